/*
 * A two-valued connectivity flag: the device is either connected or disconnected.
 */
package com.weldatra.advodroid.api.network;

public enum ConnectivityState {
    CONNECTED,
    DISCONNECTED
}
