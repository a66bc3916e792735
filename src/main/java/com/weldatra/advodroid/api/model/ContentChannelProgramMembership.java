package com.weldatra.advodroid.api.model;

/** Whether the member follows the channel. */
public class ContentChannelProgramMembership {

    private Boolean following;

    public void setFollowing(Boolean following) {
        this.following = following;
    }
}
