package com.weldatra.advodroid.assistantredux.data;

import androidx.paging.PagedList;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import io.reactivex.disposables.CompositeDisposable;

public class BoundaryCallbackFactory {


    private final CompositeDisposable mCompositeDisposable;
    private final String mEndpoint;
    private final AssistantDetailsFragment.DataFetchingCallback mCallback;
    /**
     * Most recently created callback; it stays null until create is called with a supported type.
     */
    private DatasourceChangedCallback mDatasourceChangedCallback;

    public BoundaryCallbackFactory(CompositeDisposable compositeDisposable,
                                   String endpoint,
                                   AssistantDetailsFragment.DataFetchingCallback callback
    ) {
        this.mCompositeDisposable = compositeDisposable;
        this.mEndpoint = endpoint;
        this.mCallback = callback;
    }


    public PagedList.BoundaryCallback<BaseAssistantCardModel> create(ApplicationConstants.AssistantListType type) {
        switch (type) {
            case TODO:
            case ANSWERED_POLLS:
            case POLL:
                mDatasourceChangedCallback = new TodoBoundaryCallback(mCompositeDisposable, mEndpoint, mCallback);
                return (PagedList.BoundaryCallback<BaseAssistantCardModel>) mDatasourceChangedCallback;
            default:
                return null;
        }
    }

    public void onDataSourceInvalidated() {
        // Calls made before any supported create are ignored.
        if (mDatasourceChangedCallback != null)
            mDatasourceChangedCallback.onDatasourceInvalidated();
    }

    public void clearMetaData() {
        if (mDatasourceChangedCallback != null)
            mDatasourceChangedCallback.clearMetaData();
    }

    /**
     * Lets the factory notify the created callback without knowing its concrete type.
     */
    interface DatasourceChangedCallback {
        void onDatasourceInvalidated();

        void clearMetaData();
    }
}
