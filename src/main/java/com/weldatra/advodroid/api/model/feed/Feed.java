/*
 * Wraps one feed item, where only the type and attributes fields carry @Expose and most accessors
 * read or write through the Attributes object. The other fields (primaryKey, feedItemId,
 * filterType, programId, contentChanel, cachedFeed, viewed image positions) are held on the Feed
 * itself and set through their setters. initializeFeedItem gives fixed ids to the synthetic item
 * types, and displayFeedItem then uses isValidFeedObject plus the type and channel ids to decide
 * whether the item is shown. Many delegating accessors dereference attributes without a null
 * check, so callers must make sure attributes is set before using them; only some getters are
 * null-safe.
 */
package com.weldatra.advodroid.api.model.feed;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Structured response with feed details.
 */

public class Feed {

    @Expose
    @SerializedName("type")
    private String type;
    private String primaryKey;
    @Expose
    @SerializedName("attributes")
    private Attributes attributes;
    /**
     * Local override that getFeedItemId consults before anything in attributes.
     */
    private String feedItemId;

    private String filterType;
    private String programId;
    private String contentChanel;
    private String publishedAt;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Reads the flag from attributes rather than the featured field, and returns false when
     * attributes is null.
     */
    public boolean isFeatured() {
        return getAttributes() != null && getAttributes().getIsCurrentlyFeatured();
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    private boolean featured;

    public String getBackgroundImageUrl() {
        return attributes.getBackgroundImageUrl();
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        attributes.setBackgroundImageUrl(backgroundImageUrl);
    }

    /**
     * Both conditions must hold: the canShare flag and a publication state of exactly "published".
     * For example, canShare true with a state of "draft" gives false. This throws if attributes is
     * null.
     */
    public boolean getCanShare() {
        return (attributes.getCanShare() && StringUtils.equals("published", attributes.getPublicationState()));
    }

    public void setCanShare(boolean canShare) {
        attributes.setCanShare(canShare);
    }

    public List<String> getContentChannelIds() {
        return attributes.getContentChannelIds();
    }

    public void setContentChannelIds(List<String> contentChannelIds) {
        attributes.setContentChannelIds(contentChannelIds);
    }

    public String getContentHost() {
        return attributes.getContentHost();
    }

    public void setContentHost(String contentHost) {
        attributes.setContentHost(contentHost);
    }

    /**
     * Fallback chain: a non-blank local feedItemId, then a non-blank attributes feedItemId, then
     * the attributes id (which may itself be null or blank), then "" when there are no attributes.
     * For example, a local value of " " and an attributes feedItemId of null with id "42" returns
     * "42".
     */
    public String getFeedItemId() {
        if (StringUtils.isNotBlank(feedItemId)) {
            return feedItemId;
        }
        if (attributes != null)
        {
            return StringUtils.isNotBlank(attributes.getFeedItemId()) ? attributes.getFeedItemId() : attributes.getId();
        }
        return "";
    }

    public void setFeedItemId(String feedId) {
        this.feedItemId = feedId;
    }

    public String getDescription() {
        return attributes.getDescription();
    }

    public void setDescription(String description) {
        attributes.setDescription(description);
    }

    public String getDefaultHashtag() {
        return attributes.getDefaultHashtag();
    }

    public void setDefaultHashtag(String defaultHashtag) {
        attributes.setDefaultHashtag(defaultHashtag);
    }

    /**
     * Returns "" rather than null without attributes, so the blank-id check in isValidFeedObject
     * also catches a missing attributes object.
     */
    public String getId() {
        if (attributes != null)
        {
            return attributes.getId();
        }
        return "";
    }

    /**
     * Requires attributes to be non-null; initializeFeedItem depends on this for the synthetic
     * types.
     */
    public void setId(String id) {
        attributes.setId(id);
    }

    public String getInternalContent() {
        return attributes.getInternalContent();
    }

    public void setInternalContent(String internalContent) {
        attributes.setInternalContent(internalContent);
    }

    public String getInternalContentUrl() {
        return attributes.getInternalContentUrl();
    }

    public void setInternalContentUrl(String internalContentUrl) {
        attributes.setInternalContentUrl(internalContentUrl);
    }

    public boolean getIsCurrentlyFeatured() {
        if (attributes != null) {
            return attributes.getIsCurrentlyFeatured();
        }

        return false;
    }

    public void setIsCurrentlyFeatured(boolean isCurrentlyFeatured) {
        attributes.setIsCurrentlyFeatured(isCurrentlyFeatured);
    }

    public String getLinkUrl() {
        return attributes.getLinkUrl();
    }

    public void setLinkUrl(String linkUrl) {
        attributes.setLinkUrl(linkUrl);
    }

    public String getPrepopulatedText() {
        return attributes.getPrepopulatedText();
    }

    public void setPrepopulatedText(String prepopulatedText) {
        attributes.setPrepopulatedText(prepopulatedText);
    }

    /**
     * The getter reads only from attributes and throws without it, while setPublishedAt also
     * tolerates a null attributes.
     */
    public String getPublishedAt() {
        return attributes.getPublishedAt();
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
        if (attributes != null) {
            attributes.setPublishedAt(publishedAt);
        }
    }

    public ReactionCounts getReactionCounts() {
        return attributes != null ? attributes.getReactionCounts() : null;
    }

    public void setReactionCounts(ReactionCounts reactionCounts) {
        attributes.setReactionCounts(reactionCounts);
    }

    public String getShareableImageUrl() {
        return attributes.getShareableImageUrl();
    }

    public void setShareableImageUrl(String shareableImageUrl) {
        attributes.setShareableImageUrl(shareableImageUrl);
    }

    public List<String> getSharedToSocialNetworks() {
        return attributes.getSharedToSocialNetworks();
    }

    public String getSourceImageUrl() {
        return attributes.getSourceImageUrl();
    }

    public void setSourceImageUrl(String sourceImageUrl) {
        attributes.setSourceImageUrl(sourceImageUrl);
    }

    public String getSourceName() {
        return attributes.getSourceName();
    }

    public void setSourceName(String sourceName) {
        attributes.setSourceName(sourceName);
    }

    public String getSourceType() {
        return attributes.getSourceType();
    }

    public void setSourceType(String sourceType) {
        attributes.setSourceType(sourceType);
    }

    public String getSourceUrl() {
        return attributes.getSourceUrl();
    }

    public void setSourceUrl(String sourceUrl) {
        attributes.setSourceUrl(sourceUrl);
    }

    public String getTitle() {
        return attributes.getTitle();
    }

    public void setTitle(String title) {
        attributes.setTitle(title);
    }

    public String getUpdatedAt() {
        return attributes.getUpdatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        attributes.setUpdatedAt(updatedAt);
    }

    public String getShortUrl() {
        return attributes.getShortUrl();
    }

    public void setShortUrl(String shortUrl) {
        attributes.setShortUrl(shortUrl);
    }

    public String getUniquifiedOriginalUrl() {
        return attributes.getUniquifiedOriginalUrl();
    }

    public void setUniquifiedOriginalUrl(String uniquifiedOriginalUrl) {
        attributes.setUniquifiedOriginalUrl(uniquifiedOriginalUrl);
    }

    public String getBackgroundImageUri() {
        return attributes.getBackgroundImageUri();
    }

    public void setBackgroundImageUri(String backgroundImageUri) {
        attributes.setBackgroundImageUri(backgroundImageUri);
    }

    public String getLastViewedFeedItemId() {
        return attributes.getLastViewedFeedItemId();
    }

    public void setLastViewedFeedItemId(String lastViewedFeedItemId) {
        attributes.setLastViewedFeedItemId(lastViewedFeedItemId);
    }

    /**
     * True only for a non-null, non-empty list; throws if attributes is null.
     */
    public boolean isSharedToSocialNetworks() {
        if (getSharedToSocialNetworks() == null || getSharedToSocialNetworks().isEmpty()) {
            return false;
        }
        return true;
    }

    public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
        attributes.setSharedToSocialNetworks(sharedToSocialNetworks);
    }

