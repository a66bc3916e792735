/*
 * Gson model of the bootstrap reply, wrapping a MobileApp that holds the multi-tenant flag, the
 * verification key and two URLs; the constructor lets code build one locally from just the flag
 * and key.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BootStrapResponse {

    @Expose
    @SerializedName("mobile_app")
    public MobileApp mobileApp;

    public BootStrapResponse(boolean isMultiTenant, String validationToken) {
        mobileApp = new MobileApp(isMultiTenant, validationToken);
    }

    public MobileApp getMobileApp() {
        return mobileApp;
    }

    public void setMobileApp(MobileApp mobileApp) {
        this.mobileApp = mobileApp;
    }

    public class MobileApp {

        @Expose
        @SerializedName("is_multitenant")
        public boolean isMultitenant;

        @SerializedName("mobile_app_verification_key")
        public String validationToken;

        @SerializedName("privacy_policy_url")
        public String privacyPolicyUrl;

        @SerializedName("bifrost_url")
        public String bifrostUrl;

        /**
         * Leaves privacyPolicyUrl and bifrostUrl null.
         */
        public MobileApp(boolean isMultiTenant, String validationToken) {
            this.isMultitenant = isMultiTenant;
            this.validationToken = validationToken;
        }

        public boolean getIsMultitenant() {
            return isMultitenant;
        }

        public void setIsMultitenant(boolean isMultitenant) {
            this.isMultitenant = isMultitenant;
        }
    }
}
