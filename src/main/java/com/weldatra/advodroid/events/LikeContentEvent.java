/*
 * Reports the outcome of a like action on one card, carrying the card id, a status and the like
 * type. These values are fixed at construction and read only through getters, since the class has
 * no setters.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

public class LikeContentEvent {

    private String mCardId;
    private ApplicationConstants.Status mstatus;
    private ApplicationConstants.LikeType mLikeType;

    public LikeContentEvent(String id,ApplicationConstants.Status status,int position,ApplicationConstants.LikeType likeType){
        this.mCardId = id;
        this.mstatus = status;
        this.mLikeType = likeType;
    }

    public String getCardId(){
        return mCardId;
    }
    public ApplicationConstants.Status getStatus(){
        return  mstatus;
    }
    public ApplicationConstants.LikeType getLikeType() { return mLikeType; }
}