    /**
     * Prefers the link URL, then the background image URL, and returns null if both are empty.
     * TextUtils.isEmpty treats only null and "" as empty, so a whitespace-only link is still
     * returned.
     */
    public String getSharingUrl() {
        if (!TextUtils.isEmpty(attributes.getLinkUrl())) {
            return attributes.getLinkUrl();
        }

        if (!TextUtils.isEmpty(attributes.getBackgroundImageUrl())) {
            return attributes.getBackgroundImageUrl();
        }
        return null;
    }

    /**
     * Priority is prepopulated text, then description, then title, and the result is never null.
     * The first two checks use TextUtils.isEmpty, so whitespace-only text is kept, but the title
     * check uses isNotBlank, so a whitespace-only title is skipped and "" is returned.
     */
    public String getTextToShare() {
        String textToShare = "";
        if (!TextUtils.isEmpty(attributes.getPrepopulatedText())) {
            textToShare = attributes.getPrepopulatedText();
        } else if (!TextUtils.isEmpty(attributes.getDescription())) {
            textToShare = attributes.getDescription();
        } else if (StringUtils.isNotBlank(attributes.getTitle())) {
            textToShare = attributes.getTitle();
        }
        return textToShare;
    }

    /**
     * The attributes null test must stay first, because isMissingAttribute dereferences
     * attributes. A "cta" item with a blank id is valid, while a "content_image" item with a blank
     * id is not.
     */
    public boolean isValidFeedObject() {
        // Items without attributes, with a blank id (unless allowed for the type) or missing required attributes are invalid
        return !(attributes == null || ((StringUtils.isBlank(getId()) && !allowedBlankId())) || isMissingAttribute());
    }

