/*
 * Reads and writes SharedPreferences strings through EncryptPreference, using the application's
 * key unless one is passed in. Both directions fall back to plain text on error: a failed
 * encryption stores the raw data, and a failed decryption returns the stored string unchanged.
 */
package com.weldatra.advodroid.statemanagers;

import android.content.SharedPreferences;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.preferences.EncryptPreference;

import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

public class StateManagerUtils {
    public static String getDecryptedString(String Key, SharedPreferences settings, String defaultVal) {
        return getDecryptedString(Key, settings, defaultVal, WeldaTraApplication.getInstance().getKeySpec());
    }

    public static void setEncryptedString(String Key, String data, SharedPreferences settings) {
        setEncryptedString(Key, data, settings, WeldaTraApplication.getInstance().getKeySpec());
    }

    public static String getDecryptedString(String Key, SharedPreferences settings, String defaultVal, SecretKeySpec keySpec) {
        String decrypted;
        // If not equal, string is encrypted in preferences.
        decrypted = settings.getString(Key, defaultVal);
        // A missing key, or a stored value equal to the default, returns the default without
        // attempting decryption.
        if (!StringUtils.equals(decrypted, defaultVal)) {
            try {
                // On failure the value read above is kept, so plaintext entries still read back as
                // stored.
                decrypted = EncryptPreference.decrypt(keySpec, settings.getString(Key, null));
            } catch (Exception e) {
                // ignore
            }
        }

        return decrypted;
    }

    public static void setEncryptedString(String Key, String data, SharedPreferences settings, SecretKeySpec keySpec) {
        SharedPreferences.Editor editor = settings.edit();

        String encryptedString;
        try {
            encryptedString = EncryptPreference.encrypt(keySpec, data);
        } catch (Exception e) {
            // Stored unencrypted when encryption throws, and getDecryptedString then returns it as
            // read.
            encryptedString = data;
        }

        editor.putString(Key, encryptedString);
        editor.apply();
    }
}
