/*
 * Replaces the fragment in a container with commitAllowingStateLoss, and does nothing when the
 * FragmentManager is null.
 */
package com.weldatra.advodroid.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtil {

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int layoutWhere, String tag) {
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().replace(layoutWhere, fragment, tag).commitAllowingStateLoss();
        }
    }
}
