/*
 * Groups one AssistantBootStrap per search category, read from the JSON keys "default", "people",
 * "channels" and "contents". There are plain getters and setters with no checks, so any category
 * absent from the JSON stays null and callers must handle that.
 */
package com.weldatra.advodroid.assistant.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssistantBootStrapSearch {

    // default search
    @Expose
    @SerializedName("default")
    private AssistantBootStrap defaultSearch;

    // people search
    @Expose
    @SerializedName("people")
    private AssistantBootStrap people;

    // channels search
    @Expose
    @SerializedName("channels")
    private AssistantBootStrap channels;

    // contents search
    @Expose
    @SerializedName("contents")
    private AssistantBootStrap contents;


    public AssistantBootStrap getDefaultSearch() {
        return defaultSearch;
    }

    public void setDefaultSearch(AssistantBootStrap defaultSearch) {
        this.defaultSearch = defaultSearch;
    }

    public AssistantBootStrap getPeople() {
        return people;
    }

    public void setPeople(AssistantBootStrap people) {
        this.people = people;
    }

    public AssistantBootStrap getChannels() {
        return channels;
    }

    public void setChannels(AssistantBootStrap channels) {
        this.channels = channels;
    }

    public AssistantBootStrap getContents() {
        return contents;
    }

    public void setContents(AssistantBootStrap contents) {
        this.contents = contents;
    }

}
