package com.weldatra.advodroid.events;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;

import org.apache.commons.lang3.StringUtils;

/**
 * Class for update feed event
 */
public class UpdateFeedEvent {
    /**
     * Empty by default, so getChannelId falls back to the home channel.
     */
    private String mChannelId ="";
    /**
     * Feeds sync by default. Only the (syncPrograms, syncFeeds) constructor can turn this off.
     */
    private boolean mSyncFeeds = true;
    private boolean mSyncPrograms = false;

    /**
     * Constructor
     * @param syncPrograms
     */
    public UpdateFeedEvent(boolean syncPrograms) {
        this.mSyncPrograms = syncPrograms;
    }

    /**
     * Constructor
     * @param syncPrograms
     * @param contentChannelId
     */
    public UpdateFeedEvent(boolean syncPrograms, String contentChannelId) {
        this.mSyncPrograms = syncPrograms;
        this.mChannelId = contentChannelId;
    }

    /**
     * Constructor
     * @param syncPrograms,syncFeeds
     **/
    public UpdateFeedEvent(boolean syncPrograms, boolean syncFeeds) {
        this.mSyncPrograms = syncPrograms;
        this.mSyncFeeds = syncFeeds;
    }

    /**
     * Getter method for syncPrograms
     * @return boolean
     */
    public boolean getsyncPrograms() {
        return mSyncPrograms;
    }

    /**
     * Getter method for content channel id, falling back to the home channel
     * @return String
     */
    public String getChannelId() {
        // A blank channel ID (null, empty or whitespace) resolves to the home channel. This
        // happens at call time, not at construction, so later changes to the home channel show up.
        return StringUtils.isNotBlank(mChannelId)? mChannelId
                : StateManager.getHomeChannelId(WeldaTraApplication.getInstance());
    }

    /**
     * Getter method for syncfeeds
     * @return boolean
     */
    public boolean getSyncFeeds() {
        return mSyncFeeds;
    }

}
