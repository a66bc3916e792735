/*
 * Defines the callbacks child assistant pages use to update their landing parent's title, tab
 * badges and view state.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import androidx.fragment.app.Fragment;

public interface AssistantLandingUpdate {
    void updateTitle(String title);
    void setFragmentStateEmpty(int viewState, Fragment fragment);
    void updateUnviewedCount(int count, Fragment assistantFragment);
}
