/*
 * A quick-actions card item holding its buttons. Two instances are equal, and hash alike, only by
 * updatedAt. A change to the buttons or the id alone leaves them equal.
 */
package com.weldatra.advodroid.assistantredux.models;

import java.util.List;
import java.util.Objects;

public class QuickActionsItemModel extends BaseAssistantLandingCardItemModel {
    public List<ButtonItemModel> buttons;
    public String updatedAt;

    public QuickActionsItemModel(List<ButtonItemModel> buttons, String id, String updatedAt) {
        this.buttons = buttons;
        this.id = id;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickActionsItemModel that = (QuickActionsItemModel) o;
        // Two items with null updatedAt are equal.
        return Objects.equals(this.updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(updatedAt);
    }
}
