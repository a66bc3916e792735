/*
 * Immutable record of a bookmark outcome for one card, holding the card id, a status and the
 * bookmark action type. All three are set once in the constructor and read back through getters.
 * There are no setters, so the values stay as constructed.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

public class BookmarkContentEvent {

    private String mCardId;
    private ApplicationConstants.Status mstatus;
    private ApplicationConstants.BookmarkType mBookmarkType;

    public BookmarkContentEvent(String id, ApplicationConstants.Status status, ApplicationConstants.BookmarkType bookmarkType) {
        this.mCardId = id;
        this.mstatus = status;
        this.mBookmarkType = bookmarkType;
    }

    public String getCardId() {
        return mCardId;
    }

    public ApplicationConstants.Status getStatus() {
        return mstatus;
    }

    public ApplicationConstants.BookmarkType getBookmarkActionType() {
        return mBookmarkType;
    }
}
