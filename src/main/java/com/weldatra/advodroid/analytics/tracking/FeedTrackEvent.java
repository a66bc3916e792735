/*
 * Holds the properties of one feed analytics event in mutable fields. They can be filled through
 * one of several constructors or through chained setters. FeedAnalytics.track uses the no-argument
 * constructor with setters, then overwrites the name and ids per card type before passing the
 * event on. Every field is a String or a boolean, which matches the class being Serializable.
 */
package com.weldatra.advodroid.analytics.tracking;

import java.io.Serializable;

public class FeedTrackEvent implements Serializable {

    private String location;
    private String eventName;
    private String feedItemId;
    private String contentId;
    /**
     * The position is stored as text, so callers convert numbers, as String.valueOf(feedPosition)
     * does.
     */
    private String position;
    private String profileId;
    private String reactionType;
    /**
     * The count is also stored as text and is filled only by the longer constructors or the
     * setter.
     */
    private String reactionCount;
    private String errorCode;
    /**
     * Only the thirteen-argument constructor and setStatusCode fill this field; that constructor
     * stores its message argument here.
     */
    private String statusCode;
    private String contentChannelId;
    private String contentChannelName;
    /**
     * Starts false and changes only through setViewed, because no constructor takes it.
     */
    private boolean isViewed;
    private boolean isFeatured;
    /**
     * The two invite fields have no constructor parameter and are set only through their setters.
     */
    private String inviteDestination;
    private String inviteTrackableUrl;

    /**
     * Leaves every String null and both flags false, ready for chained setters.
     */
    public FeedTrackEvent() {
    }

    /**
     * Sets only the channel name, and every other field stays null or false.
     */
    public FeedTrackEvent(String contentChannelName) {
        this.contentChannelName = contentChannelName;
    }

    /**
     * Sets only the location and position, so the event name is still null until it is set.
     */
    public FeedTrackEvent(String location, String position) {
        this.location = location;
        this.position = position;
    }

    /**
     * Sets the location, event name and profile id, and leaves the content and feed ids null.
     */
    public FeedTrackEvent(String location, String eventName, String profileId) {
        this.location = location;
        this.eventName = eventName;
        this.profileId = profileId;
    }

    /**
     * Most parameters are Strings, so swapped arguments still compile. Note that contentId
     * precedes feedItemId, and both channel values come before position. This form adds the
     * reaction type and count to the nine-argument form.
     */
    public FeedTrackEvent(String location, String eventName, String contentId, String feedItemId, String contentChannelId, String contentChannelName, String position, String profileId, String reactionType, String reactionCount, boolean isFeatured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.position = position;
        this.profileId = profileId;
        this.reactionType = reactionType;
        this.reactionCount = reactionCount;
        this.contentChannelId = contentChannelId;
        this.contentChannelName = contentChannelName;
        this.isFeatured = isFeatured;
    }

    /**
     * Fills the shared fields only, leaving the reaction, error, status and invite fields null.
     */
    public FeedTrackEvent(String location, String eventName, String contentId, String feedItemId, String contentChannelId, String contentChannelName, String position, String profileId, boolean isFeatured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.position = position;
        this.profileId = profileId;
        this.contentChannelId = contentChannelId;
        this.contentChannelName = contentChannelName;
        this.isFeatured = isFeatured;
    }

    /**
     * Extends the reaction form with errorCode, and its message parameter lands in statusCode
     * rather than in a field of its own.
     */
    public FeedTrackEvent(String location, String eventName, String contentId, String feedItemId, String contentChannelId, String contentChannelName, String position, String profileId, String reactionType, String reactionCount, String errorCode, String message, boolean isFeatured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.position = position;
        this.profileId = profileId;
        this.reactionType = reactionType;
        this.reactionCount = reactionCount;
        this.errorCode = errorCode;
        this.statusCode = message;
        this.contentChannelId = contentChannelId;
        this.contentChannelName = contentChannelName;
        this.isFeatured = isFeatured;
    }

    public String getInviteDestination() {
        return inviteDestination;
    }

    /**
     * Every setter returns this, which is what allows the builder-style chain in
     * FeedAnalytics.track.
     */
    public FeedTrackEvent setInviteDestination(String inviteDestination) {
        this.inviteDestination = inviteDestination;
        return this;
    }

    public String getInviteTrackableUrl() {
        return inviteTrackableUrl;
    }

    public FeedTrackEvent setInviteTrackableUrl(String inviteTrackableUrl) {
        this.inviteTrackableUrl = inviteTrackableUrl;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public FeedTrackEvent setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public FeedTrackEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public FeedTrackEvent setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
        return this;
    }

    public String getContentId() {
        return contentId;
    }

    public FeedTrackEvent setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public FeedTrackEvent setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getProfileId() {
        return profileId;
    }

    public FeedTrackEvent setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    public String getReactionType() {
        return reactionType;
    }

    public FeedTrackEvent setReactionType(String reactionType) {
        this.reactionType = reactionType;
        return this;
    }

    public String getReactionCount() {
        return reactionCount;
    }

    public FeedTrackEvent setReactionCount(String reactionCount) {
        this.reactionCount = reactionCount;
        return this;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public FeedTrackEvent setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public FeedTrackEvent setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public String getContentChannelId() {
        return contentChannelId;
    }

    public FeedTrackEvent setContentChannelId(String contentChannelId) {
        this.contentChannelId = contentChannelId;
        return this;
    }

    public String getContentChannelName() {
        return contentChannelName;
    }

    public FeedTrackEvent setContentChannelName(String contentChannelName) {
        this.contentChannelName = contentChannelName;
        return this;
    }

    /**
     * The boolean getters use the get prefix, not is, so read the flags through getViewed and
     * getFeatured.
     */
    public boolean getViewed() {
        return isViewed;
    }

    public FeedTrackEvent setViewed(boolean viewed) {
        isViewed = viewed;
        return this;
    }

    public boolean getFeatured() {
        return isFeatured;
    }

    /**
     * FeedAnalytics.track passes feed.getIsCurrentlyFeatured() here.
     */
    public FeedTrackEvent setFeatured(boolean featured) {
        isFeatured = featured;
        return this;
    }
}
