package com.weldatra.advodroid;

/**
 * Dummy class to trigger Android Binding module to create binding class.
 */
public class DataBindingTriggerClass  {
}
