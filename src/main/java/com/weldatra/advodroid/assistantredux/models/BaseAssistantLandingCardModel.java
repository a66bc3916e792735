package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.ListUpdateCallback;

/* base class for the landing cards built from the assistant bootstrap */
public class BaseAssistantLandingCardModel<T> extends BaseAssistantCardModel<T> {
    /**
     * 0 content, 1 error, 2 empty, 3 loading.
     */
    public final ObservableInt viewState = new ObservableInt();
    /**
     * Number of items the card shows.
     */
    public final ObservableInt itemsCount = new ObservableInt();
    /**
     * Total number of items on the server, from the paging meta of the card's endpoint.
     */
    public final ObservableInt totalItemCount = new ObservableInt();
    public final ObservableInt iconResId = new ObservableInt();
    public final ObservableInt seeAllResId = new ObservableInt();
    /**
     * Receives the item changes when new items replace the old ones; may stay null.
     */
    public ListUpdateCallback updateCallback;
}
