/*
 * Holds the attributes of one feed item as parsed from JSON by Gson, with @SerializedName mapping
 * each key to a field that covers content, source, image, question, reaction and publication data.
 * Most members are plain accessors over those fields. The setters for reaction counts, viewed,
 * liked, bookmarked and follower count also raise the transient cacheChanged flag, which marks
 * that the object was changed locally after parsing. A few getters derive values instead of
 * returning a field: a localized publication status, a like count that defaults to zero, whether
 * there is more than one background image, and a parsed border color.
 */
package com.weldatra.advodroid.api.model.feed;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Gson fills fields by reflection and does not call the setters during parsing. Keys missing from
 * the JSON leave object and boxed fields null, primitive booleans false and ints 0.
 */
public class Attributes {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("internal_content")
    private String internalContent;

    @SerializedName("internal_content_url")
    private String internalContentUrl;

    /**
     * The JSON key external_content_url is stored as linkUrl and exposed through getLinkUrl and
     * setLinkUrl, so searching for the key name will not find the accessors.
     */
    @SerializedName("external_content_url")
    private String linkUrl;

    @SerializedName("shareable_image_url")
    private String shareableImageUrl;

    @SerializedName("source_name")
    private String sourceName;

    @SerializedName("source_image_url")
    private String sourceImageUrl;

    @SerializedName("source_type")
    private String sourceType;

    @SerializedName("source_url")
    private String sourceUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("prepopulated_text")
    private String prepopulatedText;

    @SerializedName("default_hashtag")
    private String defaultHashtag;

    /**
     * shareableImageUrls and backgroundImageUrls have getters but no setters, so they change only
     * when a payload is parsed.
     */
    @SerializedName("shareable_image_urls")
    private List<ImageUrl> shareableImageUrls;

    @SerializedName("background_image_url")
    private String backgroundImageUrl;

    @SerializedName("background_image_urls")
    private List<ImageUrl> backgroundImageUrls;

    @SerializedName("published_at")
    private String publishedAt;

    /**
     * The key is_featured maps to isCurrentlyFeatured and is read through getIsCurrentlyFeatured.
     */
    @SerializedName("is_featured")
    private boolean isCurrentlyFeatured;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("can_share")
    private boolean canShare;

    /**
     * The explicit null matches the default value, as it does on the other list fields. A missing
     * key leaves the list null, not empty, and the getters hand it back unchanged.
     */
    @SerializedName("content_channel_ids")
    private List<String> contentChannelIds = null;

    @SerializedName("reaction_counts")
    private ReactionCounts reactionCounts;

    @SerializedName("shared_to_social_networks")
    private List<String> sharedToSocialNetworks = null;

    @SerializedName("feed_item_id")
    private String feedItemId;

    @SerializedName("content_host")
    private String contentHost;

    /**
     * comment_count is held as a String, not a number, so callers that need arithmetic must parse
     * it themselves.
     */
    @SerializedName("comment_count")
    private String commentCount;

    @SerializedName("buttons")
    @Expose
    private List<ApiButtonModel> buttons = null;

    @SerializedName("submitter_id")
    @Expose
    private String submitterId;

    @SerializedName("author_id")
    @Expose
    private String authorId;

    @SerializedName("questions")
    @Expose
    private List<Questions> questions = null;

    @SerializedName("help_text")
    @Expose
    private String helpText;

    @SerializedName("question_text")
    @Expose
    private String questionText;

    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("endpoint")
    @Expose
    private String endPoint;

    @SerializedName("choices")
    @Expose
    private List<String> choices = null;

    @SerializedName("method")
    @Expose
    private String method;

    /**
     * required and verified are boxed Booleans, so an absent key stays null and can be told apart
     * from false. Unboxing a null result from getRequired or getVerified into a boolean throws
     * NullPointerException.
     */
    @SerializedName("required")
    @Expose
    private Boolean required;

    @SerializedName("verified")
    @Expose
    private Boolean verified;

