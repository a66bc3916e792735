/*
 * Holds one membership record as parsed by Gson. Most fields carry no @SerializedName, so Gson
 * matches them by their snake_case Java names, while feedFilters and hidePrivateProfileWarning are
 * mapped by annotation. Only the welcome-video flag and the private-profile-warning flag have
 * setters.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.FeedFilter;

import java.util.List;

public class ProgramMembership {

    private String welcome_video_url;
    /**
     * A boxed Boolean, so it is null when the key is absent, and unboxing it would then throw.
     */
    private Boolean welcome_video_watched;
    private String program_id;
    private String id;
    private String advocate_id;
    private String status;
    private String alternate_identifier;
    /**
     * Starts as "" and keeps that value when the key is absent from the JSON.
     */
    private String current_channel_id = "";
    @SerializedName("feed_filters")
    private List<FeedFilter> feedFilters;
    private Boolean blocked;
    @SerializedName("hide_private_profile_warning")
    private boolean hidePrivateProfileWarning;


    public String getId() {
        return id;
    }


    public String getProgramId() {
        return program_id;
    }


    public String getAdvocateId() {
        return advocate_id;
    }


    public String getstatus() { return status; }


    public Boolean getWelcomeVideoWatched() {
        return welcome_video_watched;
    }

    public void setWelcomeVideoWatched(Boolean welcome_video_watched) {
        this.welcome_video_watched = welcome_video_watched;
    }

    public List<FeedFilter> getFeedFilters() {
        return feedFilters;
    }

    public String getAlternateIdentifier() {
        return alternate_identifier;
    }

    /**
     * Returns the hide flag itself, so true means the warning is to be hidden.
     */
    public boolean getPrivateProfileWarning() { return hidePrivateProfileWarning; }

    public void setPrivateProfileWarning(boolean privateProfileWarning) {
        this.hidePrivateProfileWarning = privateProfileWarning;
    }
}
