package com.weldatra.advodroid.assistantredux.data;

import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AssistantDataSourceFactory extends DataSource.Factory<Integer, BaseAssistantCardModel> {

    @Inject
    AssistantRepository mAssistantRepository;

    private final String mEndpoint;
    private final ApplicationConstants.AssistantListType mType;
    private final CompositeDisposable mCompositeDisposable;
    private final AssistantDetailsFragment.DataFetchingCallback mCallback;
    private final Map<String, String> mParams;
    /**
     * Holds the last source returned by create; each call replaces it, and it stays null until the
     * first call.
     */
    private DataSource source = null;

    public AssistantDataSourceFactory(ApplicationConstants.AssistantListType type,
                                      CompositeDisposable compositeDisposable,
                                      String endpoint,
                                      AssistantDetailsFragment.DataFetchingCallback callback,
                                      Map<String, String>  params){
        // Injection runs first so mAssistantRepository is set before create or the cache methods
        // use it.
        WeldaTraApplication.injector().inject(this);
        mCompositeDisposable = compositeDisposable;
        mType = type;
        mEndpoint = endpoint;
        mCallback = callback;
        mParams = params;
    }

    @Override
    public DataSource<Integer, BaseAssistantCardModel> create() {
        switch (mType) {
            case RESOURCES:
                source = new AssistantResourcesPageKeyedDataSource(
                        mCompositeDisposable,
                        mCallback,
                        mParams);
                break;
            case SERVICE:
                source = new AssistantServicesPageKeyedDataSource(
                        mEndpoint,
                        mCompositeDisposable,
                        mCallback,
                        mParams);

                break;
            case NOTIFICATIONS:
                source = new AssistantPageListDataSource(
                        mEndpoint,
                        mCompositeDisposable,
                        mCallback,
                        mParams);
                break;
            case POLL:
            case TODO:
            case ANSWERED_POLLS:
                // These three types read from cached card models in the repository rather than
                // making a network request.
                source = mAssistantRepository.getCachedCardsModelsFactory();
                break;
            // Any other type leaves source unchanged, so create returns the previous source, or
            // null if none was made.
            default:
                break;
        }
        return source;
    }

    public void invalidateContent(String id) {
        // Removal runs asynchronously, and both success and failure are only logged. The
        // subscription goes into the shared disposables so it is disposed with them.
        mCompositeDisposable.add(mAssistantRepository.removeCachedDataById(id)
                .subscribe(() -> Timber.d("removed item %s", id), Timber::d));
    }

    public void cacheCleanup() {
        mAssistantRepository.cacheCleanup(mType);
    }

    public boolean invalidateDataSource() {
        // Returns false when no source exists yet or it is already invalid, so callers can tell
        // whether a refresh was triggered.
        if (source != null && !source.isInvalid()) {
            source.invalidate();
            return true;
        }
        return false;
    }
}
