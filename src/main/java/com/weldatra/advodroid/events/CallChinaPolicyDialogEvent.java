package com.weldatra.advodroid.events;

/** The privacy policy text was tapped in the China build; the screen shows the policy dialog. */
public class CallChinaPolicyDialogEvent {
}
