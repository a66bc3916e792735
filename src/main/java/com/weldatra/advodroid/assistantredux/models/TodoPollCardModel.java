/*
 * Poll card model for the assistant. It stores poll text, metadata, a submit button and
 * SelectionOptions, while the poll's option buttons live in the inherited items list. In
 * single-select mode, the constructor registers a listener on currentSelectionPosition. Whenever a
 * new position is set, that listener clears the selected flag on every other option, keeping the
 * choice exclusive.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

import java.util.Objects;

public class TodoPollCardModel<T> extends BaseAssistantLandingCardModel<T> {

    //Poll items
    public String text;
    public String description;
    public String imageUrl;
    public String deeplinkUrl;
    public String attribution;
    public String timeLeft;
    public ButtonItemModel submitButton;
    public boolean updateViewBinderInPlace = false;
    public boolean pollAnswered = false;
    public SelectionOptions options;
    public ObservableBoolean isProcessing = new ObservableBoolean(false);
    public String selectionType;

    public TodoPollCardModel(String text,
                             String title,
                             String description,
                             String imageUrl,
                             String deeplinkUrl,
                             String attribution,
                             String timeLeft,
                             SelectionOptions options) {
        this.type = AssistantTypesRedux.AssistantModelType.POLL;
        this.layoutResId = R.layout.assistant_poll;
        this.text = text;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        this.deeplinkUrl = deeplinkUrl;
        this.attribution = attribution;
        this.timeLeft = timeLeft;
        this.options = options;

        // options must be non-null, since isMultSelect is called on it before anything else. In
        // multi-select mode no listener is added, so options toggle independently.
        if (!options.isMultSelect()){
            this.options.currentSelectionPosition.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // Runs on each change of currentSelectionPosition and reads items afresh,
                        // so buttons added after construction are covered. Every item must be a
                        // ButtonItemModel, or the cast throws.
                        for (int i = 0; i < items.size(); i++) {
                            ButtonItemModel model = (ButtonItemModel) TodoPollCardModel.this.items.get(i);
                            // For example, with options at positions 0, 1 and 2 and a new position
                            // of 1, buttons 0 and 2 are deselected and button 1 keeps its current
                            // state.
                            if (model.position != options.currentSelectionPosition.get()) {
                                model.setSelected(false);
                            }
                        }
                    }
                });
        }
    }

    /**
     * Title, text, options and pollAnswered are ignored. updateViewBinderInPlace is included, so
     * flipping it alone makes the model unequal to one that is otherwise identical.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TodoPollCardModel that = (TodoPollCardModel) o;
        return Objects.equals(this.attribution, that.attribution) &&
                this.updateViewBinderInPlace == that.updateViewBinderInPlace &&
                Objects.equals(this.timeLeft, that.timeLeft);
    }
}
