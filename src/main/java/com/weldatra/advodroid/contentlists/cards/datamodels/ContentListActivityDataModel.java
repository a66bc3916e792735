/*
 * Observable state for a content list screen: a title, a secondary title and whether tabs are
 * shown. Each setter stores the value and then notifies data binding with the generated BR id, so
 * views bound to that property refresh; assigning a field directly would skip the refresh.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;

public class ContentListActivityDataModel extends BaseObservable {
    @Bindable
    private String mTitle;

    @Bindable
    private String mTitleSecondaryText;

    @Bindable
    private boolean mDisplayTabs;


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public String getTitleSecondaryText() {
        return mTitleSecondaryText;
    }

    public void setTitleSecondaryText(String titleSecondaryText) {
        mTitleSecondaryText = titleSecondaryText;
        notifyPropertyChanged(BR.titleSecondaryText);
    }

    public boolean getDisplayTabs() {
        return mDisplayTabs;
    }

    public void setDisplayTabs(boolean displayTabs) {
        mDisplayTabs = displayTabs;
        notifyPropertyChanged(BR.displayTabs);
    }


}
