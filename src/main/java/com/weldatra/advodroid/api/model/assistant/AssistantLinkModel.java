package com.weldatra.advodroid.api.model.assistant;

/** The "link" object of an assistant result; the app reads none of its fields. */
public class AssistantLinkModel {
}
