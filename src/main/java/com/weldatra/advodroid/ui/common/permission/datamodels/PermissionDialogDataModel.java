/*
 * Observable model holding a permission dialog's title, description and resource id. Each setter
 * stores its value and then calls notifyPropertyChanged with the matching BR id, so that bound
 * views redraw.
 */
package com.weldatra.advodroid.ui.common.permission.datamodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.weldatra.advodroid.BR;

public class PermissionDialogDataModel extends BaseObservable {

    @Bindable
    private String mTitle;
    @Bindable
    private String mDescription;
    @Bindable
    private int mResourceId;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
        notifyPropertyChanged(BR.description);
    }

    public int getResourceId() {
        return mResourceId;
    }

    /**
     * Views receive the value unchanged; until the setter is called it is the int default of 0.
     */
    public void setResourceId(int resourceId) {
        mResourceId = resourceId;
        notifyPropertyChanged(BR.resourceId);
    }

}
