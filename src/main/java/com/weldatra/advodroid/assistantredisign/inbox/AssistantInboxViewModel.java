/*
 * Fetches the inbox from the repository and publishes the results through live data that the
 * fragment observes. A successful load posts a fresh card and then starts a second request for the
 * unviewed count. A failed load posts only the error and skips the count request. Every
 * subscription goes into one composite, which is disposed when the view model is cleared.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Loads the assistant inbox. The first message of the response gives the greeting title and the
 * inbox items; the unviewed count comes from the bootstrap's "inbox_count" action.
 */
@HiltViewModel
public class AssistantInboxViewModel extends ViewModel {

    /**
     * A new card on every load; its items are the inbox items, possibly none.
     */
    public final MutableLiveData<BaseAssistantCardModel<AssistantInboxItem>> inboxLiveData = new MutableLiveData<>();
    /**
     * Posted only when the response has a non-null first message; the posted text itself may be
     * null.
     */
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /**
     * Posted only when the count endpoint is not blank and the count request succeeds.
     */
    public final MutableLiveData<Integer> unviewedCountLiveData = new MutableLiveData<>();
    /**
     * Receives errors from the inbox request only; failures of the count request are just logged.
     */
    public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    /**
     * Holds every subscription so that onCleared can dispose any requests still pending.
     */
    private final CompositeDisposable composite = new CompositeDisposable();
    private final AssistantRepository repository;

    /**
     * Set by field injection after the constructor returns, so it must not be used from the
     * constructor.
     */
    @Inject
    CacheManager mCacheManager;

    @Inject
    public AssistantInboxViewModel(AssistantRepository repository) {
        this.repository = repository;
    }

    public void loadInbox() {
        // postValue, unlike setValue, may be called from whatever thread the repository emits on.
        composite.add(repository.getInbox().subscribe(response -> {
            BaseAssistantCardModel<AssistantInboxItem> inbox = new BaseAssistantCardModel<>();
            // Guards against null data, an empty list and a null first element. In any of these
            // cases no title is posted and the card stays empty. Only element 0 is read.
            if (response.data != null && !response.data.isEmpty() && response.data.get(0) != null) {
                AssistantMessageApiModel message = response.data.get(0);
                titleLiveData.postValue(message.text);
                if (message.subject != null && message.subject.inboxItems != null) {
                    // For example, a subject with two inbox items gives a card with two items. A
                    // missing subject or item list leaves the card empty.
                    inbox.items.addAll(message.subject.inboxItems);
                }
            }
            // The card is posted even when empty so the fragment can show its empty state. The
            // count is fetched only after a successful load.
            inboxLiveData.postValue(inbox);
            loadUnviewedCount();
        }, errorLiveData::postValue));
    }

    private void loadUnviewedCount() {
        String countEndpoint = mCacheManager.getAssistantDatacacheManager().getActionEndpoint(ApplicationConstants.INBOX_COUNT);
        // A missing or blank endpoint skips the request, so the last posted count stays in place.
        if (StringUtils.isNotBlank(countEndpoint)) {
            composite.add(repository.getUnviewedItemsCount(countEndpoint)
                    .subscribe(counter -> unviewedCountLiveData.postValue(counter.count), Timber::e));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any inbox or count request still in flight, so no value is posted after the view
        // model is cleared.
        composite.dispose();
    }
}