    @SerializedName("video")
    @Expose
    private Video video;


    /**
     * liked, viewed and bookmarked are stored under is-prefixed names, and each of their setters
     * also raises cacheChanged.
     */
    @SerializedName("liked")
    @Expose
    private boolean isLiked;

    @SerializedName("viewed")
    @Expose
    private boolean isViewed;

    @SerializedName("bookmarked")
    @Expose
    private boolean isBookmarked;

    @SerializedName("orientation")
    @Expose
    private String imageOrientation;

    @Expose
    @SerializedName("subject_id")
    private String subjectId;

    /**
     * contentChannels is read and written through getContentChannelInfo and setContentChannelInfo,
     * not accessors named after the field.
     */
    @SerializedName("content_channels")
    @Expose
    private List<ContentChannelInfo> contentChannels = null;

    /**
     * Each card is a whole Feed, so one item can nest further feed items under cards.
     */
    @SerializedName("cards")
    @Expose
    private List<Feed> cards = null;

    @Expose
    @SerializedName("subtype")
    private String subType;

    /**
     * A primitive int, so a missing followers_count reads as 0.
     */
    @Expose
    @SerializedName("followers_count")
    private int followerCount;

    @Expose
    @SerializedName("publication_state")
    private String publicationState;

    /**
     * source_avatar is exposed through getSourceAvatarInfo and setSourceAvatarInfo.
     */
    @Expose
    @SerializedName("source_avatar")

    private AvatarInfo sourceAvatar;

    /**
     * Raw color text as sent in the payload. getIntBorderColor turns it into an Android color int.
     */
    @Expose
    @SerializedName("border_color")
    private String borderColor ;

    @Expose
    @SerializedName("is_commentable")
    private boolean isCommentable;

    @Expose
    @SerializedName("is_translatable")
    private boolean isTranslatable;

    @Expose
    @SerializedName("language")
    private String language;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("is_editable")
    private boolean isEditable;

    @SerializedName("body")
    private String body;

    @SerializedName("translated")
    private boolean isTranslated;

    /**
     * Exposed through getPublicationSettings, and there is no setter.
     */
    @SerializedName("publish_settings")
    @Expose
    private PublishSettings publishSettings;

