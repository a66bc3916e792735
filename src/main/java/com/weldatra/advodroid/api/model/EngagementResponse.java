package com.weldatra.advodroid.api.model;

import java.util.List;

/** Answer of POST engagements: the recorded shares, each with the network it went to. */
public class EngagementResponse {

    private List<Engagement> engagements;

    public List<Engagement> getEngagements() {
        return engagements;
    }

    public static class Engagement {
        private String channel;

        public String getChannel() {
            return channel;
        }
    }
}
