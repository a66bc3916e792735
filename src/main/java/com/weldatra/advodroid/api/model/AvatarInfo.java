/*
 * Serializable Gson model of an avatar. Gson fills url, color and action from their JSON keys, and
 * the setters let code change each one after parsing.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.io.Serializable;

/**
 * A person's avatar: image URL, fallback background colour and the action a tap performs.
 */
public class AvatarInfo implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("color")
    private String color;

    @SerializedName("action")
    private Action action;

    /**
     * Builds an avatar from a URL alone; color and action stay null until set.
     */
    public AvatarInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
