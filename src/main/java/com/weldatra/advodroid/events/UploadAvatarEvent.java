/*
 * Reports an avatar upload result, carrying a photo URI, a status and a user id, each set once and
 * read through getters.
 */
package com.weldatra.advodroid.events;

public class UploadAvatarEvent {

    private String mPhotoUri;
    private Status mStatus;
    private String mUserId;

    public UploadAvatarEvent(String photoUri, Status status, String userId) {
        // Calling toString on the String argument keeps its value, but it throws
        // NullPointerException when photoUri is null.
        this.mPhotoUri = photoUri.toString();
        this.mStatus = status;
        this.mUserId = userId;
    }

    public String getPhotoUri() {
        return mPhotoUri;
    }

    public Status getStatus() {
        return mStatus;
    }

    public String getUserId() {
        return mUserId;
    }


    public enum Status {
        SUCCESS,
        FAILURE,
        IMAGE_DELETED_ONDEVICE
    }
}
