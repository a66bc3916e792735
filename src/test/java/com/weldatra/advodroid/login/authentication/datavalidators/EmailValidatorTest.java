/*
 * Checks that EmailValidator rejects null and whitespace-only input and accepts an ordinary
 * address.
 */
package com.weldatra.advodroid.login.authentication.datavalidators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmailValidatorTest {

    @Test
    public void blankEmailIsRejectedAndAnyTextAccepted() {
        assertFalse(EmailValidator.isValidEmail(null));
        // Spaces alone count as blank, not as text.
        assertFalse(EmailValidator.isValidEmail("   "));
        assertTrue(EmailValidator.isValidEmail("user@example.com"));
    }
}
