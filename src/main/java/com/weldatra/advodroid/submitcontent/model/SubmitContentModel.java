/*
 * Carries one piece of content to submit: target channel ids, a content type, text fields, three
 * on/off settings and a publication state, plus selected content paths and image models. Four
 * constructors cover different inputs. The first takes link, thumbnail, photo and color, and the
 * second takes color and a content id. The last two take selected paths, and the final one also
 * takes image models. Fields a constructor has no parameter for are set to null, and
 * getPublicationStateString maps the stored state to a shorter form.
 */
package com.weldatra.advodroid.submitcontent.model;

import com.weldatra.advodroid.mediaPicker.ImageModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SubmitContentModel implements Serializable {

    public final List<String> channelIds;
    public final SubmitContentType contentType;
    /**
     * These fields are final, so every constructor must assign each one; those it has no parameter
     * for are set to null.
     */
    public final String title, description, linkUrl, linkThumbnail, photoUri, color;
    /**
     * Not final, so these three settings can change after construction.
     */
    public boolean enableComments, enableTranslation, enableSharing;
    public final String contentId;
    public final String publicationState;
    /**
     * Both lists start empty. The path-taking constructors replace them with the caller's own
     * list, which can be null, and the caller's later changes to that list show up here.
     */
    public  ArrayList<String> mSelectedContentPaths = new ArrayList<>();
    public ArrayList<ImageModel> mImageModels = new ArrayList<>();

    @Override
    public String toString() {
        // The paths list is printed under the label mSelectedImagePaths.
        return "SubmitContentModel{" +
                "channelIds=" + channelIds +
                ", contentType=" + contentType +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", linkThumbnail='" + linkThumbnail + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", color='" + color + '\'' +
                ", contentId='" + contentId + '\'' +
                ", enableComments=" + enableComments +
                ", enableTranslation=" + enableTranslation +
                ", enableSharing=" + enableSharing +
                ", publicationState='" + publicationState + '\'' +
                ", mSelectedImagePaths=" + mSelectedContentPaths +
                ", mImageModels=" + mImageModels +
                '}';
    }

    /**
     * contentId is always null here, and both lists keep their empty defaults.
     */
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType, String title, String description, String linkUrl,
                              String linkThumbnail, String photoUri, String color,
                              boolean enableComments, boolean enableTranslation, boolean enableSharing,
                              String publicationState) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.linkUrl = linkUrl;
        this.linkThumbnail = linkThumbnail;
        this.photoUri = photoUri;
        this.color = color;
        this.contentId = null;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    /**
     * The only constructor that sets contentId; link, thumbnail and photo are null, and both lists
     * stay empty.
     */
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType, String title, String description,
                              String color, String contentId,
                              boolean enableComments, boolean enableTranslation, boolean enableSharing,
                              String publicationState) {
        this.title = title;
        this.contentType = contentType;
        this.description = description;
        this.color = color;
        this.contentId = contentId;
        this.channelIds = channelIds;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    /**
     * color and contentId are null, and mImageModels keeps its empty default.
     */
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType, String title, String description,
                              ArrayList<String> selectedImagePaths,
                              boolean enableComments, boolean enableTranslation, boolean enableSharing, String publicationState) {
        this.title = title;
        this.contentType = contentType;
        this.description = description;
        this.color = null;
        this.contentId = null;
        this.channelIds = channelIds;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;
        this.mSelectedContentPaths = selectedImagePaths;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    /**
     * Same as the previous constructor, except that the image model list also comes from the
     * caller.
     */
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType, String title, String description,
                              ArrayList<String> selectedImagePaths,
                              boolean enableComments, boolean enableTranslation, boolean enableSharing, String publicationState,
                              ArrayList<ImageModel> selectedImages) {
        this.title = title;
        this.contentType = contentType;
        this.description = description;
        this.color = null;
        this.contentId = null;
        this.channelIds = channelIds;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;
        this.mSelectedContentPaths = selectedImagePaths;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
        this.mImageModels =selectedImages;
    }

    public String getPublicationStateString(){
        // Maps "archived" to "archive", "draft" to "draft" and "published" to "publish".
        // StringUtils.equals handles null, so a null state or any other value, such as
        // "scheduled", gives the empty string.
        if(StringUtils.equals(publicationState, "archived")) {
            return "archive";
        }else if(StringUtils.equals(publicationState, "draft")) {
            return "draft";
        }else if(StringUtils.equals(publicationState, "published")) {
            return "publish";
        }
        return "";
    }




}