    public List<Questions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }

    public List<ContentChannelInfo> getContentChannelInfo() {
        return contentChannels;
    }

    public void setContentChannelInfo(List<ContentChannelInfo> contentChannelsInfo) {
        this.contentChannels = contentChannelsInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<Feed> getCards() {
        return cards;
    }

    public void setCards(List<Feed> cards) {
        this.cards = cards;
    }

    public void setLastViewedFeedItemId(String lastViewedFeedItemId)
    {
        this.last_viewed_feed_item_id = lastViewedFeedItemId;
    }

    public String getLastViewedFeedItemId()
    {
        return last_viewed_feed_item_id;
    }
    private  String last_viewed_feed_item_id;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public List<ImageUrl> getBackgroundImageUrls() {
        return backgroundImageUrls;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public boolean getCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public List<String> getContentChannelIds() {
        return contentChannelIds;
    }

    public void setContentChannelIds(List<String> contentChannelIds) {
        this.contentChannelIds = contentChannelIds;
    }

    public String getContentHost() {
        return contentHost;
    }

    public void setContentHost(String contentHost) {
        this.contentHost = contentHost;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public void setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDefaultHashtag() {
        return defaultHashtag;
    }

    public void setDefaultHashtag(String defaultHashtag) {
        this.defaultHashtag = defaultHashtag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInternalContent() {
        return internalContent;
    }

    public void setInternalContent(String internalContent) {
        this.internalContent = internalContent;
    }

    public String getInternalContentUrl() {
        return internalContentUrl;
    }

    public void setInternalContentUrl(String internalContentUrl) {
        this.internalContentUrl = internalContentUrl;
    }

    public boolean getIsCurrentlyFeatured() {
        return isCurrentlyFeatured;
    }

    public void setIsCurrentlyFeatured(boolean isCurrentlyFeatured) {
        this.isCurrentlyFeatured = isCurrentlyFeatured;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPrepopulatedText() {
        return prepopulatedText;
    }

    public void setPrepopulatedText(String prepopulatedText) {
        this.prepopulatedText = prepopulatedText;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public ReactionCounts getReactionCounts() {
        return reactionCounts;
    }

    public void setReactionCounts(ReactionCounts reactionCounts) {
        this.reactionCounts = reactionCounts;
        // Replacing the counts raises cacheChanged so that isCacheChanged shows the local update.
        this.setCacheChanged(true);
    }

    public String getShareableImageUrl() {
        return shareableImageUrl;
    }

    public void setShareableImageUrl(String shareableImageUrl) {
        this.shareableImageUrl = shareableImageUrl;
    }

    public List<String> getSharedToSocialNetworks() {
        return sharedToSocialNetworks;
    }

    public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
        this.sharedToSocialNetworks = sharedToSocialNetworks;
    }

    public List<ImageUrl> getShareableImageUrls() {
        return shareableImageUrls;
    }

    public String getSourceImageUrl() {
        return sourceImageUrl;
    }

    public void setSourceImageUrl(String sourceImageUrl) {
        this.sourceImageUrl = sourceImageUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }
    private String shortUrl;

    public void setUniquifiedOriginalUrl(String uniquifiedOriginalUrl) {
        this.uniquifiedOriginalUrl = uniquifiedOriginalUrl;
    }

    public String getUniquifiedOriginalUrl() {
        return uniquifiedOriginalUrl;
    }
    private String uniquifiedOriginalUrl;

    public void setBackgroundImageUri(String backgroundImageUri) {
        this.backgroundImageUri = backgroundImageUri;
    }

    public String getBackgroundImageUri() {
        return backgroundImageUri;
    }
    private String backgroundImageUri;

    public List<ApiButtonModel> getButtons() {
        return buttons;
    }

    public void setButtons(List<ApiButtonModel> buttons) {
        this.buttons = buttons;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public List<String> getChoices() {
        return choices;
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public boolean getIsViewed() {
        return isViewed;
    }

    public  void setIsViewed(boolean isViewed) {
        this.isViewed = isViewed;
        // The flag is raised on every call, even when the value does not change. Calling
        // setIsViewed(false) on an item that is already unviewed still reports a change.
        this.setCacheChanged(true);
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public  void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
        this.setCacheChanged(true);
    }

    public boolean getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
        this.setCacheChanged(true);
    }

    public String getImageOrientation() {
        return imageOrientation;
    }

    public void setImageOrientation(String imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
        this.setCacheChanged(true);
    }

    public String getPublicationState() {
        return publicationState;
    }

    public String getPublicationStateString() {
        // The first button whose type is label_publication supplies the text. For buttons [type
        // share, type label_publication with text Live], the result is Live, and later buttons are
        // not examined.
        String status = null;
        // A null or empty buttons list skips the search, leaving status null for the fallback
        // below.
        if (buttons != null && buttons.size() > 0) {
            for (ApiButtonModel apiButtonModel : buttons ) {
                // equals is called on the literal, so a button with a null type is skipped instead
                // of throwing.
                if("label_publication".equals(apiButtonModel.getType())){
                    status = apiButtonModel.getButtonText() ;
                    break;
                }
            }
        }
        // The fallback runs when there is no label button or when its text is null, empty or only
        // whitespace. A string is then chosen from publicationState, so scheduled gives
        // R.string.status_scheduled.
        if (StringUtils.isBlank(status)) {
            // Switching on a null String throws NullPointerException, so a null publicationState
            // is switched on as an empty string. Any other
            // value, including an empty string, falls through to the pending-approval text.
            switch (StringUtils.defaultString(publicationState)) {
                case "published":
                    status = WeldaTraApplication.getInstance().getResources().getString(R.string.status_published);
                    break;
                case "scheduled":
                    status = WeldaTraApplication.getInstance().getResources().getString(R.string.status_scheduled);
                    break;
                case "draft":
                    status = WeldaTraApplication.getInstance().getResources().getString(R.string.status_draft);
                    break;
                case "archived":
                    status = WeldaTraApplication.getInstance().getResources().getString(R.string.archived);
                    break;
                default:
                    status = WeldaTraApplication.getInstance().getString(R.string.status_post_pending_approval);
                    break;
            }
        }
        return  status;
    }

    public void setPublicationState(String publicationState) {
        this.publicationState = publicationState;
    }

    public AvatarInfo getSourceAvatarInfo() {
        return sourceAvatar;
    }

    public void setSourceAvatarInfo(AvatarInfo sourceAvatarInfo) {
        this.sourceAvatar = sourceAvatarInfo;
    }

    public String getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(String submitterId) {
        this.submitterId = submitterId;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public boolean getCommentable() {
        return isCommentable;
    }

    public void setCommentable(boolean commentable) {
        isCommentable = commentable;
    }

    public boolean isTranslatable() {
        return isTranslatable;
    }

    public void setTranslatable(boolean translatable) {
        isTranslatable = translatable;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikes() {
        // Returns 0 when reactionCounts is null, so callers need no null check. Otherwise the
        // count comes from ReactionCounts.getLikes.
        return getReactionCounts() != null ? getReactionCounts().getLikes() : 0;
    }

    /**
     * In this class the flag is raised by setReactionCounts, setIsViewed, setIsLiked,
     * setIsBookmarked and setFollowerCount, and it is cleared only by calling
     * setCacheChanged(false).
     */
    public boolean isCacheChanged() {
        return cacheChanged;
    }

    public void setCacheChanged(boolean cacheChanged) {
        this.cacheChanged = cacheChanged;
    }

    /**
     * transient keeps the flag out of Gson serialization and parsing, so a freshly parsed object
     * starts with false. The field is package-private, so classes in this package can also assign
     * it directly.
     */
    transient boolean cacheChanged;

    public boolean isEditable() {
        return this.isEditable;
    }

    public SubmitContentType getContentType() {
        // Converts the raw content_type string on each call. The field keeps the string, and there
        // is no setter.
        return SubmitContentType.fromString(contentType);
    }

    public String getBody(){
        return this.body;
    }

    public void setBody(String body){
        this.body =body;
    }
    public String getAuthorId() {
        return authorId;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isTranslated() {
        return isTranslated;
    }

    public void setTranslated(boolean translated){
        isTranslated = translated;
    }

    public boolean getIsMultiImageCard() {
        // A null list or a single image does not count as multi-image: one URL gives false, two
        // give true.
        return backgroundImageUrls != null && backgroundImageUrls.size() > 1;
    }

    public PublishSettings getPublicationSettings() {
        return publishSettings;
    }

    public Acknowledgement getAcknowledgement() {
        return acknowledgement;
    }

    public void setAcknowledgement(Acknowledgement acknowledgement) {
        this.acknowledgement = acknowledgement;
    }

    @Expose
    @SerializedName("acknowledgement")
    private Acknowledgement acknowledgement;

    public int getIntBorderColor(){
        // isNoneBlank with one argument is true only for a non-null string containing a
        // non-whitespace character.
        if(StringUtils.isNoneBlank(borderColor)){
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as a hex value without the leading '#' or an unknown color name; those count as none.
            try {
                return Color.parseColor(borderColor);
            } catch (IllegalArgumentException e) {
                // -1 is the same int as opaque white (0xFFFFFFFF), so a parsed "#FFFFFF" also
                // returns -1 and cannot be told apart from the no-color result.
                return -1;
            }
        }else {
            return  -1;
        }
    }
}
