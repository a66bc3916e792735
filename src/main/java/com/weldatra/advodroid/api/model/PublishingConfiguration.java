/*
 * Holds four string lists that configure publishing: settings for creating content, settings for
 * editing content, contributor channels and content settings. It implements Serializable so the
 * whole object can be written with Java serialization, for instance into an Android Bundle or
 * Intent. No field has a default, so any key missing from the JSON leaves that list null, and
 * callers must check for null before use.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PublishingConfiguration implements Serializable {
    @SerializedName("create_content")
    @Expose
    private List<String> createContentConfig;

    @SerializedName("edit_content")
    @Expose
    private List<String> editContentConfig;

    @SerializedName("contributor_channels")
    @Expose
    private List<String> contributorChannels;

    @SerializedName("content_settings")
    @Expose
    private List<String> contentSettings;

    public List<String> getCreateContentConfig() {
        return createContentConfig;
    }

    public void setCreateContentConfig(List<String> createContentConfig) {
        this.createContentConfig = createContentConfig;
    }


    public List<String> getEditContentConfig() {
        return editContentConfig;
    }

    public void setEditContentConfig(List<String> editContentConfig) {
        this.editContentConfig =editContentConfig;
    }

    public List<String> getContributorChannels() {
        return contributorChannels;
    }

    public void setContributorChannels(List<String> contributorChannels) {
        this.contributorChannels = contributorChannels;
    }

    public List<String> getContentSettings() {
        return contentSettings;
    }

    public void setContentSettings(List<String> contentSettings) {
        this.contentSettings = contentSettings;
    }

}
