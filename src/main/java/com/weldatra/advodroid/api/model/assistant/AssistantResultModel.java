/*
 * Holds one result item of an assistant subject as Gson deserializes it, plus accessors that
 * choose what a card shows. getTitle and getDescription work as a pair: when the title is blank,
 * the description moves into the title slot and the description slot becomes empty, so the same
 * text is not shown twice.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AssistantResultModel extends BaseObservable {
    public static final String TYPE_PERSON = "person";
    public static final String TYPE_SUMMARY_CARD = "summary";

    @SerializedName("id")
    public final String id;

    @SerializedName("type")
    public final String type;

    @SerializedName("image_url")
    public final String imageUrl;

    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;

    @SerializedName("deeplink_url")
    public final String deeplinkUrl;

    @SerializedName("author")
    public final String author;

    @SerializedName("avatar_url")
    public final String avatarUrl;

    @SerializedName("text")
    public final String text;

    @SerializedName("background_color")
    public final String backgroundColor;

    /**
     * Not set by the constructor; like pollResults, dataTable and trackingContext, it stays null
     * unless deserialization fills it.
     */
    @SerializedName("item_buttons")
    public List<ApiButtonModel> buttons = null;

    @SerializedName("endpoint")
    public final String endpoint;

    @SerializedName("link")
    public final AssistantLinkModel linkModel;

    @SerializedName("action")
    public final Action action;

    @SerializedName("poll_results")
    public List<AssistantPollResult> pollResults;

    @Bindable
    @SerializedName("data_table")
    public List<List<String>> dataTable;

    // Tracking context of the item, where present
    @SerializedName("tracking_context")
    public Map<String, String> trackingContext;

    /**
     * Sets only the thirteen scalar, link and action fields; the list and map fields are left for
     * deserialization, and the avatar_url parameter fills avatarUrl.
     */
    public AssistantResultModel(final String id,
                                final String type,
                                final String imageUrl,
                                final String title,
                                final String description,
                                final String deeplinkUrl,
                                final String author,
                                final String avatar_url,
                                final String text,
                                final String backgroundColor,
                                final String endpoint,
                                final AssistantLinkModel linkModel,
                                final Action action) {
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.deeplinkUrl = deeplinkUrl;
        this.author = author;
        this.avatarUrl = avatar_url;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.endpoint = endpoint;
        this.linkModel = linkModel;
        this.action = action;
    }

    /**
     * Falls back to the description when the title is null, empty or whitespace. For example,
     * title " " with description "Sale" returns "Sale".
     */
    public String getTitle() {
        return StringUtils.isNotBlank(title) ? title : description;
    }

    /**
     * Returns "" whenever getTitle has already shown the description; otherwise it returns the
     * description unchanged, which may be null.
     */
    public String getDescription() {
        return StringUtils.isBlank(title) ? "" : description;
    }
}
