/*
 * Serializable Gson model of a button: its label, image and link targets, request details, poll
 * images and tracking data. Type, endpoint and method can come either from flat fields or from a
 * nested Action, and the getters prefer the Action when it is present. All other getters return
 * the parsed field as is.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.io.Serializable;
import java.util.Map;

public class ApiButtonModel implements Serializable {

    /**
     * Accepts either "buttonText" or "button_text" in JSON, and Gson writes "buttonText" when
     * serializing.
     */
    @SerializedName(value = "buttonText", alternate = "button_text")
    private String buttonText;

    @SerializedName(value = "external_url")
    private String destinationUrl;

    @SerializedName(value = "endpoint")
    private String endpoint;

    @SerializedName(value = "method")
    private String method;

    @SerializedName(value = "type")
    private String type;

    /**
     * When present, it overrides type in the getters, and it overrides endpoint and method only if
     * it has a request. Like PollButtonImage and PollSelectedButtonImage, its class must be
     * Serializable, or Java serialization of a button holding one throws NotSerializableException.
     */
    @SerializedName(value = "action")
    private Action action;

    @SerializedName(value = "deeplink_url")
    private String deeplinkUrl;

    @SerializedName(value = "destinationCode")
    private String destinationCode;

    @SerializedName(value = "button_image_url")
    private String buttonImageUrl;

    @SerializedName(value = "attribution")
    private String attribution;

    @SerializedName(value = "payload_string")
    private String payloadString;

    @SerializedName(value = "tracking_context")
    private Map<String, String> trackingContext;

    @SerializedName(value = "destination_method")
    private String destinationMethod;

    @SerializedName(value = "identifier")
    private String identifier;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "image")
    private PollButtonImage image;

    @SerializedName(value = "selected")
    private PollSelectedButtonImage pollSelectedButtonImage;

    /**
     * Reads "key" or "analytics_key"; if both appear, Gson keeps the one it reads last.
     */
    @SerializedName(alternate = "analytics_key", value = "key")
    private String key;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonImageUrl(String buttonImageUrl) {
        this.buttonImageUrl = buttonImageUrl;
    }

    /**
     * Picks action.type whenever action is non-null, even when that type is null; e.g. JSON with
     * "type":"link" and an action lacking a type returns null, not "link".
     */
    public String getType() {
        if(action != null){
            return action.type;
        } else{
            return type;
        }    }

    /**
     * Falls back to the flat endpoint when either action or action.request is null, so unlike
     * getType, an action without a request does not hide the flat value.
     */
    public String getEndpoint() {
        if (action != null && action.request != null) {
            return action.request.endpoint;
        } else {
            return endpoint;
        }
    }

    public String getMethod() {
        if (action != null && action.request != null) {
            return action.request.method;
        } else {
            return method;
        }
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public Action getAction() {
        return action;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getKey() {
        return key;
    }

    public String getButtonImageUrl() {
        return buttonImageUrl;
    }
    public String getAttribution() {
        return attribution;
    }
    public String getPayloadString() {
        return payloadString;
    }

    public Map<String, String> getTrackingContext() {
        return trackingContext;
    }

    public PollButtonImage getPollButtonImage(){
        return image;
    }

    public PollSelectedButtonImage getPollSelectedButtonImage(){
        return pollSelectedButtonImage;
    }

    public String getId() {
        return id;
    }
}
