/*
 * Encrypts and decrypts preference strings with a key that initEncryption builds and callers pass
 * to both calls. encrypt puts a fresh random IV in front of the ciphertext, and decrypt splits
 * that same layout apart again. A value can be read back only with a key derived from the same
 * unique id.
 */
package com.weldatra.advodroid.util.preferences;

import android.util.Base64;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of preference values. The 128-bit key is derived (SHA-256) from the install's
 * unique id, which survives logouts, so stored values stay readable across launches. A value is
 * stored as Base64(random IV + AES/CBC/PKCS5 ciphertext).
 */
public class EncryptPreference {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private EncryptPreference() {
    }

    public static SecretKeySpec initEncryption() {
        // The id held by the application is used first; the stored id is read only when that is
        // null.
        String uniqueId = WeldaTraApplication.mUniqueId != null ? WeldaTraApplication.mUniqueId : AppStateManger.getUniqueId();
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(uniqueId.getBytes(StandardCharsets.UTF_8));
            // The 32-byte SHA-256 digest is cut to its first 16 bytes, giving an AES-128 key.
            return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (GeneralSecurityException e) {
            // The Java platform requires SHA-256, so this is rethrown unchecked instead of being
            // passed on to callers.
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(SecretKeySpec keySpec, String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A new IV on each call means the same text encrypts to different output each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // Layout: 16 IV bytes, then the ciphertext, which decrypt relies on.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(SecretKeySpec keySpec, String encryptedText) throws GeneralSecurityException {
        // Base64.decode throws IllegalArgumentException, not GeneralSecurityException, for
        // malformed input.
        byte[] in = Base64.decode(encryptedText, Base64.NO_WRAP);
        // With 16 bytes or fewer there is no ciphertext after the IV, so the value is rejected
        // before the cipher runs.
        if (in.length <= IV_LENGTH) {
            throw new GeneralSecurityException("Value is not encrypted");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(in, 0, IV_LENGTH));
        // A wrong key or altered data usually fails here with a padding error.
        byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
