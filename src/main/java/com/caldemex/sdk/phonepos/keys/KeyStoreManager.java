package com.caldemex.sdk.phonepos.keys;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one EC P-256 signing key pair per alias (the sdkId) for the risk uploads: created on first
 * use, kept for the life of the process. sign takes the SHA-256 hash the tasks computed and signs
 * it as it is (NONEwithECDSA); the public key goes to the server as pubSignKey.
 */
public final class KeyStoreManager {
    private static volatile KeyStoreManager instance;

    public final Map<String, KeyPair> keys = new HashMap<>();

    private KeyStoreManager() {
    }

    public static KeyStoreManager getInstance() {
        if (instance == null) {
            synchronized (KeyStoreManager.class) {
                if (instance == null) {
                    instance = new KeyStoreManager();
                }
            }
        }
        return instance;
    }

    /**
     * Hash of data with the named algorithm ("SHA-256"); null if the algorithm is unknown.
     */
    public byte[] digest(byte[] data, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ECDSA signature (DER) of hash with the key of alias; null when hash is null or signing fails.
     */
    public byte[] sign(byte[] hash, String alias) {
        if (hash == null || alias == null || alias.isEmpty()) {
            return null;
        }
        try {
            Signature signature = Signature.getInstance("NONEwithECDSA");
            signature.initSign(getKeyPair(alias).getPrivate());
            signature.update(hash);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean verify(byte[] hash, byte[] sign, String alias) {
        try {
            Signature signature = Signature.getInstance("NONEwithECDSA");
            signature.initVerify(getKeyPair(alias).getPublic());
            signature.update(hash);
            return signature.verify(sign);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * X.509 encoded public key of alias, Base64 without line breaks.
     */
    public String getPublicKey(String alias) throws GeneralSecurityException {
        return Base64.encodeToString(getKeyPair(alias).getPublic().getEncoded(), Base64.NO_WRAP);
    }

    public synchronized KeyPair getKeyPair(String alias) throws GeneralSecurityException {
        KeyPair pair = keys.get(alias);
        if (pair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            pair = generator.generateKeyPair();
            keys.put(alias, pair);
        }
        return pair;
    }

    public synchronized void deleteKey(String alias) {
        keys.remove(alias);
    }
}
