package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableArrayList;

/* base class for card models that bind a list of items, each inflated from itemLayoutResId */
public class BaseBindableCardModel<T> {
    /**
     * Observable so that bound item lists follow additions and removals.
     */
    public final ObservableArrayList<T> items = new ObservableArrayList<>();
    public int itemLayoutResId;
}
