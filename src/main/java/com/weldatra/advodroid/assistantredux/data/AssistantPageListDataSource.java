/*
 * Page-keyed source that the factory uses for notification lists. It loads pages from a fixed
 * endpoint and sends the stored params with each request. Each response or error goes to the base
 * class consumer, and loading is then turned off on the shared callback. Loading page 1 also
 * starts a separate request for the unviewed count: its endpoint is read from the cache manager
 * and its result is pushed to the callback.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AssistantPageListDataSource extends BaseAssistantPageKeyedDataSource {

    @Inject
    AssistantRepository mAssistantRepository;
    @Inject
    CacheManager mCacheManager;
    private final String mEndpoint;

    public AssistantPageListDataSource(String endpoint, CompositeDisposable compositeDisposable, AssistantDetailsFragment.DataFetchingCallback callback, Map<String, String> params) {
        super(compositeDisposable, callback, params);
        WeldaTraApplication.injector().inject(this);
        mEndpoint =  endpoint;
    }

    @Override
    protected void doRequest(int page, PlainConsumer<AssistantDataPagedResponse> items, PlainConsumer<Throwable> error, Map<String, String> params) {
        mCompositeDisposable.add( mAssistantRepository.fetchAssistantDataListFromEndpoint(mEndpoint, page, mParams)
                .subscribe(response -> {
                    items.accept(response);
                    mCallback.loading(false);
                }, throwable -> {
                    error.accept(throwable);
                    mCallback.loading(false);
                }));
        // Page 1 refreshes the count on every first-page load but never on later pages, and the
        // count request runs alongside the page request.
        if (page == 1) {
            getUnviewedCount();
        }
    }

    protected void getUnviewedCount() {
        String unviewedEndpoint = mCacheManager.getAssistantDatacacheManager()
                .getActionEndpoint("notifications_count");
        mCompositeDisposable.add(mAssistantRepository.getUnviewedItemsCount(unviewedEndpoint)
                .subscribe(response -> {
                    // A failed count request is only logged and never reaches the callback or the
                    // page error consumer.
                    mCallback.setUnviewed(response.count);
                }, throwable -> Timber.d(throwable)));
    }
}
