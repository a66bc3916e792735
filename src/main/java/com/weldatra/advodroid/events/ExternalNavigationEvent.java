package com.weldatra.advodroid.events;

public class ExternalNavigationEvent {
    public String endPoint;
    public String stage;

    /**
     * The single-argument form leaves stage null.
     */
    public ExternalNavigationEvent(String ep) {
        endPoint = ep;
    }

    public ExternalNavigationEvent(String endpoint, String status) {
        endPoint = endpoint;
        stage = status;
    }
}
