/*
 * Loads the assistant landing cards for a fragment and keeps the card list and each card's items
 * up to date. The constructor injects its services, starts observing the fragment lifecycle,
 * subscribes to the repository's stored bootstrap stream, and then requests the bootstrap from the
 * network, handing the response to the repository's saveBootstrap. The fragment must implement
 * LandingCardInitListener; it then asks for each card's items, and each card's request is kept in
 * disposableMap by type so that a repeat call replaces it. On ON_DESTROY every subscription is
 * disposed and the EventBus registration is dropped.
 */
package com.weldatra.advodroid.assistantredux;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.AssistantModelType;
import com.weldatra.advodroid.assistantredux.adapter.AssistantLandingCardsContentDiffCallback;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Local worker to the Fragment to fetch data from network and respond when data
 * is returned
 * Disposes its subscriptions through the fragment's lifecycle
 */
public class AssistantDataFetcherHelper implements LifecycleObserver {

    /**
     * Holds the latest merged card list. It is written with postValue from the io scheduler, so
     * observers get it on the main thread, and the merge step reads it back to decide which cards
     * to reuse.
     */
    public final MutableLiveData<List<BaseAssistantLandingCardModel>> landingCardLiveData = new MutableLiveData<>();

    @Inject
    AdminService mAdminService;

    @Inject
    AssistantRepository mAssistantRepository;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    CacheManager mCacheManager;

    /**
     * Tracks the bootstrap save, the bootstrap stream and the unread-count subscriptions; once
     * onDestroy disposes it, any later add is disposed at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Holds one item-fetch subscription per card type; initCardItems disposes and replaces the
     * entry for a type, so at most one fetch per type is live.
     */
    public final Map<AssistantModelType, Disposable> disposableMap = new HashMap<>();
    /**
     * The parent fragment cast to the listener; the cast throws ClassCastException if the fragment
     * does not implement LandingCardInitListener.
     */
    private LandingCardInitListener landingCardInitListener;

    public AssistantDataFetcherHelper(Fragment parentFragment) {
        // Injection has to come first because the calls below use the injected repository, service
        // and cache.
        WeldaTraApplication.injector().inject(this);
        parentFragment.getLifecycle().addObserver(this);
        landingCardInitListener = (LandingCardInitListener) parentFragment;
        initAssistantLandingDataCards();
        fetchAssistantBootStrapData();
        // Registration comes last; sticky events that were posted before this point are delivered
        // to onEvent as soon as it registers.
        EventBus.getDefault().register(this);
    }

