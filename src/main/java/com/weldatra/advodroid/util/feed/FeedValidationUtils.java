/*
 * Debug aid that shows feeds failing isValidFeedObject as long toasts. Each invalid item becomes
 * its own toast holding its toString plus a newline. Filtering and mapping run on the io
 * scheduler, and the toasts appear on the Android main thread. A null list returns at once; an
 * empty one emits nothing.
 */
package com.weldatra.advodroid.util.feed;

import android.content.Context;
import android.widget.Toast;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class FeedValidationUtils {
    public static void showInvalidFeeds(Context context, List<Feed> feedData) {

        if(feedData == null) {
            return;
        }

        Observable.fromIterable(feedData)
                .filter(feed -> {
                    return !feed.isValidFeedObject();
                })
                .map(feed -> feed.toString() + "\n")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtil.show(context, s, Toast.LENGTH_LONG);
                });

    }

    public static void showInvalidModels(Context context, List<BaseCardModel> cardModels) {

        if(cardModels == null) {
            return;
        }

        // Validity is checked on each card's feed item, but the toast text is the card model's
        // toString, not the feed's; errors are logged through Timber.
        Observable.fromIterable(cardModels)
                .filter(feed -> {
                    return !feed.getFeedItem().isValidFeedObject();
                })
                .map(feed -> feed.toString() + "\n")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtil.show(context, s, Toast.LENGTH_LONG);
                }, throwable -> {
                    Timber.d(throwable);
                });

    }
}
