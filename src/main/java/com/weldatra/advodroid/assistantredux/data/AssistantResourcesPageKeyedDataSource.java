/*
 * Page-keyed source that loads resource pages from the feed repository by page number. Before a
 * non-empty response reaches the base class consumer, its total page count is set to one more than
 * the current page. Paging therefore keeps finding a next page until one comes back empty.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Page;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class AssistantResourcesPageKeyedDataSource extends BaseAssistantPageKeyedDataSource {
    @Inject
    FeedRepository mFeedRepository;

    public AssistantResourcesPageKeyedDataSource(CompositeDisposable compositeDisposable, AssistantDetailsFragment.DataFetchingCallback callback, Map<String, String> params) {
       super(compositeDisposable, callback, params);
        WeldaTraApplication.injector().inject(this);
    }

    @Override
    protected void doRequest(int page, PlainConsumer<AssistantDataPagedResponse> items, PlainConsumer<Throwable> error, Map<String, String> params) {
        mCompositeDisposable.add( mFeedRepository.fetchResourcesPaged(page)
                .subscribe(response -> {
                    // Runs before items.accept, so the consumer already sees the adjusted page
                    // count.
                    updateTotalPagesSize(response, page);
                    items.accept(response);
                    mCallback.loading(false);
                }, throwable -> {
                    error.accept(throwable);
                    mCallback.loading(false);
                }));
    }

    private void updateTotalPagesSize(AssistantDataPagedResponse response, int page) {
        if (response.models != null && !response.models.isEmpty()) {
            // Only a missing page object is created here; meta itself is read without a null
            // check.
            if (response.meta.getPage() == null) {
                response.meta.setPage(new Page());
            }
            // For example, page 3 with models gives totalpages 4, so one more page appears to
            // exist. An empty or null model list leaves meta as returned.
            response.meta.getPage().setTotalpages(page+1);
        }
    }
}
