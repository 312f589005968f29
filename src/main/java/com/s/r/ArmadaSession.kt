/*
 * Runs a download-config request against an ArmadaApi in the background, calling it by reflection
 * with class, method and field names rebuilt at run time by decodeRequestString from the private
 * requestStrings table. The result is matched on its CrpcResponse subtype and logged, and on
 * success two public fields of the payload go into ResponseHolder. A second table, encodedStrings,
 * is filled by the companion's init and read by decodeString, which writes its result into a
 * caller-supplied array.
 */
package com.s.r

import com.stripe.jvmcore.crpcclient.CrpcClient
import com.stripe.jvmcore.crpcclient.CrpcResponse
import com.stripe.proto.api.armada.ArmadaApi
import com.stripe.proto.api.armada.DownloadMobilePosConfigRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Client for the Armada API.
 */
class ArmadaSession(
    private val api: ArmadaApi,
    internal val requestContextProvider: CrpcClient.CrpcRequestContextProvider,
    dispatcher: CoroutineDispatcher,
) {

    /**
     * SupervisorJob means a failed request coroutine does not cancel this scope, so later
     * downloadMobilePosConfig calls can still launch.
     */
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Calls the API reflectively, logs the kind of response and on success stores two of its fields
     * in [ResponseHolder].
     */
    fun downloadMobilePosConfig(request: DownloadMobilePosConfigRequest) {
        // Returns at once; the call, logging and field storage happen later on the given
        // dispatcher, and nothing is returned to the caller.
        scope.launch {
            val result = try {
                val apiClass = Class.forName(
                    decodeRequestString(22, requestStrings[8].toShort(), requestStrings[15])
                )
                val methodName = decodeRequestString(36, 111, requestStrings[28])
                val parameterClass = Class.forName(
                    decodeRequestString(requestStrings[28], 54, requestStrings[15])
                )
                // getMethod only finds public methods; the decoded method must take exactly one
                // parameter of the decoded class, and invoke returns its result as Any?.
                apiClass.getMethod(methodName, parameterClass).invoke(api, request)
            } catch (th: Throwable) {
                // An InvocationTargetException from the API is unwrapped to its cause, while
                // lookup errors with no cause are rethrown as they are. Either way the coroutine
                // fails and the caller never sees the exception.
                throw th.cause ?: th
            }
            // A result of any other type, or null, matches no branch and is ignored.
            when (result) {
                is CrpcResponse.ApplicationError<*> -> {
                    ServiceLog.info("downloadMobilePosConfig ApplicationError.")
                }
                is CrpcResponse.RpcError -> {
                    ServiceLog.info("downloadMobilePosConfig RpcError.")
                }
                is CrpcResponse.Success<*> -> {
                    ServiceLog.info("downloadMobilePosConfig Success.")
                    val firstClassKey = requestStrings[15]
                    val firstResponseClass = Class.forName(
                        decodeRequestString(firstClassKey, (firstClassKey.toInt() or 0x85).toShort(), firstClassKey)
                    )
                    val firstFieldKey = (-requestStrings[30]).toByte()
                    val firstFieldName = decodeRequestString(
                        firstFieldKey,
                        (firstFieldKey.toInt() or 0x8a).toShort(),
                        requestStrings[15]
                    )
                    // getField finds only public fields, inherited ones included, so a missing
                    // field throws NoSuchFieldException and fails the coroutine before second is
                    // set.
                    ResponseHolder.first.set(firstResponseClass.getField(firstFieldName).get(result.response))

                    val secondClassKey = requestStrings[15]
                    // The key and arguments match the first lookup exactly, so this resolves the
                    // same class again.
                    val secondResponseClass = Class.forName(
                        decodeRequestString(secondClassKey, (secondClassKey.toInt() or 0x85).toShort(), secondClassKey)
                    )
                    val secondFieldName = decodeRequestString(39, 35, requestStrings[25])
                    ResponseHolder.second.set(secondResponseClass.getField(secondFieldName).get(result.response))
                }
            }
        }
    }

    companion object {

        @JvmField
        var encodedStrings: ByteArray? = null

        @JvmField
        val connectCode = 166

        /**
         * decodeRequestString treats each byte as a step between characters: the next character is
         * the previous one plus the byte plus 2.
         */
        private val requestStrings = byteArrayOf(
            45, -7, -33, -21, 10, -4, -65, 67, -1, -4, -11, 5, -13, -57, 64, 0, -5, 3, -7, -67,
            49, 13, -9, -61, 49, 15, -7, -14, 1, -5, -53, 17, 47, -7, -14, 1, -5, -34, 45, -9, -15, -6, 1, -1, 11, -21,
            5, -3, -6, 17, -1, -5, -15, -8, 5, 4, -13, 4, 10, 10, -4, -65, 67, -1, -4, -11, 5, -13, -57, 64, 0, -5, 3,
            -7, -67, 49, 13, -9, -61, 49, 15, -7, -14, 1, -5, -53, 20, 41, 6, -11, -4, 1, -16, 1, -25, 32, -15, 5, 1,
            -9, -23, 29, 2, -50, 42, -3, -10, 1, -4, -23, 17, 10, 2, -18, 12, -1, 9, 6, -11, -4, 1, -16, 1, -25, 32,
            -15, 5, 1, -9, -23, 29, 2, -50, 42, -3, -10, 1, -4, 10, -4, -65, 67, -1, -4, -11, 5, -13, -57, 64, 0, -5, 3,
            -7, -67, 49, 13, -9, -61, 49, 15, -7, -14, 1, -5, -53, 20, 41, 6, -11, -4, 1, -16, 1, -25, 32, -15, 5, 1,
            -9, -23, 29, 2, -50, 42, -3, -10, 1, -4, -23, 17, 12, -5, -3, -3, 3, -16, 10, -3, -10, 1, -4
        )

        init {
            loadEncodedStrings()
            ArmadaSession::class.simpleName
        }

        @JvmStatic
        internal fun loadEncodedStrings() {
            encodedStrings = byteArrayOf(
                60, -99, -66, 72, 17, 3, -58, 74, 6, 3, -4, 12, -6, -50, 71, 7, 2, 10, 0, -60, 56, 20, -2,
                -54, 56, 22, 0, -7, 8, 2, -46, 27, 48, 13, -4, 3, 8, -9, 8, -18, 39, -8, 12, 8, -2, -16, 36, 9, -43, 49,
                4, -3, 8, 3, -16, 24, 17, 9, -11, 19, 6, 17, 3, -58, 74, 6, 3, -4, 12, -6, -50, 71, 7, 2, 10, 0, -60,
                68, 7, -6, 6, 12, -57, 58, 17, 3, 5, 7, 4, -59, 27, 38, 22, -8, -1, 7, -23, 42, -3, 14, 17, 3, -58, 74,
                6, 3, -4, 12, -6, -50, 71, 7, 2, 10, 0, -60, 56, 20, -2, -54, 56, 22, 0, -7, 8, 2, -46, 27, 48, 13, -4,
                3, 8, -9, 8, -18, 39, -8, 12, 8, -2, -16, 36, 9, -43, 49, 4, -3, 8, 3, -16, 24, 17, 9, -11, 19, 6, -75,
                35, 5, 19, 4, 9, -11, 49, 4, -3, 8, 3
            )
        }

        /**
         * Decodes a string from [encodedStrings] and stores it in the first slot of [out].
         */
        @JvmStatic
        internal fun decodeString(startValue: Short, startIndex: Int, lengthStep: Short, out: Array<Any?>) {
            val bytes = encodedStrings
            // startValue 10 gives a first character of 99 - 20 = 79; each later one adds the next
            // table byte minus 5.
            var value = 99 - startValue * 2
            // index is incremented before each read, so with startIndex 10 (index 69) and 10
            // output bytes the reads are encodedStrings[70] through [78].
            var index = 99 - startIndex * 3
            // Length is 70 - 6*lengthStep: lengthStep 10 gives 10 bytes with last index 9, and 12
            // or more gives a negative size and throws.
            val step = lengthStep * 6
            val result = ByteArray(70 - step)
            val last = 69 - step
            if (bytes == null) {
                value = last + index - 5
            }
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // out needs at least one slot; the string is delivered only here and nothing
                    // is returned.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + bytes!![index] - 5
            }
        }

        /**
         * Decodes a string from [requestStrings].
         */
        private fun decodeRequestString(lengthKey: Byte, startIndex: Short, startValue: Byte): String {
            val bytes = requestStrings
            var value = startValue + 99
            // For the method-name lookup, startIndex 111 with 23 characters reads
            // requestStrings[116] through [137].
            var index = startIndex + 4
            // Length is 59 - lengthKey, e.g. 36 gives 23 characters; lengthKey 59 makes the first
            // write overflow an empty array, and larger values give a negative size.
            val result = ByteArray(59 - lengthKey)
            val last = 58 - lengthKey
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = value + bytes[index] + 2
            }
        }
    }
}
