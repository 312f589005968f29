/*
 * Defines how callers get ciphers by key name and use them on data. The expected order is
 * initEncryptionCipher then encrypt, and later initDecryptionCipher with the same key name and the
 * saved vector, then decrypt. Setup can fail with the checked key store, key and padding
 * exceptions listed, and decrypt can fail with padding or block-size errors.
 */
package com.rensalia.biometric;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CryptoManager {
    Cipher initEncryptionCipher(String keyName) throws InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchPaddingException;

    /**
     * Unlike encryption, decryption needs the initialization vector from the encryption step, so
     * the caller must keep it together with the encrypted bytes.
     */
    Cipher initDecryptionCipher(
        String keyName,
        byte[] initializationVector
    ) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchPaddingException;

    EncryptedData encrypt(String data, Cipher cipher);

    String decrypt(byte[] data, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException;
}
