/*
 * To-do entry shown inside the to-do landing card, built from an attribution, title, image URL and
 * image background.
 */
package com.weldatra.advodroid.assistantredux.models;

import java.util.Objects;

public class ToDoCardItemModel extends BaseAssistantLandingCardItemModel {
    public ToDoCardItemModel(String attribution, String title, String imageUrl,String imageBackground) {
        this.attribution = attribution;
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageBackground = imageBackground;
    }

    /**
     * Only title and image URL count for equality, so entries that differ just in attribution or
     * image background are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ToDoCardItemModel that = (ToDoCardItemModel) o;
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.imageUrl, that.imageUrl);
    }

}
