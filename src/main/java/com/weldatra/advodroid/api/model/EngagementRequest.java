/*
 * Immutable body for recording engagements on a feed item within a program: a list of per-channel
 * engagements, each with share attributes that pair a trackable URL with a channel.
 */
package com.weldatra.advodroid.api.model;

import java.util.List;

public class EngagementRequest {

    /**
     * The list is stored and returned by reference, so the caller's later changes show through
     * getEngagements.
     */
    private final List<RequestEngagement> engagements;

    private final String feed_item_id;

    private final String program;

    public EngagementRequest(List<RequestEngagement> engagements, String feedItemId, String currentProgram) {
        this.engagements = engagements;
        this.feed_item_id = feedItemId;
        this.program = currentProgram;
    }

    public List<RequestEngagement> getEngagements() {
        return engagements;
    }

    public String getFeedItemId() {
        return feed_item_id;
    }

    public String getProgram() {
        return program;
    }

    /**
     * Has no getters, so its values are reachable only through reflection or serialization.
     */
    public static class RequestEngagement {
        private final String content_channel_id;
        private final List< ShareAttribute > share_intents_attributes;

        public RequestEngagement(String contentChannelId, List< ShareAttribute > shareIntents){
            this.content_channel_id = contentChannelId;
            this.share_intents_attributes = shareIntents;
        }

        public static class ShareAttribute {
            private final String trackable_url;
            private final String channel;

            public ShareAttribute(String trackableUrl, String channel) {
                this.trackable_url = trackableUrl;
                this.channel = channel;
            }
        }
    }
}
