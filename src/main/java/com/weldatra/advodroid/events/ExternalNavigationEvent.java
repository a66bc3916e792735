/*
 * Requests navigation to an endpoint; stage is optional and stays null when the one-argument
 * constructor is used.
 */
package com.weldatra.advodroid.events;

public class ExternalNavigationEvent {
    public String endPoint;
    public String stage;

    public ExternalNavigationEvent(String endpoint) {
        endPoint = endpoint;
    }

    public ExternalNavigationEvent(String endpoint, String stage) {
        endPoint = endpoint;
        this.stage = stage;
    }
}
