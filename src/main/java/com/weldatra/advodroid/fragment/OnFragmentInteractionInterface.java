/*
 * Two getters an implementer supplies: its Toolbar and an ApplicationConstants.AssistantListType
 * value.
 */
package com.weldatra.advodroid.fragment;

import androidx.appcompat.widget.Toolbar;

import com.weldatra.advodroid.ApplicationConstants;

public interface OnFragmentInteractionInterface {

    Toolbar getToolbar();

    ApplicationConstants.AssistantListType getType();
}
