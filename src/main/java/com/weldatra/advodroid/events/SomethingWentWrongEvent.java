package com.weldatra.advodroid.events;

/** An action failed for no reason the user can act on. */
public class SomethingWentWrongEvent {
}
