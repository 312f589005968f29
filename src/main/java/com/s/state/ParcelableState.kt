/*
 * Sealed state that either wraps a Parcelable in Value or is one of the two singletons None and
 * Idle, which carry no data. Value compares and hashes by its Parcelable. It can call a
 * reflectively resolved Boolean method on the Parcelable. Its string form is a decoded prefix,
 * then the Parcelable, then a closing parenthesis. The decoder holds CipherState's lock because it
 * uses the shared CipherState.position as its loop index.
 */
package com.s.state

import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.s.cipher.CipherState
import com.s.loader.ClassResolver

sealed class ParcelableState {
    class Value(val parcelable: Parcelable) : ParcelableState() {
        init {
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
        }

        /**
         * Resolves a class through ClassResolver, looks up a no-argument method on it and invokes
         * that method with the wrapped Parcelable as receiver, then casts the result to Boolean.
         */
        fun verify(): Boolean {
            val verifyMethod = try {
                (ClassResolver.resolve(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    View.combineMeasuredStates(0, 0) + 7413,
                    22 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ) as Class<*>).getMethod("")
                    .invoke(parcelable) as Boolean
            } catch (e: Throwable) {
                // Rethrow the underlying cause of a failed reflective call where there is one
                throw e.cause ?: e
            }
            return verifyMethod
        }

        /**
         * Two Values are equal exactly when their Parcelables are equal, which keeps equality
         * consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Value) {
                return false
            }
            return parcelable == other.parcelable
        }

        override fun hashCode(): Int = parcelable.hashCode()

        override fun toString(): String {
            val prefixLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27
            return StringBuilder()
                .append(decrypt("", prefixLength).intern())
                .append(parcelable)
                .append(')')
                .toString()
        }

        private companion object {
            private const val KEY_0 = '\uf07c'
            private const val KEY_1 = '\u6939'
            private const val KEY_2 = '\uff8d'
            private const val KEY_3 = '\u6475'

            // Decodes the string two chars at a time with 16 rounds of a TEA-like cipher,
            // using the shared position in CipherState under its lock.
            private fun decrypt(encrypted: String, length: Int): String {
                val input = encrypted.toCharArray()
                return synchronized(CipherState.lock) {
                    val output = CharArray(input.size)
                    // Position is reset inside the lock, so each call decodes from the start even
                    // though other callers share the index field.
                    CipherState.position = 0
                    val block = CharArray(2)
                    // Input length must be even, because each step also reads the char at position
                    // + 1.
                    while (CipherState.position < input.size) {
                        block[0] = input[CipherState.position]
                        block[1] = input[CipherState.position + 1]
                        var sum = 58224
                        repeat(16) {
                            val right = block[1].code
                            val left = block[0].code
                            val newRight = (right - (((left + sum) xor ((left shl 4) + KEY_2.code)) xor ((left ushr 5) + KEY_3.code))).toChar()
                            block[1] = newRight
                            val mixed = (newRight.code + sum) xor ((newRight.code shl 4) + KEY_0.code)
                            block[0] = (left - (((newRight.code ushr 5) + KEY_1.code) xor mixed)).toChar()
                            // Each round subtracts 40503, so over the 16 rounds sum steps down
                            // from 58224 and becomes negative.
                            sum -= 40503
                        }
                        output[CipherState.position] = block[0]
                        output[CipherState.position + 1] = block[1]
                        CipherState.position += 2
                    }
                    // Only the first length chars are kept, so length must not exceed the decoded
                    // size.
                    String(output, 0, length)
                }
            }
        }
    }

    object None : ParcelableState()

    object Idle : ParcelableState()
}
