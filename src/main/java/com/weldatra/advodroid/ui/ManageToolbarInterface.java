/*
 * Lets a host install a Toolbar with a title and choose whether to show up navigation.
 */
package com.weldatra.advodroid.ui;

import androidx.appcompat.widget.Toolbar;

public interface ManageToolbarInterface {
    void setToolbar(Toolbar toolbar, String title, boolean up);
}
