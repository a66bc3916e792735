package com.weldatra.advodroid.assistantredux.search;

/**
 * A failed assistant search: the message shown to the user, and the request that failed so it can
 * be sent again.
 */
public class SearchError {
    public final String reason;
    public final String query;
    public final String endpoint;
    public final String apiVerb;
    public final String payloadString;

    public SearchError(String reason, String query, String endpoint, String apiVerb, String payloadString) {
        this.reason = reason;
        this.query = query;
        this.endpoint = endpoint;
        this.apiVerb = apiVerb;
        this.payloadString = payloadString;
    }
}
