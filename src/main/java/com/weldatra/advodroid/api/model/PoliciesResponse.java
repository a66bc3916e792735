package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The program's privacy policy and terms of service; each is a link or a text, as its format says
 * ("link" or "text").
 */
public class PoliciesResponse {
    @SerializedName("privacy")
    private String privacy;
    @SerializedName("privacy_format")
    private String privacyFormat;
    @SerializedName("privacy_link")
    private String privacyLink;
    @SerializedName("terms")
    private String terms;
    @SerializedName("terms_format")
    private String termsFormat;
    @SerializedName("terms_link")
    private String termsLink;

    public String getPrivacy() {
        return privacy;
    }

    public String getPrivacyFormat() {
        return privacyFormat;
    }

    public String getPrivacyLink() {
        return privacyLink;
    }

    public String getTerms() {
        return terms;
    }

    public String getTermsFormat() {
        return termsFormat;
    }

    public String getTermsLink() {
        return termsLink;
    }
}
