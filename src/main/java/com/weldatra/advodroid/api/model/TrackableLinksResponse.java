/*
 * Gson maps the trackable_links array into TrackableLink objects, each carrying a short URL and a
 * uniquified original URL.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of POST trackable_links: the short and uniquified URLs to share. */
public class TrackableLinksResponse {

    @SerializedName("trackable_links")
    private List<TrackableLink> trackableLinks;

    public List<TrackableLink> getTrackableLinks() {
        return trackableLinks;
    }

    /**
     * Each field is null when its key is absent, and neither field falls back to the other.
     */
    public static class TrackableLink {
        @SerializedName("short_url")
        private String shortUrl;
        @SerializedName("uniquified_original_url")
        private String uniquifiedOriginalUrl;

        public String getShortUrl() {
            return shortUrl;
        }

        public String getUniquifiedOriginalUrl() {
            return uniquifiedOriginalUrl;
        }
    }
}
