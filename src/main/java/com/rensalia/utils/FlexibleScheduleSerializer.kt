/*
 * Decodes a String from JSON that may hold text or a number, turning numbers into their digits. It
 * yields an empty string for other primitives, and encoding always writes the plain string.
 */
package com.rensalia.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object FlexibleScheduleSerializer : KSerializer<String> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleSchedule", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        // Formats other than JSON read a string directly.
        val jsonDecoder = decoder as? JsonDecoder ?: return decoder.decodeString()

        val element = jsonDecoder.decodeJsonElement().jsonPrimitive

        // For example, the string "09:00" stays "09:00" and 900 gives "900". 5000000000 is too
        // large for int, so it gives "5000000000" through the long branch. 9.7 is cut to "9" by
        // toInt, and null or true gives "".
        return when {
            element.isString -> element.content
            element.intOrNull != null -> element.int.toString()
            element.longOrNull != null -> element.long.toString()
            element.doubleOrNull != null -> element.double.toInt().toString()
            else -> ""
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
