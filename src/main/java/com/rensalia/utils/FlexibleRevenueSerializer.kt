/*
 * Decodes a Float from JSON that may hold a number or a quoted numeric string, and yields 0 when
 * nothing parses. Encoding always writes a plain float.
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
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object FlexibleRevenueSerializer : KSerializer<Float> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleRevenue", PrimitiveKind.FLOAT)

    override fun deserialize(decoder: Decoder): Float {
        // Formats other than JSON skip the lenient path and read a float directly.
        val jsonDecoder = decoder as? JsonDecoder ?: return decoder.decodeFloat()

        // Taking jsonPrimitive fails if the value is an object or an array.
        val element = jsonDecoder.decodeJsonElement().jsonPrimitive

        // For example, "12.5" as a string gives 12.5, "abc" gives 0, the number 7 goes through the
        // int branch to 7.0, and 3.25 goes through the double branch. A JSON null or a boolean
        // matches no branch and gives 0.
        return when {
            element.isString -> element.content.toFloatOrNull() ?: 0f
            element.intOrNull != null -> element.int.toFloat()
            element.doubleOrNull != null -> element.double.toFloat()
            element.floatOrNull != null -> element.float
            else -> 0f
        }
    }

    override fun serialize(encoder: Encoder, value: Float) {
        encoder.encodeFloat(value)
    }
}
