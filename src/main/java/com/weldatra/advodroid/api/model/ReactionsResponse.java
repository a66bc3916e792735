/*
 * Gson maps the response into two independent parts. The reactions list holds only the entries
 * sent in this response. ReactionInfo carries the server's total, so the list size can be smaller
 * than getTotal.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the people who reacted (e.g. liked) to a content item, with the total count.
 */
public class ReactionsResponse {

    @SerializedName("reactions")
    private List<Reaction> reactions;

    /**
     * Null when the response omits "reaction_info", so check it before calling getTotal.
     */
    @SerializedName("reaction_info")
    private ReactionInfo reactionInfo;

    public List<Reaction> getReactions() {
        return reactions;
    }

    public ReactionInfo getReactionInfo() {
        return reactionInfo;
    }

    /**
     * One reacting user; the "avatar" object maps into AvatarInfo, and fields with absent keys
     * stay null.
     */
    public static class Reaction {
        @SerializedName("id")
        private String id;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("details")
        private String details;
        @SerializedName("avatar")
        private AvatarInfo userAvatarInfo;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDetails() {
            return details;
        }

        public AvatarInfo getUserAvatarInfo() {
            return userAvatarInfo;
        }
    }

    /**
     * Total is a primitive int, so a missing "total" key reads as 0 rather than null.
     */
    public static class ReactionInfo {
        @SerializedName("total")
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
