/*
 * Shared item fields for landing cards; only attribution is marked @Bindable, and the mappers set
 * cardPosition to the item's index in its list.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/* base class for assistant landing card item models */
public class BaseAssistantLandingCardItemModel extends BaseObservable {
    public String id;
    public String imageUrl;
    @Bindable
    public String attribution;
    public String title;
    public String description;
    public int cardPosition;
    public int iconResId;
    public String imageBackground;
    public String deeplinkUrl;
}
