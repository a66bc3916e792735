/*
 * Gson-mapped, mutable model of a content channel. It holds display data such as name, images and
 * colour, the user's follow state, and the rights to submit or publish. It also keeps timestamps,
 * a sort index and a last-viewed item id, all as raw strings. Every field has a plain getter and
 * setter, and equals, hashCode and toString are built from the field values, so instances act as
 * value objects in comparisons and hashed collections.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ContentChannel {

    private String id;

    private String name;

    private String description;

    private String imageUrl;

    /**
     * backgroundImageUrl and croppedBackgroundImageUrl are independent fields, and setting one
     * never changes the other.
     */
    @SerializedName("background_image_url")
    private String backgroundImageUrl;

    @SerializedName("background_color")
    private String backgroundColor;

    /**
     * Unlike its snake_case neighbours this key is camelCase, so the JSON must use "newContent"
     * exactly.
     */
    @SerializedName("newContent")
    private boolean newContent;

    @SerializedName("following")
    private boolean isFollowingChannel;

    /**
     * A count missing from the JSON keeps the default 0, which looks the same as a channel with no
     * followers; absent booleans likewise read as false.
     */
    @SerializedName("follower_count")
    private int followerCount;

    private String lastViewedFeedItemId;

    private String sortIndex;

    /**
     * Kept as the server's string; nothing here parses it or checks its format.
     */
    @SerializedName("last_published_at")
    private String lastPublishedAt;

    /**
     * Maps last_content_published_at, a value separate from last_published_at above.
     */
    @SerializedName("last_content_published_at")
    private String lastContentPublisedAt;

    @SerializedName("can_submit")
    private boolean canSubmit;

    @SerializedName("can_publish_as_owner")
    private boolean canPublishAsOwner;

    @SerializedName("auto_publish")
    private boolean autoPublish;

    @SerializedName(value = "cropped_background_image")
    private String croppedBackgroundImageUrl;

    /**
     * Gson can build instances through this no-argument constructor, and every field keeps its
     * default until it is set.
     */
    public ContentChannel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String contentChannelId) {
        id = contentChannelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String contentChannelName) {
        name = contentChannelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }
    public void setCroppedBackgroundImageUrl(String backgroundImageUrl){
        this.croppedBackgroundImageUrl = backgroundImageUrl;
    }
    public String getCroppedBackgroundImageUrl(){ return croppedBackgroundImageUrl; }

    public void setBackgroundColor(String color) {
        backgroundColor = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public boolean getNewContent() {
        return newContent;
    }

    public void setNewContent(boolean newContent) {
        this.newContent = newContent;
    }

    /**
     * Returns a Boolean boxed from the primitive field, so the result is never null.
     */
    public Boolean getIsFollowingChannel() {
        return isFollowingChannel;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setFollowingChannel(Boolean followChannel) {
        isFollowingChannel = followChannel;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLastViewedFeedItemId() {
        return lastViewedFeedItemId;
    }

    public void setLastViewedFeedItemId(String lastViewedFeedItemId) {
        this.lastViewedFeedItemId = lastViewedFeedItemId;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getLastPublishedAt() {
        return lastPublishedAt;
    }

    public void setLastPublishedAt(String lastPublishedAt) {
        this.lastPublishedAt = lastPublishedAt;
    }

    public String getLastContentPublisedAt() {
        return lastContentPublisedAt;
    }

    public void setLastContentPublisedAt(String lastContentPublisedAt) {
        this.lastContentPublisedAt = lastContentPublisedAt;
    }

    /**
     * Gson reads the field itself, not this accessor, so the accessor's name has no effect on the
     * JSON.
     */
    public boolean canSubmit() {
        return canSubmit;
    }

    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    public boolean canPublishAsOwner() {
        return canPublishAsOwner;
    }

    public void setCanPublishAsOwner(boolean canPublishAsOwner) {
        this.canPublishAsOwner = canPublishAsOwner;
    }

    public boolean autoPublish() {
        return autoPublish;
    }

    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }



    /**
     * Checks getClass rather than instanceof, so an instance of a subclass never equals a plain
     * ContentChannel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContentChannel that = (ContentChannel) o;
        // Primitives are compared first as cheap checks. id is compared with Objects.equals,
        // so a null id on either instance is allowed.
        return newContent == that.newContent &&
                isFollowingChannel == that.isFollowingChannel &&
                followerCount == that.followerCount &&
                canSubmit == that.canSubmit &&
                canPublishAsOwner == that.canPublishAsOwner &&
                autoPublish == that.autoPublish &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(backgroundImageUrl, that.backgroundImageUrl) &&
                Objects.equals(croppedBackgroundImageUrl, that.croppedBackgroundImageUrl) &&
                Objects.equals(backgroundColor, that.backgroundColor) &&
                Objects.equals(lastViewedFeedItemId, that.lastViewedFeedItemId) &&
                Objects.equals(sortIndex, that.sortIndex) &&
                Objects.equals(lastPublishedAt, that.lastPublishedAt) &&
                Objects.equals(lastContentPublisedAt, that.lastContentPublisedAt) ;
    }

    /**
     * Hashes the same 17 fields that equals compares, so equal channels get equal hashes, and any
     * field added to one method must also go into the other. Every field is mutable, so changing
     * one after a channel has been put in a HashSet or used as a HashMap key leaves it in the
     * wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, description, imageUrl, backgroundImageUrl, backgroundColor,
                newContent, isFollowingChannel, followerCount, lastViewedFeedItemId, sortIndex,
                lastPublishedAt, lastContentPublisedAt, canSubmit, canPublishAsOwner, autoPublish, croppedBackgroundImageUrl);
    }

    /**
     * Prints canSubmit, canPublishAsOwner and autoPublish in quotes, e.g. canSubmit='true', unlike
     * the earlier booleans, and labels the cropped URL croppedBackgroundImage.
     */
    @Override
    public String toString() {
        return "ContentChannel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", backgroundImageUrl='" + backgroundImageUrl + '\'' +
                ", newContent=" + newContent +
                ", isFollowingChannel=" + isFollowingChannel +
                ", followerCount=" + followerCount +
                ", lastViewedFeedItemId='" + lastViewedFeedItemId + '\'' +
                ", sortIndex='" + sortIndex + '\'' +
                ", lastPublishedAt='" + lastPublishedAt + '\'' +
                ", lastContentPublisedAt='" + lastContentPublisedAt + '\'' +
                ", canSubmit='" + canSubmit + '\'' +
                ", canPublishAsOwner='" + canPublishAsOwner + '\'' +
                ", autoPublish='" + autoPublish + '\'' +
                ", croppedBackgroundImage='" + croppedBackgroundImageUrl + '\'' +
                '}';
    }
}
