/*
 * Returns a new CryptoManagerImpl on every call. Callers must handle the I/O, key store, provider,
 * certificate and algorithm checked exceptions declared on this factory.
 */
package com.rensalia.biometric;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

public final class CryptoManagerKt {
    public static final CryptoManager CryptoManager() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        return new CryptoManagerImpl();
    }
}
