/*
 * Represents one share target, built from either a PackageInfo or a ResolveInfo; each constructor
 * sets one field and leaves the other null. initShareItem fills a grid cell's label and icon from
 * whichever source is present, using the application-wide PackageManager.
 */
package com.weldatra.advodroid.ui.common.sharedialog.datamodels;

import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.WeldaTraApplication;

public class ShareDataModel extends BaseObservable {

    @Bindable
    private PackageInfo packageInfo;
    @Bindable
    private ResolveInfo resolveInfo;


    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    /**
     * Leaves resolveInfo null; initShareItem tests packageInfo for null to decide which source to
     * read.
     */
    public ShareDataModel(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public ShareDataModel(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    /**
     * Checks packageInfo first and falls back to resolveInfo only when packageInfo is null. The
     * label is converted with toString because loadLabel returns a CharSequence.
     */
    public static void initShareItem(final TextView appName, final ImageView shareButton, ShareDataModel item) {
        if (null != item.packageInfo) {
            appName.setText(item.packageInfo.applicationInfo.loadLabel(WeldaTraApplication.getInstance().getPackageManager()).toString());
            shareButton.setImageDrawable(item.packageInfo.applicationInfo.loadIcon(WeldaTraApplication.getInstance().getPackageManager()));
        } else {
            appName.setText(item.resolveInfo.loadLabel(WeldaTraApplication.getInstance().getPackageManager()).toString());
            shareButton.setImageDrawable(item.resolveInfo.loadIcon(WeldaTraApplication.getInstance().getPackageManager()));
        }
    }
}
