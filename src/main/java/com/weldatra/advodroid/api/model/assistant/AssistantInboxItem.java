/*
 * Holds one assistant inbox entry parsed from JSON, carrying the requests for opening and
 * dismissing it, its text, image and deeplink, and tracking context. It meets the Dismissable
 * contract by exposing its dismiss request, its id and its analytics key. onDismiss reports a
 * fixed analytics event for this item. It implements Serializable so entries can be passed in
 * serialized form.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistantredux.models.Dismissable;

import java.io.Serializable;
import java.util.Map;

public class AssistantInboxItem implements Serializable, Dismissable {

    @SerializedName("id")
    public String identifier;

    @SerializedName("type")
    public String type;

    /**
     * Taken from the "key" value, or from "analytics_key" if that is the one present, and returned
     * as the analytics key.
     */
    @SerializedName(value = "key", alternate = "analytics_key")
    public String key;

    @SerializedName("action")
    public Action action;

    @SerializedName("open_request")
    public Request openRequest;

    @SerializedName("text")
    public String inboxItemText;

    @SerializedName("dismiss_request")
    public Request dismissRequest;

    @SerializedName("attribution")
    public String attribution;

    @SerializedName("button_image_url")
    public String buttonImageUrl;

    @SerializedName("deeplink_url")
    public String deeplinkUrl;

    @SerializedName("tracking_context")
    public Map<String, String> trackingContext;

    /**
     * Has no annotation, so Gson would fill it only from a JSON key named "position"; otherwise it
     * stays 0.
     */
    public int position;

    @Override
    public boolean isDismissable() {
        // An item counts as dismissable only when the JSON supplied a dismiss_request.
        return dismissRequest != null;
    }

    @Override
    public Request getDismissRequest() {
        return dismissRequest;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getAnalyticsKey() {
        return key;
    }

    @Override
    public void onDismiss() {
        // Sends this item together with a fixed event name for the dismiss action.
        AssistantAnalytics.trackSmartNotificationEvent(
                this,
                "ADV:AssistantInbox:Item:dismiss"
        );
    }
}
