/*
 * Bundles a token, a new password and an endpoint for a password reset, plus the old password when
 * the caller supplies one.
 */
package com.weldatra.advodroid.events;

public class ResetPasswordEvent {

    public String mToken;
    public String mPassword;
    public String mOldPassword;
    public String endPoint;


    public ResetPasswordEvent(String token, String password, String oldPassword, String endpoint){
        this.mToken=token;
        this.mPassword = password;
        this.mOldPassword = oldPassword;
        this.endPoint = endpoint;
    }

    /**
     * Leaves mOldPassword null, for resets that do not pass the current password.
     */
    public ResetPasswordEvent(String token, String password, String endpoint){
        this.mToken=token;
        this.mPassword = password;

        this.endPoint = endpoint;
    }

}
