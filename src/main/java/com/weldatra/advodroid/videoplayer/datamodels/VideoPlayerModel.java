/*
 * Holds whether the video player shows its progress bar, as an observable value that bound layouts
 * read and are told to refresh when it changes.
 */
package com.weldatra.advodroid.videoplayer.datamodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.weldatra.advodroid.BR;

public class VideoPlayerModel extends BaseObservable {
    @Bindable
    private boolean mDisplayProgressBar;

    public boolean getDisplayProgressBar() {
        return mDisplayProgressBar;
    }

    public void setDisplayProgressBar(boolean displayProgressBar) {
        mDisplayProgressBar = displayProgressBar;
        // Without this notification, bound views would keep showing the old progress bar state.
        notifyPropertyChanged(BR.displayProgressBar);
    }
}
