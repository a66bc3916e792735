/*
 * Page-keyed source that requests assistant models from a fixed endpoint by page number. It
 * forwards each response or error to the base class consumers and turns loading off on the shared
 * callback in either case.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class AssistantServicesPageKeyedDataSource extends BaseAssistantPageKeyedDataSource {
    @Inject
    AssistantRepository mAssistantRepository;

    private final String mEndpoint;

    public AssistantServicesPageKeyedDataSource(String endpoint, CompositeDisposable compositeDisposable, AssistantDetailsFragment.DataFetchingCallback callback, Map<String, String> params) {
        super(compositeDisposable, callback, params);
        WeldaTraApplication.injector().inject(this);
        mEndpoint =  endpoint;
    }

    @Override
    protected void doRequest(int page, PlainConsumer<AssistantDataPagedResponse> items, PlainConsumer<Throwable> error, Map<String, String> params) {
        // Only the endpoint and page are sent; neither the params argument nor mParams is passed,
        // unlike in the notifications source.
        mCompositeDisposable.add( mAssistantRepository.fetchModelsFromEndpoint(mEndpoint, page)
                .subscribe(response -> {
                    items.accept(response);
                    // Loading is cleared after the items are handed on, and the error path clears
                    // it the same way.
                    mCallback.loading(false);
                }, throwable -> {
                    error.accept(throwable);
                    mCallback.loading(false);
                }));
    }
}
