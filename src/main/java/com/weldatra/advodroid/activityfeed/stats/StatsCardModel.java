/*
 * Shows an ImageView and loads the stats icon into it, scaled with fitCenter, when the URL is not
 * blank; a null, empty or whitespace URL hides it with GONE instead.
 */
package com.weldatra.advodroid.activityfeed.stats;

import android.view.View;
import android.widget.ImageView;

import com.weldatra.advodroid.imageloading.GlideLoader;

import org.apache.commons.lang3.StringUtils;

public class StatsCardModel {

    public static void bindStatsIcon(ImageView icon, String url) {
        if (StringUtils.isNotBlank(url)) {
            icon.setVisibility(View.VISIBLE);
            GlideLoader.load(icon.getContext(), url)
                    .fitCenter()
                    .into(icon);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
