package com.weldatra.advodroid.events;

/** A permission was refused; offers a shortcut to the app's system settings. */
public class SnackBarProgramSettingsEvent {
}