    /**
     * Only join_now, onboarding and welcome_video are changed: each gets a fixed id and has its
     * featured flag cleared. All three need non-null attributes, because setId writes into them.
     * Any other type is left untouched.
     */
    public void initializeFeedItem() {
        if (StringUtils.equals(getType(), "join_now")) {
            setId("-7");
            setIsCurrentlyFeatured(false);
        } else if (StringUtils.equals(getType(), "onboarding")){
            setId("-8");
            setIsCurrentlyFeatured(false);
            // The publish time comes from the first question with a non-empty publishedAt. If
            // questions exist but none has one, publishedAt is left as it was. The current time is
            // used only when the list is empty. getQuestions must not return null.
            if (getAttributes().getQuestions().size() >0 ) {
                for (Questions q : getAttributes().getQuestions()) {
                    if (StringUtils.isNotEmpty(q.getPublishedAt())) {
                        setPublishedAt(q.getPublishedAt());
                        break;
                    }
                }
            } else {
                // The trailing Z in the pattern is literal text; DateUtil writes this pattern in UTC.
                String currentDate = DateUtil.format(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                setPublishedAt(currentDate);
            }
        } else if (StringUtils.equals(getType(), "welcome_video")) {
            setId("-9");
            setIsCurrentlyFeatured(false);

        }
    }

    /**
     * An item is shown only if it is valid and either has at least one content channel id or is
     * one of six listed types. For example, a valid "content_image" with an empty channel list is
     * hidden. When there are no channel ids, a null type throws on equals. A "question" item also
     * still needs a non-blank id, since it is not in allowedBlankId.
     */
    public boolean displayFeedItem () {
        boolean show = false;
        if (isValidFeedObject() && ((getContentChannelIds() != null && getContentChannelIds().size() > 0) ||
                getType().equals("join_now") ||
                getType().equals("onboarding") ||
                getType().equals("welcome_video") ||
                getType().equals("question") ||
                getType().equals("cta") ||
                getType().equals("carousel")))
            show = true;
        return show;
    }

    /**
     * Joins the channel names with ", ", so names A and B give "A, B". A null or empty channel
     * info list gives "".
     */
    public String getChannelAttributionText() {
        List<String> channelAttrList = new ArrayList<String>();
        if (attributes.getContentChannelInfo() != null && attributes.getContentChannelInfo().size() > 0) {
            for (ContentChannelInfo ci : attributes.getContentChannelInfo()) {
                channelAttrList.add(ci.getName());
            }
        }
        return StringUtils.join(channelAttrList, ", ");
    }

    /**
     * Uses the source name, or the program name from StateManager when it is blank. The length
     * limit comes from integer resources. The portrait check runs after the image-card check, so a
     * portrait orientation sets the final limit even for content_image. getImageOrientation must
     * not return null.
     */
    public String getFeedSourcetext() {
        String sourceText;

        if (StringUtils.isNotBlank(getSourceName())) {
            sourceText = getSourceName();
        } else {
            sourceText = StateManager.getProgramName(WeldaTraApplication.getInstance());
        }
        int maxSize = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.max_source_size);
        if (StringUtils.equals(getType(), "content_image")) {
            maxSize = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.max_source_size_image_card);
        }
        if (getAttributes().getImageOrientation().equals("portrait")) {
            maxSize = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.max_source_size_portrait);
        }
        // Truncated text keeps maxSize minus 3 characters plus "...", so the result is exactly
        // maxSize long. For example, with a limit of 20, a 25-character name becomes 17 characters
        // plus "...".
        if (sourceText.length() > maxSize) {
            return new StringBuilder(StringUtils.substring(sourceText, 0, maxSize - 3)).append("...").toString();
        } else {
            return sourceText;
        }
    }

    public boolean getCommentable() {
        return attributes.getCommentable();
    }

    public PublishSettings getPublicationSettings() {
        // Null-safe: returns null when attributes is missing.
        return attributes != null ? attributes.getPublicationSettings() : null;
    }

    /**
     * Null-safe: returns false when attributes is missing.
     */
    public boolean isTranslatable() {
        return attributes != null ? attributes.isTranslatable() : false;
    }

    public String getCommentCount() {
        return attributes.getCommentCount();
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getContentChanel() {
        return contentChanel;
    }

    public void setContentChanel(String contentChanel) {
        this.contentChanel = contentChanel;
    }

    /**
     * Held only on this object and read and written only through its own accessors.
     */
    private boolean cachedFeed;

    public boolean isCachedFeed() {
        return cachedFeed;
    }

    public void setCachedFeed(boolean cachedFeed) {
        this.cachedFeed = cachedFeed;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Types exempt from the non-blank id rule in isValidFeedObject. "question" is not exempt, even
     * though displayFeedItem accepts that type without channel ids.
     */
    private boolean allowedBlankId() {
        return (StringUtils.equals(getType(), "join_now") ||
                StringUtils.equals(getType(), "onboarding") ||
                StringUtils.equals(getType(), "welcome_video") ||
                StringUtils.equals(getType(), "cta") ||
                StringUtils.equals(getType(), "carousel"));
    }

    private boolean isMissingAttribute() {
        boolean missingAttribute = false;
        // Question models are only valid if they have a questionType attribute
        if (StringUtils.equals(getType(), "question") && getAttributes().getQuestionType() == null) {
            missingAttribute = true;
        }
        return missingAttribute;
    }

    /**
     * Return true if the Feed attributes are not null and its publication state is equal to "published"
     */
    public boolean isPublished() {
        return getAttributes() != null && StringUtils.equals("published", getAttributes().getPublicationState());
    }

    /**
     * Null-safe: returns false without attributes.
     */
    public boolean isMultiImageCard() {
        return getAttributes() != null && getAttributes().getIsMultiImageCard();
    }

    /**
     * True only when attributes and its background image URL list are both present and the list is
     * non-empty.
     */
    public boolean hasImagesForDisplay() {
        return getAttributes() != null &&  getAttributes().getBackgroundImageUrls() != null && !getAttributes().getBackgroundImageUrls().isEmpty();
    }

    /**
     * Returns 0 when attributes or the URL list is null, otherwise the list size.
     */
    public int getDisplayImageCount() {
        return getAttributes() != null && getAttributes().getBackgroundImageUrls() != null ? getAttributes().getBackgroundImageUrls().size() : 0;
    }

    /**
     * Determine whether to show an acknowledgment button. That is determined based on the existence of a non-null
     * Acknowledgement field with a non-null action.
     */
    public boolean showAcknowledgeButton() {
        return getAttributes() != null && getAttributes().getAcknowledgement() != null && getAttributes().getAcknowledgement().getAction() != null;
    }

    /**
     * showAcknowledgeButton runs first, so the acknowledgement is known to be non-null here. The
     * button stays enabled only while acknowledgedAt is blank.
     */
    public boolean enableAcknowledgeButton() {
        return showAcknowledgeButton() && StringUtils.isBlank(getAttributes().getAcknowledgement().getAcknowledgedAt());
    }

    // Positions of the images of a multi image card that the user has viewed
    private HashSet viewedImagesSet = new HashSet();

    /**
     * Returns the live set, not a copy; setViewedImagesSet replaces it wholesale.
     */
    public HashSet getViewedImagesSet() {
        return viewedImagesSet;
    }

    public void setViewedImagesSet(HashSet viewedImagesSet) {
        this.viewedImagesSet = viewedImagesSet;
    }

    /**
     * The int is autoboxed to Integer, and adding the same position again has no effect, so the
     * set size counts distinct viewed positions.
     */
    public void addViewedImagesPosition(int position) {
        viewedImagesSet.add(position);
    }
}
