/*
 * Segment ConnectionFactory that opens its settings and batch-upload connections against the sega
 * server URL from ServiceInfoManager rather than a host Segment supplies. baseUrl trims a trailing
 * slash from that URL before the path is appended.
 */
package com.weldatra.advodroid.analytics;

import android.util.Base64;

import com.segment.analytics.ConnectionFactory;
import com.weldatra.advodroid.api.base.ServiceInfoManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Sends Segment's batches and settings requests to the program's sega server instead of
 * Segment's own hosts, using the same paths (/v1/import, /v1/projects/{key}/settings).
 */
public class SCConnectionFactory extends ConnectionFactory {

    private final String writeKey;
    private final ServiceInfoManager serviceInfoManager;

    public SCConnectionFactory(String writeKey, ServiceInfoManager serviceInfoManager) {
        this.writeKey = writeKey;
        this.serviceInfoManager = serviceInfoManager;
    }

    @Override
    public HttpURLConnection projectSettings(String key) throws IOException {
        HttpURLConnection connection = openConnection(baseUrl() + "/v1/projects/" + key + "/settings");
        connection.setRequestProperty("Content-Type", "application/json");
        return connection;
    }

    @Override
    public HttpURLConnection upload(String apiHost, String key) throws IOException {
        // apiHost is ignored, so every batch goes to the import path on the sega server.
        HttpURLConnection connection = openConnection(baseUrl() + "/v1/import");
        connection.setRequestProperty("Content-Type", "application/json");
        // Basic auth with the write key as the user and an empty password. NO_WRAP keeps the
        // encoded value on one line, with no line breaks in the header.
        connection.setRequestProperty("Authorization", "Basic "
                + Base64.encodeToString((writeKey + ":").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        // Declares the body gzip-compressed, so whatever writes this connection's output stream
        // must compress it.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setDoOutput(true);
        connection.setChunkedStreamingMode(0);
        return connection;
    }

    private String baseUrl() throws IOException {
        String url = serviceInfoManager.getSegaServerUrl(null);
        // Without the trim, a URL ending in '/' would produce '//v1/import'.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
