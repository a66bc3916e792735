/*
 * Drives to-do loading from the Paging library's boundary events: it fetches pages through the
 * repository and keeps the returned metadata, which decides whether more pages exist. When no
 * metadata is held yet, onZeroItemsLoaded starts a fetch of page 1; otherwise it reports that no
 * items are available. onItemAtEndLoaded requests the page after the last one recorded. The
 * fetched data is not stored here; the callback only learns whether data came back, for the first
 * page or for the single item. The repository is injected in the constructor, so it is set before
 * any fetch.
 */
package com.weldatra.advodroid.assistantredux.data;

import androidx.paging.PagedList;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class TodoBoundaryCallback extends PagedList.BoundaryCallback<BaseAssistantCardModel> implements BoundaryCallbackFactory.DatasourceChangedCallback {

    private final CompositeDisposable mCompositeDisposable;
    @Inject
    AssistantRepository mAssistantRepository;
    private final AssistantDetailsFragment.DataFetchingCallback mCallback;
    /**
     * Metadata from the last successful response; null means nothing has been fetched since
     * creation or since the last clearMetaData.
     */
    private Meta mMeta;
    private final String mEndpoint;
    private boolean mSingleItem;

    public TodoBoundaryCallback(CompositeDisposable compositeDisposable, String endpoint, AssistantDetailsFragment.DataFetchingCallback callback) {
        mCompositeDisposable = compositeDisposable;
        mEndpoint = endpoint;
        // Endpoints containing this marker are fetched as one item, without paging params.
        mSingleItem = endpoint.contains("single_item_request");
        mCallback = callback;
        // Must run in the constructor because fetchTodos uses mAssistantRepository.
        WeldaTraApplication.injector().inject(this);

    }

    @Override
    public void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();
        // With no metadata, zero items means no fetch has happened yet, so page 1 is requested;
        // with metadata, the server really returned nothing.
        if (mMeta == null)
            onDatasourceInvalidated();
        else {
            mCallback.noItemsAvailable();
        }
    }

    @Override
    public void onItemAtEndLoaded(BaseAssistantCardModel itemAtEnd) {
        super.onItemAtEndLoaded(itemAtEnd);
        // Example: metadata for page 2 of 4 fetches page 3; at page 4 of 4 nothing is requested.
        if (mMeta != null && mMeta.getPage().getTotalpages() > mMeta.getPage().getNumber()) {
            fetchTodos(mMeta.getPage().getNumber() + 1);
        }
    }

    private void fetchTodos(int pageNum) {
        if (mSingleItem) {
            // The single-item request always passes page 1 and no params, whatever pageNum is; on
            // success it reports whether the response carried data.
            mCompositeDisposable.add(
                    mAssistantRepository.fetchAssistantTypedDataFromEndpoint(mEndpoint, AssistantItemResponse.class, null, 1).
                            subscribe(response -> {
                                        mMeta = response.meta;
                                        mCallback.onDataLoaded(response.data != null);
                                    }
                                    , throwable -> {
                                        Timber.d(throwable);
                                        mCallback.errorLoading(() -> fetchTodos(pageNum));
                                    }));

        } else {
            // The page size comes from an integer resource shared with the feed.
            final int pageSize = WeldaTraApplication.getInstance().
                    getResources().
                    getInteger(R.integer.feed_per_page_size);

            Map<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(pageNum));
            params.put("page_size", String.valueOf(pageSize));
            mCompositeDisposable.add(
                    mAssistantRepository.fetchAssistantTypedDataFromEndpoint(mEndpoint, AssistantListResponse.class, params, pageNum).
                            subscribe(response -> {
                                        mMeta = response.meta;
                                        // Only the first page reports to the callback, based on
                                        // the total item count in the metadata, so later pages do
                                        // not report the loaded state again.
                                        if (pageNum == 1)
                                            mCallback.onDataLoaded(response.meta.getPage().getTotalItemCount() > 0);
                                    }
                                    , throwable -> {
                                        Timber.d(throwable);
                                        // The retry action repeats the same page.
                                        mCallback.errorLoading(() -> fetchTodos(pageNum));
                                    }));

        }
    }

    @Override
    public void onDatasourceInvalidated() {
        fetchTodos(1);
    }

    @Override
    public void clearMetaData() {
        // Clearing makes the next onZeroItemsLoaded fetch page 1 again.
        mMeta = null;
    }

}
