/*
 * Holds one assistant entry screen as Gson reads it from JSON and exposes it to data binding. It
 * carries a title, description, icon URL, suggestion and endpoint as @Bindable values, plus plain
 * lists of buttons and landing messages. Only the title, description and iconUrl setters call
 * notifyPropertyChanged with their generated BR id, so bound views refresh only for those three.
 * endpoint and suggestion have getters but no setters, so they get their values only from
 * deserialization.
 */
package com.weldatra.advodroid.assistant.datamodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.BR;

import java.util.List;

/**
 * Entry point for assistant holding data about launching the Assistant.
 */
public class AssistantBootStrap extends BaseObservable {

    //title of the assistant. e.g. Ask me anything
    @Bindable
    @Expose
    @SerializedName("title")
    private String title;

    //description for the assistant. e.g. Great Convo
    @Bindable
    @Expose
    @SerializedName("description")
    private String description;

    // image icon
    @Bindable
    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    // buttons
    @Expose
    @SerializedName("buttons")
    private List<ApiButtonModel> buttons;

    //endpoint
    @Bindable
    @Expose
    @SerializedName("endpoint")
    private String endpoint;

    //suggestion
    @Bindable
    @Expose
    @SerializedName("suggestion")
    private String suggestion;

    // landing messages
    @Expose
    @SerializedName("messages")
    private List<AssistantMessageApiModel> messages;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // BR.title is the id that the data-binding compiler generates for the @Bindable title;
        // views bound to it re-read getTitle after this call.
        notifyPropertyChanged(BR.title);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);

    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);

    }

    public List<ApiButtonModel> getButtons() {
        return buttons;
    }

    /**
     * Unlike the text setters, this one raises no change notification, so views bound to the
     * buttons are not told of the new list.
     */
    public void setButtons(List<ApiButtonModel> buttons) {
        this.buttons = buttons;
    }

    public List<AssistantMessageApiModel> getMessages() {
        return messages;
    }

    /**
     * messages is set the same way, with no change notification.
     */
    public void setMessages(List<AssistantMessageApiModel> messages) {
        this.messages = messages;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
