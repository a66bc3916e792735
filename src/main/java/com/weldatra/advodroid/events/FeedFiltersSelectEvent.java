package com.weldatra.advodroid.events;

/** A route asked the feed to select the filter with this id. */
public class FeedFiltersSelectEvent {
    public final String filterId;

    public FeedFiltersSelectEvent(String filterId) {
        this.filterId = filterId;
    }
}
