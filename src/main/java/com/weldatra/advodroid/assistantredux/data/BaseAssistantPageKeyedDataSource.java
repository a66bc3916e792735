/*
 * Loads assistant cards page by page for the Paging library, with integer page numbers as keys,
 * and leaves the actual request to subclasses through doRequest. loadInitial requests the first
 * page, hands a leading HeaderCardModel to the fragment callback separately, and passes the
 * remaining cards to the paging callback together with the next key. loadAfter requests the page
 * given by its key and passes the result on in the same way, but does no header handling. The next
 * key is the current page plus one while the response metadata reports more pages; otherwise it is
 * null, which ends paging. Each failure is reported with a retry action that repeats the same
 * load.
 */
package com.weldatra.advodroid.assistantredux.data;

import androidx.paging.PageKeyedDataSource;

import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import timber.log.Timber;

public abstract class BaseAssistantPageKeyedDataSource extends PageKeyedDataSource<Integer, BaseAssistantCardModel> {
    protected final CompositeDisposable mCompositeDisposable;
    protected final AssistantDetailsFragment.DataFetchingCallback mCallback;
    protected final Map<String, String> mParams;
    /**
     * Starting page for loadInitial; this class never changes it, so the initial load always
     * requests page 1.
     */
    private int pageNumber = 1;

    BaseAssistantPageKeyedDataSource(CompositeDisposable compositeDisposable,
                                     AssistantDetailsFragment.DataFetchingCallback callback, Map<String, String> params) {
        super();
        this.mCompositeDisposable = compositeDisposable;
        this.mCallback = callback;
        this.mParams = params;
    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, BaseAssistantCardModel> callback) {
        doRequest(pageNumber,
                assistantDataPagedResponse -> {
                    // A header is recognised only as the first model; it goes to the fragment and
                    // is removed before the list reaches the paging callback, so it is not shown
                    // as a regular card.
                    if (!assistantDataPagedResponse.models.isEmpty() && assistantDataPagedResponse.models.get(0) instanceof HeaderCardModel) {
                        mCallback.headerCardLoaded(assistantDataPagedResponse.models.get(0));
                        assistantDataPagedResponse.models.remove(0);
                    }
                    // The previous key is null because loadBefore loads nothing. Example: with 3
                    // total pages, page 1 gives next key 2; with 1 total page, the key is null and
                    // loading stops.
                    callback.onResult(assistantDataPagedResponse.models, null, hasNextPage(assistantDataPagedResponse.meta, pageNumber) ? pageNumber + 1 : null);
                    // Checked after the header is removed, so a page holding only a header counts
                    // as no data.
                    mCallback.onDataLoaded(!assistantDataPagedResponse.models.isEmpty());
                },
                throwable -> {
                    // The retry action re-runs loadInitial with the same params and callback.
                    mCallback.errorLoading(() -> loadInitial(params, callback));
                    Timber.d(throwable);
                },
                mParams);

    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, BaseAssistantCardModel> callback) {
        //do nothing
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, BaseAssistantCardModel> callback) {
        mCallback.loading(true);

        // The key is the page to fetch, taken from the next key returned by the previous load.
        final int currentPage = params.key;
        doRequest(currentPage,
                assistantDataPagedResponse -> callback.onResult(assistantDataPagedResponse.models, hasNextPage(assistantDataPagedResponse.meta, currentPage) ? currentPage + 1 : null),
                throwable -> {
                    mCallback.errorLoading(() -> loadAfter(params, callback));
                    Timber.d(throwable);
                },
                mParams);

    }

    private boolean hasNextPage(Meta meta, int currentPageNumber) {
        // Missing metadata or page info counts as having no further pages. Example: totalpages 5
        // with current page 5 gives false, and with current page 4 it gives true.
        return meta != null && meta.getPage() != null && meta.getPage().getTotalpages() > currentPageNumber;
    }

    /**
     * Subclasses fetch the given page with the shared params and report through the success or
     * error consumer; the success handlers above read models and meta from the response.
     */
    protected abstract void doRequest(int pageNumber,
                                      PlainConsumer<AssistantDataPagedResponse> onSuccessCallback,
                                      PlainConsumer<Throwable> onErrorCallback,
                                      Map<String, String> params);

}
