/*
 * Tab contract: exposes its fragment and receives selection changes as ACTION_ codes.
 */
package com.weldatra.advodroid.bottomnav

import androidx.fragment.app.Fragment

interface BottomNavigationTab {
    fun onSelectionChanged(action: Int)
    val fragment: Fragment?

    companion object {
        const val ACTION_SELECTED = 0
        const val ACTION_RESELECTED = 1
        const val ACTION_UNSELECTED = 2
    }
}
