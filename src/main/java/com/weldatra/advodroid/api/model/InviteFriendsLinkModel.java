/*
 * Gson fills the invite link from the "invite_link" key; it stays null when that key is absent.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** Answer of POST invite_links. */
public class InviteFriendsLinkModel {
    @SerializedName("invite_link")
    public String mInviteLink;
}
