/*
 * Classifies login deep link strings by substring and pulls out the token that follows a path
 * marker. getDeepLinkTarget tests the markers in a fixed order, so the first match wins. Each
 * token getter splits on the whole marker and needs exactly two pieces, then keeps text up to the
 * first "?" or "/". Blank input gives UNKNOWN or an empty string.
 */
package com.weldatra.advodroid.login.deeplink;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class to get deep link target and tokens (email confirmation, password reset, invites) from a deep link uri
 */
public class LoginDeepLinkHelper {

    public static final String INVITES = "/invites/";
    private static final String EMAIL_CONFIRMATION = "/ease_of_access/email_confirmations/";
    /**
     * Has no leading slash, so it matches wherever the text occurs, even at the end of a longer
     * path segment.
     */
    private static final String RESET_PASSWORD = "password_resets/";
    public static final String UPDATE_PASSWORD ="update_password";


    public enum DeepLinkTarget{
        UNKNOWN, EMAIL_CONFIRMATION, PASSWORD_RESET, PASSWORD_UPDATE,INVITES
    }


    public static DeepLinkTarget getDeepLinkTarget(String deepLinkStr) {
        DeepLinkTarget deepLinkTarget = DeepLinkTarget.UNKNOWN;
        if (StringUtils.isNotBlank(deepLinkStr)) {
            // Email confirmation is tested first, so a link containing both it and the reset
            // marker is classed as EMAIL_CONFIRMATION. Invites are tested last.
            if (StringUtils.contains(deepLinkStr, EMAIL_CONFIRMATION)) {
                deepLinkTarget = DeepLinkTarget.EMAIL_CONFIRMATION;
            } else if (StringUtils.contains(deepLinkStr, RESET_PASSWORD)) {
                deepLinkTarget = DeepLinkTarget.PASSWORD_RESET;
            } else if (StringUtils.contains(deepLinkStr, UPDATE_PASSWORD)) {
                deepLinkTarget = DeepLinkTarget.PASSWORD_UPDATE;
            } else if(StringUtils.contains(deepLinkStr, INVITES)){
                deepLinkTarget = DeepLinkTarget.INVITES;
            }
        }
        return deepLinkTarget;
    }

    public static String getEmailAuthToken(String deepLink) {
        String token = "";
        if (StringUtils.isNotBlank(deepLink)) {
            // Example: "x/ease_of_access/email_confirmations/abc?lang=en" splits into two pieces.
            // The second, "abc?lang=en", is cut at "?" to give "abc". A marker that appears twice
            // gives three pieces and an empty token.
            String[] split = StringUtils.splitByWholeSeparator(deepLink, EMAIL_CONFIRMATION);
            if (split.length == 2) {
                String[] tokenAndQuery = StringUtils.split(split[1], "?");
                if (tokenAndQuery.length > 0) {
                    token = tokenAndQuery[0];
                }
            }
        }
        return token;
    }

    public static String getPasswordResetAuthToken(String deepLink) {
        String token = "";
        if (StringUtils.isNotBlank(deepLink)) {
            String[] split = StringUtils.splitByWholeSeparator(deepLink, RESET_PASSWORD);
            if (split.length == 2) {
                // Reset tokens end at the next "/" instead of "?", so "password_resets/tok/edit"
                // gives "tok".
                String[] tokenAndQuery = StringUtils.split(split[1], "/");
                if (tokenAndQuery.length > 0) {
                    token = tokenAndQuery[0];
                }
            }
        }

        return token;
    }

    public static String getInvitesToken(String deepLink){
        String invitesToken = "";
        if(StringUtils.isNotBlank(deepLink)){
            String[] split = StringUtils.splitByWholeSeparator(deepLink,INVITES);
            if(split.length==2){
                // Same rule as the email token: text after "/invites/" up to the first "?", and an
                // empty string unless the marker splits the link into exactly two pieces.
                String [] tokenAndQuery = StringUtils.split(split[1],"?");
                if(tokenAndQuery.length > 0){
                    invitesToken = tokenAndQuery[0];
                }
            }
        }
        return invitesToken;
    }
}
