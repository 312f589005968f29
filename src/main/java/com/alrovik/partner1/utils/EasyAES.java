package com.alrovik.partner1.utils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of every 200 response body (NetworkInterceptor undoes it; the backend applies it):
 * AES/CBC/PKCS5Padding, a fresh 16-byte IV in front of the cipher bytes, the whole in Base64.
 * The key is the hex text of the class-path resource /easyaes.key, the one place that both
 * programs and the backend stand-in read.
 */
public class EasyAES {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static SecretKeySpec key;

    private static synchronized SecretKeySpec key() throws Exception {
        if (key == null) {
            try (InputStream in = EasyAES.class.getResourceAsStream("/easyaes.key")) {
                String hex = new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim();
                byte[] bytes = new byte[hex.length() / 2];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                }
                key = new SecretKeySpec(bytes, "AES");
            }
        }
        return key;
    }

    public static String encryptString(String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns null when the text is not in this cipher. */
    public static String decryptString(String text) {
        try {
            byte[] in = Base64.getDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
