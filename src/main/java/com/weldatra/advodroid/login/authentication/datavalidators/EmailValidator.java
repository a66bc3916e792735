/*
 * Accepts as an email any string that is not null, empty or whitespace-only, without checking its
 * format.
 */
package com.weldatra.advodroid.login.authentication.datavalidators;

import org.apache.commons.lang3.StringUtils;

public class EmailValidator {

    public static boolean isValidEmail(String targetEmail) {

        boolean isValidEmail = false;

        if(StringUtils.isNotBlank(targetEmail)) {
            isValidEmail = true;
        }

        return isValidEmail;
    }
}
