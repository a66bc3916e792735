/*
 * Models the subject of an assistant message as Gson deserializes it: its type, display text,
 * images, buttons, result items, and payloads such as an HTML blob, data table, poll results or
 * inbox items. Helpers derive values that views bind to: a validity check on the type, a
 * background colour parsed from the colour string with a white fallback, and a card title that
 * falls back to the description.
 */
package com.weldatra.advodroid.api.model.assistant;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AssistantSubjectModel extends BaseObservable {
    @Bindable
    @SerializedName("id")
    public String id;

    @Bindable
    @SerializedName("type")
    public String type;

    @Bindable
    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("selection_type")
    public String selectionType;

    @Bindable
    @SerializedName("title")
    public String title;

    @Bindable
    @SerializedName("description")
    public String description;

    /**
     * Filled from either "deeplink_url" or "endpoint" in the JSON.
     */
    @Bindable
    @SerializedName(value = "deeplink_url", alternate = "endpoint")
    public String endpoint;

    @Bindable
    @SerializedName("background_color")
    public String imageBackgroundColor;

    @SerializedName("selection")
    public String selection;

    @SerializedName("buttons")
    public List<ApiButtonModel> buttons = null;

    @Bindable
    @SerializedName("items")
    public List<AssistantResultModel> items;

    @SerializedName("max_selections")
    public int maxSelections;

    @SerializedName("expired_at")
    public String expiredAt;

    @Bindable
    @SerializedName("banner_url")
    public String bannerUrl;

    @SerializedName("action")
    public Action action;

    @SerializedName("author")
    public AssistantAuthorModel author;

    @Bindable
    @SerializedName("data_table")
    public List<List<String>> dataTable;

    @Bindable
    @SerializedName("html_blob")
    public String htmlData;


    @SerializedName("poll_result")
    public List<AssistantPollResult> pollResults;

    @SerializedName("inbox_items")
    public List<AssistantInboxItem> inboxItems;

    public boolean updateViewBinderInPlace;

    /**
     * A subject counts as valid only when its type is non-blank; every other field may be missing.
     */
    public boolean isValid() {
        return StringUtils.isNotBlank(type);
    }

    /**
     * Falls back to the app's white colour resource both when the string is blank and when
     * Color.parseColor throws. For example, "#FF0000" parses to opaque red, while "reddish" falls
     * back to white.
     */
    @Bindable
    public Integer getParsedImageBgColor() {
        if (StringUtils.isBlank(imageBackgroundColor)) {
            return ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.white);
        }

        int parsedColor;
        try {
            parsedColor = Color.parseColor(imageBackgroundColor);
        } catch (Exception e) {
            e.printStackTrace();
            parsedColor = ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.white);
        }
        return parsedColor;
    }


    /**
     * Uses isNotEmpty, so a whitespace-only title such as " " is returned unchanged, unlike
     * AssistantResultModel.getTitle. A null title with a null description gives "".
     */
    public String getCardTitle() {
        if (StringUtils.isNotEmpty(title)) {
            return title;
        } else {
            return StringUtils.defaultIfEmpty(description, "");
        }
    }

    /**
     * Always returns "", whatever the description holds.
     */
    public String getCardDescription() {
        return "";
    }

}
