/*
 * Turns a finished payment state into a Parcelable result, and wipes the result byte arrays when
 * asked. saveState fetches a status object, reusing one held in static fields for a short window,
 * and compares two integers read from it. On a match it maps the transaction outcome to a branch
 * number, and each branch builds the result through a factory it looks up by reflection. On a
 * mismatch it gathers status values into an ErrorReport, passes the report on and throws. The
 * companion and OutcomeMapping hold the static tables and string decoders these steps use, and
 * each decoder locks shared cipher state.
 */
package com.s.result

import android.os.Parcelable
import android.os.SystemClock
import com.s.cipher.DeltaCipherState
import com.s.cipher.FeistelCipherState
import com.s.cipher.PairCipherState
import com.s.aa.HexCodec
import com.s.codec.TlvTags
import com.s.loader.ClassRegistry
import com.s.report.ErrorReport
import com.s.report.Report
import com.s.payment.PaymentState
import com.s.state.TransactionOutcome
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale

/**
 * Built by Dagger assisted injection: the caller supplies the PaymentState for each instance,
 * while primary and secondary come from the graph and go straight to ResultHandler.
 */
class TransactionResultHandler @AssistedInject constructor(
    @Assisted
    private val source: PaymentState,
    primary: Any,
    secondary: Any
) : ResultHandler(primary, secondary) {

    /**
     * Overwrites each non-null byte array in the result TLV map in place. The keys stay, and a
     * null map does nothing.
     */
    override fun clearSensitiveData() {
        source.resultTlv?.let { dictionary ->
            dictionary.forEach { (_, value) ->
                value?.let {
                    HexCodec.wipe(it)
                }
            }
        }
    }

    /**
     * Returns the result Parcelable for the state's outcome, or throws RuntimeException with the
     * status code as its message when the two status integers differ.
     */
    override fun saveState(): Parcelable? {
        // The status object is cached and reused for 1975 ms after it was stored
        val cachedAt = (ClassRegistry.lookup(0.toChar(), 871, 13) as Class<*>).getField("Build").getLong(null)
        // The cache is used when the stored timestamp is not -1 and is within the window; e.g.
        // stored at 10000 ms, a call at 11975 reuses it, while a call at 11976 builds a new one.
        val status: Any? = if (cachedAt != -1L && cachedAt + 1975L >= SystemClock.elapsedRealtime()) {
            (ClassRegistry.lookup(0.toChar(), 871, 13) as Class<*>).getField("Billing").get(null)
        } else {
            // Computes an int code by invoking a static method with this handler as the argument.
            // The class name and method name are both decoded from byteData, seeded by its bytes
            // 16 and 0.
            val code = unwrapping {
                val data = byteData!!
                val first = data[16]
                val second = data[0]
                val target = Class.forName(decodeBytes(first.toShort(), first, second))
                val methodSeed = byteData!![0]
                target.getMethod(decodeBytes(methodSeed.toShort(), methodSeed, methodSeed), Any::class.java)
                    .invoke(null, this) as Int
            }
            // Builds a status from the code and 0, then stores the status and the current
            // elapsedRealtime in the two static fields, so that calls within the window reuse it.
            val fresh = unwrapping {
                (ClassRegistry.lookup(0.toChar(), 871, 13) as Class<*>)
                    .getMethod("Build", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, code, 0)
            }
            (ClassRegistry.lookup(0.toChar(), 871, 13) as Class<*>).getField("Billing").set(null, fresh)
            (ClassRegistry.lookup(0.toChar(), 871, 13) as Class<*>).getField("Build")
                .set(null, SystemClock.elapsedRealtime())
            fresh
        }

        // Both integers are read from the same status object, and only their equality leads to the
        // success path.
        val expectedStatus = unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("").invoke(status) as Int
        }
        val statusCode = unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("Connect").invoke(status) as Int
        }

        if (statusCode == expectedStatus) {
            // Kotlin string templates turn a null outcome into the text "null" here. Branches 2, 4
            // and 5 pass this message on.
            val message = decodeDelta(0, 0, -448188244, 1267224966, -115).intern() + source.outcome?.code
            val outcome = source.outcome
            // The outcome's index comes from a method found by its decoded name and is looked up
            // in OutcomeMapping.indexMap. A null outcome gives -1. An outcome whose entry was
            // never set gives 0, which no branch accepts, so the else branch throws.
            val branch = if (outcome == null) {
                -1
            } else {
                OutcomeMapping.indexMap[unwrapping {
                    TransactionOutcome::class.java
                        .getMethod(decodeDelta(0, 0, -448188217, 1267224977, -115).intern())
                        .invoke(outcome) as Int
                }]
            }

            // Every branch reads the same static factory field first. Branches 2 and 5 make the
            // same call, and branch 4 differs from -1 only by passing message instead of a fixed
            // decoded text.
            return when (branch) {
                -1 -> {
                    // The null-outcome case passes a fixed decoded text rather than message, since
                    // no outcome code is available.
                    val factory = (ClassRegistry.lookup(0.toChar(), 7413, 22) as Class<*>).getField("Build").get(null)
                    val text = decodeDelta(0, 0, -448188244, 1267224984, -115).intern()
                    unwrapping {
                        (ClassRegistry.lookup(52092.toChar(), 7435, 38) as Class<*>)
                            .getMethod("Dashboard", String::class.java)
                            .invoke(factory, text) as Parcelable?
                    }
                }
                1 -> {
                    val factory = (ClassRegistry.lookup(0.toChar(), 7413, 22) as Class<*>).getField("Build").get(null)
                    // Branch 1 needs resultTlv to be non-null, because the !! throws
                    // NullPointerException otherwise. The tag string and the payload are both
                    // built from this same map.
                    val tags = buildTagString(source.resultTlv!!)
                    val payload = buildPayload(source.resultTlv!!)
                    unwrapping {
                        (ClassRegistry.lookup(52092.toChar(), 7435, 38) as Class<*>)
                            .getMethod("", String::class.java, String::class.java)
                            .invoke(factory, tags, payload) as Parcelable?
                    }
                }
                2 -> {
                    val factory = (ClassRegistry.lookup(0.toChar(), 7413, 22) as Class<*>).getField("Build").get(null)
                    unwrapping {
                        (ClassRegistry.lookup(52092.toChar(), 7435, 38) as Class<*>)
                            .getMethod("Connect", String::class.java)
                            .invoke(factory, message) as Parcelable?
                    }
                }
                // Branch 3 calls a static four-argument method, passing the factory as its first
                // argument and null, 1 and null for the rest. It ignores message.
                3 -> {
                    val factory = (ClassRegistry.lookup(0.toChar(), 7413, 22) as Class<*>).getField("Build").get(null)
                    unwrapping {
                        (ClassRegistry.lookup(52092.toChar(), 7435, 38) as Class<*>)
                            .getMethod(
                                "Billing",
                                ClassRegistry.lookup(52092.toChar(), 7435, 38) as Class<*>,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            .invoke(null, factory, null, 1, null) as Parcelable?
                    }
                }
                4 -> {
                    val factory = (ClassRegistry.lookup(0.toChar(), 7413, 22) as Class<*>).getField("Build").get(null)
                    unwrapping {
                        (ClassRegistry.lookup(52092.toChar(), 7435, 38) as Class<*>)
                            .getMethod("Dashboard", String::class.java)
                            .invoke(factory, message) as Parcelable?
                    }
                }
                5 -> {
                    val factory = (ClassRegistry.lookup(0.toChar(), 7413, 22) as Class<*>).getField("Build").get(null)
                    unwrapping {
                        (ClassRegistry.lookup(52092.toChar(), 7435, 38) as Class<*>)
                            .getMethod("Connect", String::class.java)
                            .invoke(factory, message) as Parcelable?
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Status mismatch: report the status details and fail
        val values: MutableList<Any?> = ArrayList()
        // Six values are collected in a fixed order. The sixth comes from the same accessor that
        // produced expectedStatus.
        values.add(unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("Dashboard").invoke(status)
        })
        values.add(unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("Billing").invoke(status)
        })
        values.add(unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("Build").invoke(status)
        })
        values.add(unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("Stripe").invoke(status)
        })
        values.add(unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("Terminal").invoke(status)
        })
        values.add(unwrapping {
            (ClassRegistry.lookup(52856.toChar(), 962, 22) as Class<*>).getMethod("").invoke(status)
        })
        // The report carries statusCode, expectedStatus, the constant 1 and the six values.
        val report = ErrorReport(statusCode, expectedStatus, 1, values)
        // The report is sent through a static method before the throw. If that call fails, its own
        // exception propagates instead of the RuntimeException.
        unwrapping {
            (ClassRegistry.lookup(0.toChar(), 2181, 26) as Class<*>)
                .getMethod("", Report::class.java)
                .invoke(null, report)
        }
        throw RuntimeException(statusCode.toString())
    }

    /**
     * Returns an empty string when the payload tag is absent. Otherwise it copies a block whose
     * length is stored[1], expands its nibbles, XORs the result and converts it to a string. Each
     * intermediate array is wiped as soon as the next one exists, so only the returned string
     * keeps the data.
     */
    private fun buildPayload(data: Map<String, ByteArray?>): String {
        val stored = data[TlvTags.Payload.key()]
        var rawPayload = ""
        if (stored != null) {
            // The second byte holds the length of the stored block
            val length = stored[1].toInt()
            val temp = ByteArray(length)
            HexCodec.copyRange(stored, temp, 0, 2, length)
            val temp2 = HexCodec.expandNibbles(temp)
            HexCodec.wipe(temp)
            val temp3 = xorBytes(temp2)
            HexCodec.wipe(temp2)
            rawPayload = bytesToString(temp3)
            HexCodec.wipe(temp3)
        }
        return rawPayload
    }

    /**
     * Its init runs once, on first use of the companion, and fills the keys and byte tables before
     * any decoder here can read them.
     */
    companion object StaticInitTrigger {
        @JvmField
        var initMarker: Int = 0

        private var byteData: ByteArray? = null
        private var teaKey0: Char = '\u0000'
        private var teaKey1: Char = '\u0000'
        private var teaKey2: Char = '\u0000'
        private var teaKey3: Char = '\u0000'
        private var deltaBase: Int = 0
        private var deltaLengthBias: Int = 0
        private var deltaCharBias: Int = 0
        private var deltaData: ByteArray? = null
        /**
         * Never assigned, so decodeDelta falls back to it only when deltaData is null.
         */
        private val deltaShorts: ShortArray? = null

        init {
            loadCipherKeys()
            loadByteData()
        }

        private fun loadByteData() {
            byteData = byteArrayOf()
            initMarker = 91
        }

        private fun loadCipherKeys() {
            teaKey2 = '\uedaa'
            teaKey1 = '\uab30'
            teaKey3 = '\uba38'
            teaKey0 = '\u2d65'
            deltaBase = -1267224961
            deltaLengthBias = 114
            deltaCharBias = 448188328
            deltaData = byteArrayOf()
        }

        /**
         * Appends the hex of each non-ignored key's non-null value, in the map's iteration order.
         * It then appends a decoded marker when the Marker tag is missing, and finally a decoded
         * suffix. Locale.ROOT keeps the uppercasing independent of the device language, e.g.
         * Turkish dotted and dotless i.
         */
        private fun buildTagString(map: Map<String, ByteArray?>): String {
            var tags = ""
            for ((key, value) in map) {
                if (ResultHandler.Keys.ignoredKeys().any { it == key }) {
                    continue
                }
                if (value != null) {
                    tags += map[key]?.let { HexCodec.toHex(it) }
                }
            }
            if (!map.containsKey(TlvTags.Marker.key())) {
                tags += decodeTea("", 8).intern()
            }
            return (tags + decodeDelta(0, 0, -448188271, 1267225006, -115).intern()).uppercase(Locale.ROOT)
        }

        // Decodes a string stored as enciphered character pairs (16 rounds per pair)
        private fun decodeTea(encoded: String, length: Int): String {
            // Two chars are read per step, so the input length must be even, and the output is cut
            // to length chars. PairCipherState.position is shared, so the lock stops concurrent
            // decodes from overwriting it.
            val chars = encoded.toCharArray()
            return synchronized(PairCipherState.lock) {
                val out = CharArray(chars.size)
                PairCipherState.position = 0
                val pair = CharArray(2)
                while (PairCipherState.position < chars.size) {
                    pair[0] = chars[PairCipherState.position]
                    pair[1] = chars[PairCipherState.position + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        val high = pair[1].code
                        val low = pair[0].code
                        // Each round first derives the new second char from the first, then the
                        // new first char from that new second. toChar truncates both to 16 bits.
                        val mixed = (high - ((low + sum) xor ((low shl 4) + teaKey0.code)
                                xor ((low ushr 5) + teaKey1.code))).toChar()
                        pair[1] = mixed
                        val step = (mixed.code + sum) xor ((mixed.code shl 4) + teaKey2.code)
                        pair[0] = (low - (((mixed.code ushr 5) + teaKey3.code) xor step)).toChar()
                        // sum starts at 58224 and drops by 40503 each round, so each round mixes
                        // in a different value.
                        sum -= 40503
                    }
                    out[PairCipherState.position] = pair[0]
                    out[PairCipherState.position + 1] = pair[1]
                    PairCipherState.position += 2
                }
                String(out, 0, length)
            }
        }

        // Decodes a string whose characters are stored as deltas to the previous character
        private fun decodeDelta(seed: Short, mask: Byte, charBase: Int, offset: Int, lengthBase: Int): String =
            synchronized(DeltaCipherState.lock) {
                // DeltaCipherState is shared, so the whole decode holds its lock.
                val builder = StringBuilder()
                val lengthBias = deltaLengthBias
                // With the callers' lengthBase of -115 and deltaLengthBias of 114, the length is
                // -1. That switches to extended mode, where the real length is read from the table
                // at deltaBase plus offset.
                var length = lengthBase + lengthBias
                val extended = if (length == -1) 1 else 0
                if (extended != 0) {
                    val data = deltaData
                    length = if (data != null) {
                        (data[deltaBase + offset] + lengthBias).toByte().toInt()
                    } else {
                        (deltaShorts!![deltaBase + offset] + lengthBias).toShort().toInt()
                    }
                }
                // A length of zero or less returns an empty string.
                if (length > 0) {
                    // The table is read backwards from this start offset. Each next char is the
                    // previous char plus the table entry after adding seed and XORing with mask,
                    // so the chars depend on one another in order.
                    DeltaCipherState.offset = offset + length - 2 + deltaBase + extended
                    DeltaCipherState.current = (charBase + deltaCharBias).toChar()
                    builder.append(DeltaCipherState.current)
                    DeltaCipherState.previous = DeltaCipherState.current
                    DeltaCipherState.count = 1
                    while (DeltaCipherState.count < length) {
                        val data = deltaData
                        if (data != null) {
                            val encoded = data[DeltaCipherState.offset--]
                            DeltaCipherState.current = (DeltaCipherState.previous.code
                                    + ((encoded + seed).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = deltaShorts!![DeltaCipherState.offset--]
                            DeltaCipherState.current = (DeltaCipherState.previous.code
                                    + ((encoded + seed).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(DeltaCipherState.current)
                        DeltaCipherState.previous = DeltaCipherState.current
                        DeltaCipherState.count++
                    }
                }
                builder.toString()
            }

        // Decodes a single-byte string from the running differences in byteData
        private fun decodeBytes(seed: Short, step: Byte, half: Byte): String {
            // The output holds 16 minus twice half bytes; e.g. half 3 gives 10 bytes, with last
            // index 9. The value starts at seed plus 105, and the read index starts at 18 minus 15
            // times step.
            var value = seed + 105
            val data = byteData
            var index = 18 - step * 15
            val doubled = half * 2
            val out = ByteArray(16 - doubled)
            val last = 15 - doubled
            var position = 0
            if (data == null) {
                value = last - value + 2
            }
            // Each later byte is the previous value minus the next table byte plus 2, truncated by
            // toByte. ISO-8859-1 then maps each byte to one char.
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = value - data!![index] + 2
            }
        }
    }

    /**
     * indexMap turns the index from TransactionOutcome's decoded method into the branch numbers 1
     * to 5 used by saveState. Outcomes it does not list stay 0.
     */
    object OutcomeMapping {
        private val keySchedule: IntArray = intArrayOf()

        @JvmField
        val indexMap: IntArray = buildIndexMap()

        private fun buildIndexMap(): IntArray {
            val ordinalMethod = decodeFeistel(intArrayOf(), 7).intern()
            // The map has one slot per TransactionOutcome value.
            val map = IntArray(TransactionOutcome.values().size)
            try {
                // Each entry is filled in its own try block, so a NoSuchFieldError for one
                // constant skips only that entry and the rest of the table is still built.
                map[ordinalOf(TransactionOutcome.COMPLETED, ordinalMethod)] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ordinalOf(TransactionOutcome.ABORTED, ordinalMethod)] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ordinalOf(TransactionOutcome.DECLINED, ordinalMethod)] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ordinalOf(TransactionOutcome.TRYNEXT, ordinalMethod)] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ordinalOf(TransactionOutcome.SELECTAGAIN, ordinalMethod)] = 5
            } catch (e: NoSuchFieldError) {
            }
            return map
        }

        /**
         * Calls the named no-argument method on the outcome. unwrapping rethrows the target's own
         * exception rather than the reflection wrapper.
         */
        private fun ordinalOf(outcome: TransactionOutcome, methodName: String): Int = unwrapping {
            TransactionOutcome::class.java.getMethod(methodName).invoke(outcome) as Int
        }

        // Decodes a string stored as 64-bit blocks of a 16-round Feistel cipher
        private fun decodeFeistel(data: IntArray, length: Int): String = synchronized(FeistelCipherState.lock) {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            // The key schedule is cloned, so the swapKeys calls made before and after each block
            // change only this copy.
            val keys = keySchedule.clone()
            FeistelCipherState.index = 0
            while (FeistelCipherState.index < data.size) {
                block[0] = (data[FeistelCipherState.index] shr 16).toChar()
                block[1] = data[FeistelCipherState.index].toChar()
                block[2] = (data[FeistelCipherState.index + 1] shr 16).toChar()
                block[3] = data[FeistelCipherState.index + 1].toChar()
                FeistelCipherState.left = (block[0].code shl 16) + block[1].code
                FeistelCipherState.right = (block[2].code shl 16) + block[3].code
                FeistelCipherState.swapKeys(keys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with the round key, mixes it into the right
                    // half through the feistel function, then swaps the halves.
                    FeistelCipherState.left = FeistelCipherState.left xor keys[round]
                    FeistelCipherState.right =
                        FeistelCipherState.feistel(FeistelCipherState.left) xor FeistelCipherState.right
                    val previousLeft = FeistelCipherState.left
                    FeistelCipherState.left = FeistelCipherState.right
                    FeistelCipherState.right = previousLeft
                }
                // After the last round the halves are swapped back, and keys 16 and 17 are XORed
                // into them.
                val previousLeft = FeistelCipherState.left
                FeistelCipherState.left = FeistelCipherState.right
                FeistelCipherState.right = previousLeft xor keys[16]
                FeistelCipherState.left = FeistelCipherState.left xor keys[17]
                block[0] = (FeistelCipherState.left ushr 16).toChar()
                block[1] = FeistelCipherState.left.toChar()
                block[2] = (FeistelCipherState.right ushr 16).toChar()
                block[3] = FeistelCipherState.right.toChar()
                FeistelCipherState.swapKeys(keys)
                out[FeistelCipherState.index shl 1] = block[0]
                out[(FeistelCipherState.index shl 1) + 1] = block[1]
                out[(FeistelCipherState.index shl 1) + 2] = block[2]
                out[(FeistelCipherState.index shl 1) + 3] = block[3]
                FeistelCipherState.index += 2
            }
            String(out, 0, length)
        }
    }
}

// Runs a reflective call and rethrows the underlying cause of a wrapped failure
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        // Reflection wraps a target's exception in InvocationTargetException, so rethrowing the
        // cause surfaces the original exception. This applies to any throwable that has a cause.
        block()
    } catch (e: Throwable) {
        // When there is no cause, the caught throwable is rethrown unchanged.
        throw e.cause ?: e
    }
