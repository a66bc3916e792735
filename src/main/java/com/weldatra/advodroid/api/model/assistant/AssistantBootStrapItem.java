/*
 * Holds one bootstrap entry for the assistant, with bindable text and an icon. Each of the three
 * setters stores its value and then notifies data binding, so bound views refresh.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.BR;

public class AssistantBootStrapItem extends BaseObservable {
    @SerializedName("title")
    @Bindable
    public String title;
    /**
     * Not bindable and has no setter, so changes to it are never announced to bound views.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("description")
    @Bindable
    public String description;
    @SerializedName("icon_url")
    @Bindable
    public String iconUrl;
    /**
     * Marked bindable, but no setter announces changes, so assigning it directly does not refresh
     * bound views.
     */
    @SerializedName("endpoint")
    @Bindable
    public String endpoint;

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setIconUrl(String iconUrl){
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }
}
