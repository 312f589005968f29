/*
 * Reads a field that may arrive as a JSON string or an integer and always keeps it as a String. On
 * output it is always written as a string.
 */
package com.rensalia.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

object IntAsStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IntAsString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        if (decoder is JsonDecoder) {
            val primitive = decoder.decodeJsonElement().jsonPrimitive
            // Strings pass through as they are, and whole numbers turn into digits. A non-integer
            // such as 1.5, or a null, makes int throw.
            return if (primitive.isString) primitive.content else primitive.int.toString()
        }
        // For formats other than JSON, it tries a string first and falls back to an int only if
        // that throws a SerializationException.
        return try {
            // If it's already a string, take it
            decoder.decodeString()
        } catch (e: SerializationException) {
            // If it's a number, decode as int and convert to string
            decoder.decodeInt().toString()
        }
    }

    /**
     * A value first read as the number 42 is written back as the quoted string "42".
     */
    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
