package com.weldatra.advodroid.events;

import com.weldatra.advodroid.api.network.ConnectivityState;

/** Posted by ConnectivityChangeBroadcastReceiver when the connection state changes. */
public class ConnectivityChangeEvent {
    public final ConnectivityState previousState;
    public final ConnectivityState newState;

    public ConnectivityChangeEvent(ConnectivityState previousState, ConnectivityState newState) {
        this.previousState = previousState;
        this.newState = newState;
    }

    /** True when the device has just come back online. */
    public boolean isReconnected() {
        return newState == ConnectivityState.CONNECTED && previousState != ConnectivityState.CONNECTED;
    }
}
