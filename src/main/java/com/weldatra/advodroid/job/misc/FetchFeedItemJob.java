/*
 * Defines a high-priority job that needs the network and asks the injected feed repository to
 * fetch one feed item by id. Unlike the persisted jobs, it is kept only in memory. The fetched
 * result is ignored and failures are only logged, so neither reaches whoever queued the job.
 */
package com.weldatra.advodroid.job.misc;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

public class FetchFeedItemJob extends BaseJob {

    @Inject
    transient FeedRepository mFeedRepository;

    //region member fields
    private String mFeedItemId;
    //endregion

    public FetchFeedItemJob(String feedItemId) {
        super(new Params(Priority.HIGH)
                .requireNetwork());

        mFeedItemId = feedItemId;
    }

    @Override
    public void onRun() {
        // Must run before the repository is used, because the constructor never sets that
        // transient field.
        WeldaTraApplication.injector().inject(this);

        mFeedRepository.fetchFeedItem(mFeedItemId)
                .subscribe(
                        items -> {
                            //do nothing
                        },
                        throwable -> Timber.e("Request failed with %s", throwable.getLocalizedMessage())
                );
    }
}