    /**
     * calls endpoint to get list of supported cards
     */
    public void fetchAssistantBootStrapData() {
        mAdminService.getAssistantBootstrapRedux(response -> {
            // An empty bootstrap list tells the fragment to show its empty state, but the response
            // is still saved either way.
            if (response.data.assistantBootstrap.isEmpty()) {
                landingCardInitListener.showEmpty();
            }
            // The save result is ignored and failures are only logged; the subscription is tracked
            // so that onDestroy cancels a pending save.
            mCompositeDisposable.add(mAssistantRepository.saveBootstrap(response.data)
                    .subscribe(() -> { }, Timber::e));
        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse e) {
                super.handleNoNetwork(e);
                ToastUtil.show(R.string.network_offline);
            }


            @Override
            protected void handleTimeOut(ApiErrorResponse e) {
                super.handleTimeOut(e);
                ToastUtil.show(R.string.assistant_error_card_load);
            }

            // Unlike the two handlers above, this one does not call the base handler and only
            // shows the card-load toast.
            @Override
            protected void handleServerError(ApiErrorResponse errorResponse) {
                ToastUtil.show(R.string.assistant_error_card_load);
            }
        });
    }

    /**
     * Observes {@link
     * AssistantRepository#getBootstrapLiveDataRedux(String)} for the current program
     * and posts the non-empty card lists to {@link #landingCardLiveData}
     */
    private void initAssistantLandingDataCards() {
        // Merges each emission with the list already in landingCardLiveData. If nothing has been
        // posted yet, the incoming list is copied as is. Otherwise each incoming card is looked up
        // by type in the cache's position map: no position (-1) adds the incoming card, an equal
        // card at that position keeps the existing object, and a different one takes the incoming
        // card. Example: current [A, B] at cached positions 0 and 1, incoming [A2, B] with A2 not
        // equal to A, gives [A2, B] with the existing B object reused.
        mCompositeDisposable.add
                (mAssistantRepository.getBootstrapLiveDataRedux(AppStateManger.getCurrentProgramId())
                        .filter(baseAssistantLandingCardModels -> !baseAssistantLandingCardModels.isEmpty())
                        .map(baseAssistantLandingCardModels -> {
                            List<BaseAssistantLandingCardModel> cardModels = new
                                    ArrayList<>();
                            if ((landingCardLiveData.getValue() == null
                                    || landingCardLiveData.getValue().isEmpty())) {
                                ///return models from bootstrap
                                for (BaseAssistantLandingCardModel landingCardModel :
                                        baseAssistantLandingCardModels) {
                                    cardModels.add(landingCardModel);
                                }
                            } else {
                                //there is data in live data queue
                                for (BaseAssistantLandingCardModel
                                        incomingCardLandingModels : baseAssistantLandingCardModels) {
                                    //update each model at their respective id positions
                                    int cardPos = mCacheManager.getAssistantDatacacheManager()
                                            .getBootstrapModelPosition(incomingCardLandingModels.type.getType());
                                    if (cardPos == -1) {
                                        // no cached position found so add new model
                                        cardModels.add(incomingCardLandingModels);
                                    } else {
                                        BaseAssistantLandingCardModel cardModelFromMap = landingCardLiveData.getValue().get(cardPos);
                                        if (!incomingCardLandingModels.equals(cardModelFromMap)) {
                                            cardModels.add(incomingCardLandingModels);
                                        } else {
                                            // Reusing the existing object keeps the instance the
                                            // fragment already holds, along with whatever items it
                                            // has loaded.
                                            cardModels.add(cardModelFromMap);
                                        }
                                    }
                                }
                            }

                            return cardModels;
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe(landingCardLiveData::postValue, Timber::d));
    }

    /**
     * inits items for the cards when connected to the network
     *
     * @param cards list of cards for which items are to be initialised
     */
    public void initCardsItems(List<BaseAssistantLandingCardModel> cards) {
        // When offline, no card is requested and no listener callback fires, so the cards keep
        // their current viewState.
        if (Util.isConnectedToNetwork(WeldaTraApplication.getInstance(), false, false)) {
            for (BaseAssistantLandingCardModel landingCardModel : cards) {
                initCardItems(landingCardModel);
            }
        }
    }

    /**
     * Fetches the items for a single card
     */
    public void initCardItems(BaseAssistantLandingCardModel landingCardModel) {
        // Only two card types get query parameters: NOTIFICATION sends unacknowledged=true and
        // SERVICES sends button_limit=3; every other type passes null.
        Map<String, String> queryParams = null;
        if (landingCardModel.type == AssistantModelType.NOTIFICATION) {
            queryParams = new HashMap<>();
            queryParams.put("unacknowledged", String.valueOf(true));
        } else if (landingCardModel.type == AssistantModelType.SERVICES) {
            queryParams = new HashMap<>();
            queryParams.put("button_limit", "3");
        }

        // Disposing the earlier fetch for this type first stops a slow old response from
        // overwriting the card after a newer request.
        disposeSubscriptionForType(landingCardModel.type);
        disposableMap.put(landingCardModel.type, mAssistantRepository.fetchAssistantDataForModel(landingCardModel, queryParams)
                .subscribe(items -> {
                    // viewState is set to 0 after items arrive, 2 when the list is empty and 1 on
                    // error; with an empty list the card's old items are left as they were.
                    if (!items.isEmpty()) {
                        calculateChanges(landingCardModel, items);
                        landingCardModel.viewState.set(0);
                    } else {
                        landingCardModel.viewState.set(2);
                    }
                    // Each successful card fetch also refreshes the inbox counter, so
                    // initCardsItems over n cards makes n count requests.
                    fetchUnreadCount();

                    landingCardInitListener.onCardInit(landingCardModel);
                }, throwable -> mErrorHandler.handle(throwable, errorResponse -> {
                    landingCardModel.viewState.set(1);
                    landingCardInitListener.onCardInitError( landingCardModel);
                    ToastUtil.show(R.string.assistant_error_card_load);
                    Timber.e(throwable);
                })));
    }

    private void fetchUnreadCount() {
        // The counter URL comes from the cached bootstrap actions under the inbox_count key.
        String counterEndpoint = mCacheManager.getAssistantDatacacheManager().getActionEndpoint("inbox_count");
        mCompositeDisposable.add(mAssistantRepository.getUnviewedItemsCount(counterEndpoint)
                .subscribe(response -> landingCardInitListener.updateUnreadCounter(response.count), Timber::e));
    }

    /**
     * Uses [DiffUtil] to display the new changes and perform both insertion and deletion animations
     *
     * @param landingCardModel card whose items are replaced
     * @param items             new items for the card
     */
    private void calculateChanges(BaseAssistantLandingCardModel landingCardModel, List<BaseAssistantLandingCardItemModel> items) {
        DiffUtil.DiffResult result = null;
        // A diff is computed only when the card has an updateCallback; without one, the items are
        // replaced and no change events are sent.
        if (landingCardModel.updateCallback != null) {
            ArrayList<BaseAssistantLandingCardItemModel> newItems = new ArrayList<>();
            // Both lists are capped at itemsCount before diffing. Example: itemsCount 3 with 5 new
            // items and 2 old items compares the first 3 new items against the 2 old ones.
            if (items.size() > landingCardModel.itemsCount.get()) {
                newItems.addAll(items.subList(0, landingCardModel.itemsCount.get()));
            } else {
                newItems.addAll(items);
            }

            ArrayList<BaseAssistantLandingCardItemModel> oldItems = new ArrayList<>();
            if (landingCardModel.items.size() > landingCardModel.itemsCount.get()) {
                oldItems.addAll(landingCardModel.items.subList(0, landingCardModel.itemsCount.get()));
            } else {
                oldItems.addAll(landingCardModel.items);
            }

            result = DiffUtil.calculateDiff(new
                    AssistantLandingCardsContentDiffCallback(oldItems, newItems));
        }

        // The full new list is stored even though only the capped part was diffed. Items are
        // replaced before dispatch so that anything the callback reads already holds the new list.
        landingCardModel.items.clear();
        landingCardModel.items.addAll(items);

        if (result != null) {
            result.dispatchUpdatesTo(landingCardModel.updateCallback);
        }
    }

    /**
     * disposes all subscriptions immediately on fragment destroy event
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // dispose is used rather than clear, so subscriptions added after destroy are cancelled at
        // once.
        mCompositeDisposable.dispose();
        // Card fetches live outside the composite, so each one is disposed here individually.
        for (Disposable subscription : disposableMap.values()) {
            subscription.dispose();
        }
        disposableMap.clear();
        EventBus.getDefault().unregister(this);
    }

    private void disposeSubscriptionForType(AssistantModelType type) {
        // Called before every new fetch for a type; the entry is removed even if it was already
        // disposed.
        if (disposableMap.containsKey(type)) {
            Disposable disposable = disposableMap.get(type);
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
            disposableMap.remove(type);
        }
    }

    /**
     * shows an error when a notification dismiss event reports failure
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<Boolean> assistantEvent) {
        // Only a NOTIFICATION_DISMISS event with a false result shows the toast; other event types
        // and successful dismissals are ignored.
        if (assistantEvent.type == AssistantEvent.EventType.NOTIFICATION_DISMISS) {
            if (!assistantEvent.result)
                ToastUtil.showShort(R.string.api_404_error);
        }
    }
}
