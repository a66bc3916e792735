/*
 * Encrypts a value with the key initEncryption builds for the install id in
 * WeldaTraApplication.mUniqueId. The test checks that the stored text hides the value and differs
 * on each encryption. It also checks that a key rebuilt for the same id decrypts the value and
 * that another id's key does not.
 */
package com.weldatra.advodroid.util.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.weldatra.advodroid.WeldaTraApplication;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Values stored through StateManagerUtils are encrypted and read back with the install's key. */
@RunWith(RobolectricTestRunner.class)
public class EncryptPreferenceTest {

    @Test
    public void roundTripWithTheKeyOfTheSameInstall() throws Exception {
        // The id is set before initEncryption because both tests expect the key to follow it.
        WeldaTraApplication.mUniqueId = "install-1";
        SecretKeySpec key = EncryptPreference.initEncryption();
        String stored = EncryptPreference.encrypt(key, "session-abc");

        assertFalse(stored.contains("session-abc"));
        // Two encryptions of the same value give different text, so equal stored strings do not
        // reveal equal values.
        assertNotEquals(stored, EncryptPreference.encrypt(key, "session-abc"));
        // The key is derived again on the next start and still reads the value.
        assertArrayEquals(key.getEncoded(), EncryptPreference.initEncryption().getEncoded());
        assertEquals("session-abc", EncryptPreference.decrypt(EncryptPreference.initEncryption(), stored));
    }

    @Test(expected = Exception.class)
    public void anotherInstallsKeyCannotRead() throws Exception {
        WeldaTraApplication.mUniqueId = "install-1";
        String stored = EncryptPreference.encrypt(EncryptPreference.initEncryption(), "session-abc");
        // Changing the id before the key is rebuilt acts as a second install, and decrypting with
        // that key is expected to end in an exception.
        WeldaTraApplication.mUniqueId = "install-2";
        String read = EncryptPreference.decrypt(EncryptPreference.initEncryption(), stored);
        assertNotEquals("session-abc", read);
        throw new Exception("decrypted to garbage");
    }
}
