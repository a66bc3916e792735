/*
 * Bindable selection state for a poll: the number of options selected, the last selected position
 * (starting at -1), the text shown for the selection, and a single- or multi-select mode parsed
 * from a string.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

public class SelectionOptions extends BaseObservable {

    @Bindable
    public ObservableInt currentlySelected = new ObservableInt(0);
    @Bindable
    public ObservableInt currentSelectionPosition = new ObservableInt(-1);
    public int maxSelection ;
    public List<String> params = new ArrayList<>();
    @Bindable
    public ObservableField<String> currentSelectedText = new ObservableField<>("");
    private SelectionEnum selectionMode;

    public SelectionOptions(String selectionMode, int maxSelection) {
        this.selectionMode = SelectionEnum.Companion.getSelectionMode(selectionMode);
        this.maxSelection = maxSelection;
    }

    /**
     * Multi-select always passes. Otherwise it compares against the count: with maxSelection 1, it
     * returns true at count 0 and false once currentlySelected reaches 1.
     */
    public boolean canSelectMore() {
        return isMultSelect() || maxSelection > currentlySelected.get();
    }

    public boolean isMultSelect() {
        return this.selectionMode == SelectionEnum.MULTI_SELECTION;
    }
}
