/*
 * Holds the mutable state of a content-submission form and derives display text, visibility flags
 * and validation results from it. Callers write the public fields directly, or use setContentType
 * and the channel methods. They then read getters such as getContentTitle, getContentInfo and
 * getPreviewUrl, each of which falls back through the attachment title, the link and the selected
 * file paths in a fixed order. The content type decides the placeholder drawable, the action
 * label, the visibility checks and the validity rules. setContentType is the only path that also
 * refreshes mDefaultImageRes, so assigning mContentType directly leaves the placeholder stale.
 * getSubmissionModel and getSubmissionModelWithStickers pack the channel ids, type, texts, paths
 * and flags into a SubmitContentModel.
 */
package com.weldatra.advodroid.submitcontent.model;

import android.content.Context;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.mediaPicker.ImageModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SubmitContentViewModel {
    private static final String TAG = SubmitContentViewModel.class.getSimpleName();
    public String contentId;
    public boolean isEditing;
    public String mDescriptionHint;
    /**
     * Filled by setContentChannelsData together with the two lists below, one entry per channel in
     * each.
     */
    public ArrayList<ContentChannel> mContentChannels = new ArrayList<>();
    /**
     * Holds channel names, sorted after each setContentChannelsData call, so an index here need
     * not match the same index in mContentChannels or mSelectedChannelIds.
     */
    public ArrayList<String> mPreSelectedChannels = new ArrayList<>();
    /**
     * Holds channel ids in the order the channels were added; this list, not the names, goes into
     * the submission model.
     */
    public ArrayList<String> mSelectedChannelIds = new ArrayList<>();
    public ArrayList<String> mSelectedContentPaths = new ArrayList<>();
    public SubmitContentType mContentType = SubmitContentType.UNKNOWN;
    public URI mAddLinkUrl;
    public String mDescriptionText;
    public String mPreviewCardTitle;
    public String mTitleHint;
    public String mContentInfo;
    public String mLinkPreviewThumbNail;
    public String mAttachmentTitle;
    /**
     * Set only by updateDefaultPlaceholder: -1 for types without a placeholder, and 0 until
     * setContentType is first called.
     */
    public int mDefaultImageRes;
    public boolean forceHideContentPreview;
    public ArrayList<ImageModel> mSelectedImages = new ArrayList<>();
    public boolean isAllowedToEditChannels;
    public String mSelectedColor;
    public boolean isCommentsEnabled;
    public boolean isTranslationEnabled;
    public boolean isSharingEnabled;
    public String publicationState;

    /**
     * Tries each source in priority order: a non-blank attachment title, then the link URL, then
     * the file name of the first selected path, so "/sdcard/DCIM/a.jpg" gives "a.jpg". Returns ""
     * when none is set.
     */
    public String getContentTitle() {
        if(StringUtils.isNotBlank(mAttachmentTitle))
            return mAttachmentTitle;

        if (mAddLinkUrl != null) {
            return mAddLinkUrl.toString();
        } else if (mSelectedContentPaths.size() > 0) {
            return new File(mSelectedContentPaths.get(0)).getName();
        }
        return "";
    }

    public String getContentInfo() {
        // Uses isNotEmpty rather than isNotBlank, so a whitespace-only mContentInfo is still
        // returned as it is.
        if(StringUtils.isNotEmpty(mContentInfo)) {
            return mContentInfo;
        }
        else if (mSelectedContentPaths.size() > 0) {
            // With one path this is the readable size of File.length(), which java.io.File reports
            // as 0 for a missing file; with three paths it is "3 files".
            return mSelectedContentPaths.size() == 1 ? FileUtil.readableFileSize(new File(mSelectedContentPaths.get(0)).length()) : mSelectedContentPaths.size() + " files";
        }
        return "";
    }

    /**
     * A selected local path wins over the link thumbnail; "" when neither is present.
     */
    public String getPreviewUrl() {
        if (mSelectedContentPaths.size() > 0) {
            return mSelectedContentPaths.get(0);
        } else if (StringUtils.isNotBlank(mLinkPreviewThumbNail)) {
            return mLinkPreviewThumbNail;
        } else {
            return "";
        }
    }

    public ImageModel getStickersPreview() {
        return mSelectedImages.size() > 0 ? mSelectedImages.get(0) : null;
    }

    public String getLinkUrl() {
        return mAddLinkUrl != null ? mAddLinkUrl.toString() : "";
    }

    /**
     * Gives the same first path as getPreviewUrl but has no thumbnail fallback.
     */
    public String getImageUri() {
        String uri = "";
        if (mSelectedContentPaths != null && mSelectedContentPaths.size() > 0) {
            uri = mSelectedContentPaths.get(0);
        }
        return uri;
    }

    public int getDefaultImageRes() {
        return mDefaultImageRes;
    }

    /**
     * Keeps mDefaultImageRes in step with the new type.
     */
    public void setContentType(SubmitContentType contentType) {
        mContentType = contentType;
        updateDefaultPlaceholder();
    }

    public SubmitContentType getContentType() {
        return mContentType;
    }

    /**
     * Labels come from the application-wide context; NOTE, UNKNOWN and any other unlisted type get
     * "".
     */
    public String getAction() {
        Context context = WeldaTraApplication.getInstance();
        switch (mContentType) {
            case IMAGE:
                return context.getString(R.string.submission_action_change_image);
            case MULTIIMAGE:
                return context.getString(R.string.submission_action_edit_multi_image);
            case LINK:
                return context.getString(R.string.submission_action_change_url);
            case VIDEO:
                return context.getString(R.string.submission_action_change_video);
            case ARTICLE:
                return context.getString(R.string.submission_action_upload_cover);
            default:
                return "";
        }
    }

    /**
     * Takes the owner-publishing permission from the first channel only; returns false when no
     * channels are loaded.
     */
    public boolean canSubmitAsOwner() {
        if (mContentChannels.isEmpty())
            return false;
        return mContentChannels.get(0).canPublishAsOwner();
    }

    public void clearContentChannelsData() {
        mContentChannels.clear();
        mPreSelectedChannels.clear();
        mSelectedChannelIds.clear();
    }

    /**
     * Appends without clearing, so calling it twice duplicates entries; call
     * clearContentChannelsData first to replace the channels.
     */
    public void setContentChannelsData(List<ContentChannel> contentChannels) {
        for (ContentChannel contentChannel : contentChannels) {
            mContentChannels.add(contentChannel);
            mPreSelectedChannels.add(contentChannel.getName());
            mSelectedChannelIds.add(contentChannel.getId());
        }
        Collections.sort(mPreSelectedChannels);
    }

    /**
     * Returns true when any channel name, non-blank description or title, link or file path is
     * present; mSelectedImages and the toggle flags are not counted.
     */
    public boolean hasDataToPublish() {
        boolean showExitDialog = false;
        // check if info is added
        if ((mPreSelectedChannels != null && mPreSelectedChannels.size() != 0) || StringUtils.isNotBlank(mDescriptionText)
                || StringUtils.isNotBlank(mPreviewCardTitle) || mAddLinkUrl != null || !mSelectedContentPaths.isEmpty())
            showExitDialog = true;
        return showExitDialog;
    }

    public boolean hasValidContent() {
        boolean hasContent = false;
        switch (mContentType) {
            case IMAGE:
            case MULTIIMAGE:
            case VIDEO:
                // When editing, media types are judged by the existing thumbnail rather than by
                // new local paths.
                if (isEditing) {
                    hasContent = StringUtils.isNotBlank(mLinkPreviewThumbNail);
                } else {
                    hasContent = !mSelectedContentPaths.isEmpty();
                }
                break;

            case LINK:
                hasContent = mAddLinkUrl != null;
                break;

            case ARTICLE:
                hasContent = StringUtils.isNotBlank(mDescriptionText) && StringUtils.isNotBlank(mPreviewCardTitle);
                break;

            case NOTE:
                hasContent = StringUtils.isNotBlank(mDescriptionText);
                break;

            default:
                // UNKNOWN and any unlisted type count as valid once any one kind of input is
                // present.
                hasContent = StringUtils.isNotBlank(mDescriptionText) || StringUtils.isNotBlank(mPreviewCardTitle)
                        || mAddLinkUrl != null || !mSelectedContentPaths.isEmpty();
                break;
        }

        return hasContent;
    }

    public boolean validateChannelsBeforeSubmit() {
        // Checks the names list; setContentChannelsData and clearContentChannelsData keep it the
        // same size as the id list.
        return !(mPreSelectedChannels == null || mPreSelectedChannels.size() == 0);
    }

    public void clearData() {
        // Temp files are deleted before the list is cleared, while their paths are still known.
        FileUtil.deleteIfTempFiles(mSelectedContentPaths);
        mSelectedContentPaths.clear();
        // Only LINK and UNKNOWN also reset the texts, the link and the type; other types keep
        // their title, description and type.
        if(mContentType == SubmitContentType.LINK || mContentType == SubmitContentType.UNKNOWN) {
            setContentType(SubmitContentType.UNKNOWN);
            mDescriptionText = "";
            mPreviewCardTitle = "";
            mAddLinkUrl = null;
            mLinkPreviewThumbNail = "";
        }
    }

    public boolean isTitleVisible() {
        return !(mContentType == SubmitContentType.IMAGE || mContentType == SubmitContentType.MULTIIMAGE);
    }

    public boolean isDescriptionVisible() {
        return !(mContentType == SubmitContentType.ARTICLE);
    }

    public boolean isPreviewVisible() {
        // forceHideContentPreview overrides the type, hiding the preview even for media.
        return !forceHideContentPreview && !(mContentType == SubmitContentType.NOTE);
    }

    public boolean isArticleFieldVisible() {
        return mContentType == SubmitContentType.ARTICLE;
    }

    /**
     * A null type leaves the previous placeholder unchanged. MULTIIMAGE, NOTE and UNKNOWN map to
     * -1.
     */
    private void updateDefaultPlaceholder() {
        if (mContentType != null) {
            switch (mContentType) {
                case VIDEO:
                    mDefaultImageRes = R.drawable.submit_video_placeholder;
                    break;
                case IMAGE:
                case ARTICLE:
                    mDefaultImageRes = R.drawable.submit_photo_placeholder;
                    break;
                case LINK:
                    mDefaultImageRes = R.drawable.submit_link_placeholder;
                    break;
                default:
                    mDefaultImageRes = -1;
            }
        }
    }

    /**
     * Only VIDEO and IMAGE need a local path here, and isEditing is ignored, unlike in
     * hasValidContent; all other types pass.
     */
    public boolean isModelValid() {
        boolean valid = false;
        switch (mContentType) {
            case VIDEO:
                valid = mSelectedContentPaths.size() > 0;
                break;
            case IMAGE:
                valid = mSelectedContentPaths.size() > 0;
                break;
            default:
                valid = true;
        }
        return valid;
    }

    /**
     * Leaves out mSelectedImages; the method below adds them as a final argument.
     */
    public SubmitContentModel getSubmissionModel() {
        return new SubmitContentModel(mSelectedChannelIds, mContentType, mPreviewCardTitle, mDescriptionText,
                mSelectedContentPaths, isCommentsEnabled, isTranslationEnabled, isSharingEnabled, publicationState);
    }

    public SubmitContentModel getSubmissionModelWithStickers() {
        return new SubmitContentModel(mSelectedChannelIds, mContentType, mPreviewCardTitle, mDescriptionText,
                mSelectedContentPaths, isCommentsEnabled, isTranslationEnabled, isSharingEnabled, publicationState, mSelectedImages);
    }
}
