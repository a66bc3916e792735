/*
 * Gson fills this poll option, and data binding observes it through the @Bindable getters. Being
 * Serializable lets it be placed in a Bundle or Intent. No setter calls notifyPropertyChanged, so
 * the values stay as Gson parsed them.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.PollButtonImage;

import java.io.Serializable;

/** One option of an answered poll: its text, share of the answers and whether the user chose it. */
public class AssistantPollResult extends BaseObservable implements Serializable {
    @SerializedName("question_text")
    private String questionText;

    /**
     * The percentage arrives as a string and is shown as given; nothing here parses it as a
     * number.
     */
    @SerializedName("percent_result")
    private String percentResult;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("image")
    private PollButtonImage pollIcon;

    @Bindable
    public String getQuestionText() {
        return questionText;
    }

    @Bindable
    public String getPercentResult() {
        return percentResult;
    }

    /**
     * Named getSelected, so data binding exposes it as the property "selected".
     */
    @Bindable
    public boolean getSelected() {
        return selected;
    }

    public PollButtonImage getPollIcon() {
        return pollIcon;
    }
}
