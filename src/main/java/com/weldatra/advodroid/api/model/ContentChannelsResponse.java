package com.weldatra.advodroid.api.model;

import java.util.List;

/** GET content_channels: the program's channels. */
public class ContentChannelsResponse {

    private List<ContentChannel> content_channels;

    public List<ContentChannel> getContentChannels() {
        return content_channels;
    }

    /** At least one channel came back. */
    public boolean isResponseValid() {
        return content_channels != null && !content_channels.isEmpty();
    }
}
