package com.weldatra.advodroid.model;

/** A brand linked to a program membership; the app reads none of its fields. */
public class Brand {
}
