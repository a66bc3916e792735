package com.weldatra.advodroid.imageloading;

/**
 * Which corners of an image are rounded: all four, or only the left two.
 */
public enum RoundCornerType {
    ALL, LEFT
}
