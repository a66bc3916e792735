/*
 * Models one tappable button on an assistant card, wrapping the API button with its layout, title,
 * icons and selection state. When the button belongs to a group, the shared SelectionOptions
 * tracks how many buttons are selected, their texts, the last selected position and its display
 * text. setSelected keeps that shared state and the shown image in step with the button's own
 * flag, while setSelectedWithoutUi changes only the flag.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

public class ButtonItemModel extends BaseAssistantLandingCardItemModel {
    public int iconResId;
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public AssistantTypesRedux.ButtonsTypeEnum type;
    public ApiButtonModel buttonModel;
    public int layoutResId;
    public String assetIconType;
    public String selectedAssetIconType;
    public String iconUrl;
    public String selectedIconUrl;
    public SelectionOptions options;
    public String parentId;
    public int position; //for handling selections. not to be confused with card position
    public AssistantPollResult pollResult;
    public boolean animateResultView;

    /**
     * Holds the image currently shown; it starts as an empty string and setSelected switches it.
     */
    @Bindable
    public ObservableField<String> currentSelectedImageUrl = new ObservableField<>("");

    public ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum type, int layoutResId, int iconResId, String title, String deeplinkUrl, ApiButtonModel Button) {
        this.type = type;
        this.layoutResId = layoutResId;
        this.title = title;
        this.buttonModel = Button;
        this.deeplinkUrl = deeplinkUrl;
        this.iconResId = iconResId;
    }

    public ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum type, int layoutResId, String title, ApiButtonModel Button) {
        this.type = type;
        this.layoutResId = layoutResId;
        this.title = title;
        this.buttonModel = Button;
    }

    /**
     * Chains to the four-argument constructor, then links the button to its group's shared
     * options, parent id and index within the group.
     */
    public ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum type, int layoutResId, String title, ApiButtonModel Button, SelectionOptions options, String parentId, int position) {
        this(type, layoutResId,title, Button);
        this.options = options;
        this.parentId = parentId;
        this.position = position;
    }

    /**
     * Leaves title null and layoutResId 0 for the caller to set.
     */
    public ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum type, ApiButtonModel Button) {
        this.type = type;
        this.buttonModel = Button;
    }

    /**
     * Does nothing when the state is unchanged, so repeated calls never count a button twice.
     * Selecting adds one to the group's count, appends the button text and records this position;
     * deselecting lowers the count and clears the display text only if the text was found in
     * params. For example, selecting two buttons gives a count of 2, and deselecting one brings it
     * to 1. The image then switches between selectedIconUrl and iconUrl.
     */
    public void setSelected(boolean selected) {
        if (isSelected.get() != selected) {
            isSelected.set(selected);

            if (options != null) {
                if (selected) {
                    this.options.currentlySelected.set(this.options.currentlySelected.get() + 1);
                    this.options.params.add(buttonModel.getButtonText());
                    this.options.currentSelectionPosition.set(position);

                    // The poll image's alt text is preferred as display text when the button has
                    // one.
                    if (buttonModel.getPollButtonImage() != null) {
                        this.options.currentSelectedText.set(buttonModel.getPollButtonImage().getAltText());
                    } else {
                        this.options.currentSelectedText.set(buttonModel.getButtonText());
                    }

                } else {
                    if (options.params.remove(buttonModel.getButtonText())) {
                        this.options.currentlySelected.set(this.options.currentlySelected.get() - 1);
                        this.options.currentSelectedText.set("");
                    }
                }
            }

            if (selected) {
                currentSelectedImageUrl.set(selectedIconUrl);
            } else {
                currentSelectedImageUrl.set(iconUrl);
            }
        }
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSelectedIconUrl(String selectedIconUrl) {
        this.selectedIconUrl = selectedIconUrl;
    }

    // just to set value without affecting other things
    public void setSelectedWithoutUi(boolean selected) {
        if (isSelected.get() != selected) {
            isSelected.set(selected);
        }
    }

    public void setAssetIconType(String assetIconType) {
        this.assetIconType = assetIconType;
    }

    public String getAssetIconType() {
        return assetIconType;
    }

    public void setSelectedAssetIconType(String selectedAssetIconType) {
        this.selectedAssetIconType = selectedAssetIconType;
    }
}
