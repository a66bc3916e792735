/*
 * Holds one assistant message parsed from JSON, with bindable author, avatar, text, timestamps and
 * a structured subject. Most setters notify data binding after storing a value; the setters for
 * viewAllEndpoint, attributionFormatted and buttons do not. The hasValid* checks first require a
 * subject that passes its own isValid check, then test for one subject field. Equality compares
 * id, text, formatted attribution and subject endpoint, and objectIdentifier is built lazily from
 * the subject's id and type.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.BR;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class AssistantMessageApiModel extends BaseObservable {
    @SerializedName("id")
    @Bindable
    public String id;

    @SerializedName("author_type")
    @Bindable
    public String authorType;

    @SerializedName("author")
    @Bindable
    public String author;

    @SerializedName("name")
    @Bindable
    public String name;

    @SerializedName("avatar_url")
    @Bindable
    public String avatarUrl;

    @SerializedName("avatar")
    @Bindable
    public AvatarInfo avatar;

    @SerializedName("created_at")
    @Bindable
    public String createdAt;

    @SerializedName("updated_at")
    @Bindable
    public String updatedAt;

    @SerializedName("text")
    @Bindable
    public String text;

    @SerializedName("view_all_endpoint")
    @Bindable
    public String viewAllEndpoint;

    @SerializedName("attribution_text")
    @Bindable
    public String attributionText;

    @SerializedName("subject")
    @Bindable
    public AssistantSubjectModel subject;

    /**
     * Not bindable, and its setter sends no notification.
     */
    @SerializedName("buttons")
    private List<ApiButtonModel> buttons = null;

    /**
     * Built lazily by getObjectIdentifier from the subject.
     */
    private String objectIdentifier;
    /**
     * Has no SerializedName; callers set it through setAttributionFormatted, which notifies no
     * bound view.
     */
    private String attributionFormatted;

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
        notifyPropertyChanged(BR.authorType);
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(BR.author);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(BR.avatarUrl);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(BR.createdAt);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public void setSubject(AssistantSubjectModel subject) {
        this.subject = subject;
        notifyPropertyChanged(BR.subject);
    }

    public String getAttributionFormatted() {
        return this.attributionFormatted;
    }

    public void setAttributionFormatted(String attributionFormatted) {
        this.attributionFormatted = attributionFormatted;
    }

    public String getViewAllEndpoint() {
        return viewAllEndpoint;
    }

    /**
     * Unlike the earlier setters, this one sends no property-change notification, although the
     * field is bindable.
     */
    public void setViewAllEndpoint(String viewAllEndpoint) {
        this.viewAllEndpoint = viewAllEndpoint;
    }

    public List<ApiButtonModel> getButtons() {
        return buttons;
    }

    public void setButtons(List<ApiButtonModel> buttons) {
        this.buttons = buttons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssistantMessageApiModel that = (AssistantMessageApiModel) o;
        // compareEndpoint is false whenever either side lacks a valid subject endpoint, so two
        // such messages are equal only when they are the same instance.
        return Objects.equals(id, that.id) &&
                compareEndpoint(AssistantMessageApiModel.this, that) &&
                StringUtils.equals(text, that.text) &&
                Objects.equals(attributionFormatted, that.attributionFormatted);
    }

    @Override
    public int hashCode() {
        // Uses a subset of the fields that equals compares, so equal objects still produce equal
        // hashes.
        return Objects.hash(id, text, attributionFormatted);
    }

    /**
     * Every other subject check below depends on this null-and-validity test.
     */
    public boolean hasValidSubjectData() {
        return subject != null && subject.isValid();
    }

    public boolean hasValidSubjectEndpointData() {
        return hasValidSubjectData() && StringUtils.isNotBlank(subject.endpoint);
    }

    public boolean hasValidSubjectImageUrlData() {
        return hasValidSubjectData() && StringUtils.isNotBlank(subject.imageUrl);
    }

    public boolean hasValidImageColorData() {
        return hasValidSubjectData() && StringUtils.isNotBlank(subject.imageBackgroundColor);
    }

    public boolean hasValidSubjectButtons() {
        return hasValidSubjectData() && subject.buttons != null;
    }

    public boolean hasValidDataTable() {
        return hasValidSubjectData() && subject.dataTable != null;
    }

    public boolean hasValidItems() {
        return hasValidSubjectData() && subject.items != null;
    }

    public boolean hasValidHtmlData() {
        return hasValidSubjectData() && subject.htmlData != null;
    }

    /**
     * Requires an avatar whose color is not blank.
     */
    public boolean hasValidAvatarInfo() {
        return avatar != null && StringUtils.isNotBlank(avatar.getColor());
    }

    /**
     * Requires a non-null subject, or this throws. The id and type are joined with no separator,
     * so id "12" and type "post" give "12post", and null parts become the text "null".
     */
    public void setObjectIdentifier() {
        // Identifier built from the subject's id and type
        objectIdentifier = subject.id + subject.type;
    }

    /**
     * Recomputed only while the cached value is blank. A result like "nullnull" is not blank, so
     * it stays cached.
     */
    public String getObjectIdentifier() {
        if (StringUtils.isBlank(objectIdentifier)) {
            setObjectIdentifier();
        }
        return objectIdentifier;
    }

    /**
     * Both messages must have a valid subject with a non-blank endpoint before their endpoints are
     * compared.
     */
    private boolean compareEndpoint(AssistantMessageApiModel currentModel, AssistantMessageApiModel newModel) {
        if (!currentModel.hasValidSubjectEndpointData() || !newModel.hasValidSubjectEndpointData()) {
           return false;
        }
        return Objects.equals(currentModel.subject.endpoint, newModel.subject.endpoint);
    }
}
