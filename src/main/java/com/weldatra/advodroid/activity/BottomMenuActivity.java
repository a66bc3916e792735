package com.weldatra.advodroid.activity;

/**
 * Marks an activity that hosts the bottom navigation menu.
 */
public interface BottomMenuActivity {
}
