package com.weldatra.advodroid.events;

/** The program's toolbar look (logo, colours) changed. */
public class ToolbarUpdateEvent {
}
