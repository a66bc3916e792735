package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The image a poll button shows once selected. */
public class PollSelectedButtonImage implements Serializable {
    @SerializedName("image")
    private PollButtonImage pollButtonImage;

    public PollButtonImage getPollButtonImage() {
        return pollButtonImage;
    }
}
