/*
 * Item in a services card, carrying its buttons, an observable expand flag that starts collapsed,
 * an update timestamp, and a deeplink built from its id.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableBoolean;

import java.util.List;
import java.util.Objects;

public class ServicesCardItemModel extends BaseAssistantLandingCardItemModel {
    public List<ButtonItemModel> buttons;
    public ObservableBoolean isExpandedMode;
    public String updatedAt;

    public ServicesCardItemModel(String title, String description, String imageUrl,
                                 List<ButtonItemModel> buttons, String id, String updatedAt) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.buttons = buttons;
        this.id = id;
        this.deeplinkUrl = String.format("sc://service/%s", id);

        this.updatedAt = updatedAt;
        this.isExpandedMode = new ObservableBoolean(false);
    }

    /**
     * Only updatedAt counts for equality. Items with different ids but the same timestamp, or both
     * null, are equal, and any timestamp change makes an item unequal to its earlier copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServicesCardItemModel that = (ServicesCardItemModel) o;
        return Objects.equals(this.updatedAt, that.updatedAt);
    }

    public void setExpandedMode(boolean isExpanded) {
        this.isExpandedMode.set(isExpanded);
    }
}
