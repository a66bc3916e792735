/*
 * Single callback that takes the boolean isCurrentSelectedFragment flag.
 */
package com.weldatra.advodroid.fragment;

public interface OnFragmentSelectionInterface {
    void onCurrentSelectedFragment(boolean isCurrentSelectedFragment);
}
