package com.rensalia.utils

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The cipher of every 200 response body (NetworkInterceptor undoes it; the backend applies it):
 * AES/CBC/PKCS5Padding, a fresh 16-byte IV in front of the cipher bytes, the whole in Base64.
 * The key is the hex text of the class-path resource /easyaes.key, the one place that both
 * programs and the backend stand-in read.
 */
object EasyAES {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private val key: SecretKeySpec by lazy {
        val hex = EasyAES::class.java.getResourceAsStream("/easyaes.key")!!
            .use { it.readBytes().toString(Charsets.US_ASCII).trim() }
        SecretKeySpec(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), "AES")
    }

    @JvmStatic
    fun encryptString(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray()))
    }

    /** Returns null when the text is not in this cipher. */
    @JvmStatic
    fun decryptString(text: String): String? = try {
        val bytes = Base64.getDecoder().decode(text.trim())
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, 16))
        String(cipher.doFinal(bytes, 16, bytes.size - 16))
    } catch (e: Exception) {
        null
    }
}
