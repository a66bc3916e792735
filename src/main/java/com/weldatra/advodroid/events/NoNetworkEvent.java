package com.weldatra.advodroid.events;

/** Posted when an action needs the network and there is none; shows the offline snackbar. */
public class NoNetworkEvent {
}
