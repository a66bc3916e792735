/*
 * Loads up to two assistant cards, quick actions and services, for the explore tab and publishes
 * them through one reused LiveDataModel. init fixes the endpoints and card types and then calls
 * loadItems. loadItems shows loading layouts at once and fires one repository request for each
 * endpoint that qualifies. Each success callback swaps its card to the real layout and items, and
 * each failure callback removes its card. Each result posts the same model again.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.assistantredisign.explore.models.LiveDataModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsItemModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AssistantExploreViewModel extends ViewModel {

    /**
     * Every post carries the same mutable LiveDataModel object, so observers always see its latest
     * contents.
     */
    public final MutableLiveData<LiveDataModel> contentLiveData = new MutableLiveData<LiveDataModel>();

    private final AssistantRepository repository;

    /**
     * Holds every request subscription until onCleared disposes them.
     */
    private final CompositeDisposable composite = new CompositeDisposable();

    private String endpoint;
    private String endpointQuickActions; // Endpoint for quick actions data
    private BaseAssistantCardModel servicesCardModel;
    private BaseAssistantCardModel quickActionsCardModel;

    /**
     * Set by field injection after the constructor returns, so the constructor must not use it.
     */
    @Inject
    CacheManager cacheManager;

    private LiveDataModel contentModel = new LiveDataModel();

    @Inject
    public AssistantExploreViewModel(AssistantRepository repository) {
        this.repository = repository;
    }

    /**
     * Must run before reload, since loadItems reads both card models and both endpoints.
     */
    public void init(String endpointUrl, String endpointUrlQuickActions) {
        this.endpoint = endpointUrl;
        this.endpointQuickActions = endpointUrlQuickActions;
        servicesCardModel = new BaseAssistantCardModel();
        quickActionsCardModel = new BaseAssistantCardModel();
        quickActionsCardModel.type = AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS;
        servicesCardModel.type = AssistantTypesRedux.AssistantModelType.SERVICES;
        loadItems();
    }

    public void reload() {
        loadItems();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        composite.dispose();
    }


    private void loadItems() {
        // Only the items are cleared; viewState keeps its last value until a callback sets it.
        contentModel.contentItems.clear();

        // Loading layouts are shown until the matching success callback replaces them.
        quickActionsCardModel.layoutResId = R.layout.assistant_landing_loading;
        servicesCardModel.layoutResId = R.layout.assistant_landing_inbox_loading_state;

        // Both checks have to pass: a blank endpoint is skipped, and so is one that does not
        // contain the current program id string.
        if (StringUtils.isNotBlank(endpointQuickActions) && StringUtils.contains(endpointQuickActions, StateManager.getProgramId())) {
            contentModel.contentItems.add(quickActionsCardModel);
            // postValue is used in the callbacks because postValue is safe from any thread, and
            // this subscription names no scheduler.
            composite.add(repository.fetchAssistantDataForModel(AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS, endpointQuickActions, new HashMap<>())
                            .subscribe(
                                    apps -> {
                                        initQuickLinksItems(apps);
                                    },
                                    throwable -> {
                                        // Only this card is dropped; displayError then shows the
                                        // error state only if no card remains.
                                        contentModel.contentItems.remove(quickActionsCardModel);
                                        displayError();
                                    })
            );
        }
        if (StringUtils.isNotBlank(endpoint) && StringUtils.contains(endpoint, StateManager.getProgramId())) {
            contentModel.contentItems.add(servicesCardModel);
            composite.add(repository.fetchAssistantDataForModel(AssistantTypesRedux.AssistantModelType.SERVICES, endpoint, new HashMap<>())
                            .subscribe(
                                    apps -> {
                                        initItems(apps);
                                    },
                                    throwable -> {
                                        contentModel.contentItems.remove(servicesCardModel);
                                        displayError();
                                    })
            );
        }
        // Posted before any request completes, so the loading cards appear at once.
        contentLiveData.postValue(contentModel);
    }

    private void initItems(List<BaseAssistantLandingCardItemModel> apps) {
        servicesCardModel.title.set(WeldaTraApplication.getInstance().getString(R.string.apps));
        servicesCardModel.layoutResId = R.layout.assistant_landing_card_apps;
        servicesCardModel.itemLayoutResId = R.layout.assistant_landing_item_apps;
        servicesCardModel.items.clear();
        servicesCardModel.items.addAll(apps);
        servicesCardModel.type = AssistantTypesRedux.AssistantModelType.SERVICES;
        // A non-empty cached bootstrap title replaces the default string title; getBootstrapTitle
        // must not return null here.
        String bootstrapTitle = cacheManager.getAssistantDatacacheManager().getBootstrapTitle(AssistantTypesRedux.AssistantModelType.SERVICES.getType());
        if (!bootstrapTitle.isEmpty()) {
            servicesCardModel.title.set(bootstrapTitle);
        }
        // content state
        contentModel.viewState = 0;
        contentLiveData.postValue(contentModel);
    }

    private void initQuickLinksItems(List<BaseAssistantLandingCardItemModel> apps) {
        // Requires the list to be non-empty and its first element to be a QuickActionsItemModel.
        QuickActionsItemModel quickActionsItem = (QuickActionsItemModel) apps.get(0);
        // Null buttons always give the empty state. Empty buttons give it only when no services
        // endpoint is set: with no endpoint and no buttons, all items are cleared and the state is
        // set to 2, while with an endpoint the card is kept with zero buttons.
        if (quickActionsItem.buttons == null || (quickActionsItem.buttons.size() == 0 && StringUtils.isBlank(endpoint))) {
            contentModel.contentItems.clear();
            // empty state
            contentModel.viewState = 2;
            contentLiveData.postValue(contentModel);
            return;
        }

        quickActionsCardModel.layoutResId = R.layout.assistant_landing_card_quick_actions;
        quickActionsCardModel.items.clear();
        quickActionsCardModel.items.addAll(quickActionsItem.buttons);
        quickActionsCardModel.type = AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS;

        // content state
        if (contentModel.viewState != 0) {
            contentModel.viewState = 0;
        }
        contentLiveData.postValue(contentModel);
    }


    private void displayError() {
        // Example: if quick actions fail while the services card is still listed, the size is 1
        // and the state stays unchanged.
        if (contentModel.contentItems.size() == 0) {
            // error state
            contentModel.viewState = 1;
            contentLiveData.postValue(contentModel);
        }
    }
}
