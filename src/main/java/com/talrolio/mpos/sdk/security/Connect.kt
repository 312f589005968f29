/*
 * Turns a byte payload into another byte array by calling methods that are looked up through
 * reflection, with the class and method names produced at run time by the two private decode
 * routines. Construction only stores the given piece and sets up target, whose value is read at
 * the start of each Build call and then used as the receiver of the reflected transform. Both
 * decode routines run two passes over a LongArray: the first fills it through reflected helpers,
 * and the second narrows each entry to a Char. Any reflective failure is rethrown as its
 * underlying cause.
 */
package com.talrolio.mpos.sdk.security

import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.s.dr.Stripe
import com.s.ei.and
import com.s.ei.built

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * Transforms payloads through a lazily created, reflectively resolved target.
 * @suppress
 */
class Connect private constructor(piece: Build) : Billing {

    /**
     * Shared by every instance; holds the inputs the decode routines mix into each character and
     * the two decode routines themselves.
     */
    private companion object {
        private const val seed = 2808933953972214789
        private const val billingKey = 7522397844636707111
        private val charTable = charArrayOf()

        /**
         * Rebuilds a string of [length] characters from [charTable], starting at [start],
         * through reflectively resolved helpers.
         */
        private fun decode(start: Int, length: Int, key: Char): String {
            // state carries the loop counter in its Dashboard field, and the reflected advance
            // helper receives it twice, so the counter changes only through that helper.
            val state = and()
            val values = LongArray(length)
            // The counter is set to zero before each pass because both passes share the same state
            // object.
            state.Dashboard = 0
            try {
                while (state.Dashboard < length) {
                    val index = state.Dashboard
                    val symbol = charTable[start + index]
                    // Each helper is fetched by a numeric id; when that lookup gives null, As
                    // builds it from the listed arguments and the parameter types the later invoke
                    // must match.
                    var mask = com.s.d.Connect.Billing(2016540245)
                    if (mask == null) {
                        mask = com.s.d.Connect.As(
                            61989 - TextUtils.indexOf("", "", 0, 0),
                            21 - ExpandableListView.getPackedPositionForGroup(0).sign,
                            (ExpandableListView.getPackedPositionForGroup(0).sign + 57938).toChar(),
                            -684118300,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // invoke is given a null receiver, so the helper is called as a static method;
                    // its Long result is the per-character input to the next step.
                    val mixed = (mask as Method).invoke(null, symbol.code) as Long

                    var combine = com.s.d.Connect.Billing(794790899)
                    if (combine == null) {
                        combine = com.s.d.Connect.As(
                            View.resolveSizeAndState(0, 0, 0) + 44813,
                            38 - TextUtils.indexOf("", "", 0),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 5649).toChar(),
                            -2141760702,
                            false,
                            "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    // The stored value depends on the character, its position, seed and key, so
                    // the same character at two positions can yield different values.
                    values[index] = (combine as Method).invoke(null, mixed, index.toLong(), seed, key.code) as Long

                    // Without a call to this helper that moves the counter towards length, the
                    // loop would not end.
                    var advance = com.s.d.Connect.Billing(57830356)
                    if (advance == null) {
                        advance = com.s.d.Connect.As(
                            TextUtils.indexOf("", '0', 0, 0) + 34573,
                            27 - (KeyEvent.getMaxKeyCode() shr 16),
                            (android.os.Process.getElapsedCpuTime().sign - 1).toChar(),
                            -1401244827,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // A second pass is needed because values holds Longs and only their low bits form
                // the output characters.
                val chars = CharArray(length)
                state.Dashboard = 0
                while (state.Dashboard < length) {
                    // toInt then toChar keeps only the low 16 bits; for example a value of 0x10041
                    // becomes the character with code 0x0041.
                    chars[state.Dashboard] = values[state.Dashboard].toInt().toChar()
                    var advance = com.s.d.Connect.Billing(57830356)
                    if (advance == null) {
                        advance = com.s.d.Connect.As(
                            34571 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                            KeyEvent.keyCodeFromString("") + 27,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            -1401244827,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(chars)
            } catch (x: Throwable) {
                // Method.invoke wraps a thrown exception in an InvocationTargetException, so
                // rethrowing its cause surfaces the helper's own error, falling back to the caught
                // exception when there is no cause.
                throw x.cause ?: x
            }
        }

        /**
         * Rebuilds a string from [text] and [key] through reflectively resolved helpers.
         */
        private fun decode(text: String, key: Int): String {
            // Same two-pass scheme as the other decode routine, but the characters come from text
            // and the counter lives in the As field of a different state type.
            val chars = text.toCharArray()
            val state = built()
            // key is placed in state before the loop, so the mix helper, which receives state, can
            // read it for every character.
            state.Connect = key
            val length = chars.size
            val values = LongArray(length)
            state.As = 0
            try {
                while (state.As < chars.size) {
                    val index = state.As
                    val symbol = chars[state.As]
                    var mix = com.s.d.Connect.Billing(152380847)
                    if (mix == null) {
                        mix = com.s.d.Connect.As(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 21820,
                            29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            View.MeasureSpec.getMode(0).toChar(),
                            -1507984098,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    val mixed = (mix as Method).invoke(null, symbol.code, state, state) as Long
                    // The helper's result is XORed with a constant formed from billingKey and a
                    // fixed literal; the two loops use different helper ids, so these routines
                    // cannot be swapped.
                    values[index] = mixed xor (billingKey xor 0x2014b13ee309be01L)

                    var advance = com.s.d.Connect.Billing(-1733468057)
                    if (advance == null) {
                        advance = com.s.d.Connect.As(
                            46569 - ExpandableListView.getPackedPositionChild(0L),
                            View.MeasureSpec.getMode(0) + 25,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            933607638,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }

                val decoded = CharArray(length)
                state.As = 0
                while (state.As < chars.size) {
                    // As in the first routine, each entry is cut to its low 16 bits when turned
                    // into a character.
                    decoded[state.As] = values[state.As].toInt().toChar()
                    var advance = com.s.d.Connect.Billing(-1733468057)
                    if (advance == null) {
                        advance = com.s.d.Connect.As(
                            TypedValue.complexToFloat(0).sign.toInt() + 46570,
                            25 - View.getDefaultSize(0, 0),
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            933607638,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(decoded)
            } catch (x: Throwable) {
                throw x.cause ?: x
            }
        }
    }

    /**
     * The public no-argument constructor always passes Build.SHA_1 as the piece, so every such
     * instance reads piece.As from that same value.
     */
    constructor() : this(Build.SHA_1)

    /**
     * target is fed only by piece.As: a class is loaded by a decoded name and a decoded static
     * method taking a String is called with that value, whose result becomes the receiver used in
     * Build.
     */
    private val target = Stripe.Dashboard {
        val name = piece.As
        try {
            val class1 = Class.forName(
                decode(
                    "",
                    ViewConfiguration.getScrollFriction().sign.toInt() + 62938
                )
            )

            class1.getMethod(
                decode(
                    "",
                    57637 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ),
                String::class.java
            ).invoke(null, name)
        } catch (x: Throwable) {
            throw x.cause ?: x
        }
    }

    /**
     * Transforms [payload] with the lazily resolved target.
     * @suppress
     */
    override fun Build(payload: ByteArray): ByteArray {
        // target is read before the try block, so a failure while resolving it is not passed
        // through this method's cause unwrapping.
        val value = target.value
        try {
            val class2 = Class.forName(
                decode(
                    ViewConfiguration.getJumpTapTimeout() shr 16,
                    27 - View.resolveSize(0, 0),
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                )
            )
            // The decoded method is looked up on class2 with one ByteArray parameter and called on
            // the resolved target; its result is cast to ByteArray, so any other return type fails
            // here with a ClassCastException.
            return class2.getMethod(
                decode(
                    TextUtils.lastIndexOf("", '0') + 28,
                    6 - TextUtils.indexOf("", ""),
                    (57172 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                ),
                ByteArray::class.java
            ).invoke(value, payload) as ByteArray
        } catch (x: Throwable) {
            throw x.cause ?: x
        }
    }
}
