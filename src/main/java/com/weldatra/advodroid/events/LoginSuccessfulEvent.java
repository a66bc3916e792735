package com.weldatra.advodroid.events;

/** Sign-in (or session guard password check) succeeded. */
public class LoginSuccessfulEvent {
}
