/*
 * Declares the operations the assistant code uses for bootstrap data, card lists, search, cached
 * commands and poll button assets. One-shot work returns RxJava Singles and Completables, and
 * values observed over time return LiveData. AssistantDataRepository implements it by delegating
 * to AssistantDataSource and adding scheduling, mapping and cache writes.
 */
package com.weldatra.advodroid.datarepository.assistant;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface AssistantRepository {
    /**
     * There are two getBootstrapLiveData overloads. This one is per program and yields an
     * AssistantBootStrap; the no-argument one lists stored bootstrap entities.
     */
    LiveData<AssistantBootStrap> getBootstrapLiveData(String programId);

    Completable saveBootstrap(AssistantBootStrapRedux data);

    /**
     * Returns a one-shot Single, not LiveData, of landing card models for the program.
     */
    Single<List<BaseAssistantLandingCardModel>> getBootstrapLiveDataRedux(String programId);

    Single<AssistantActions> getAction(String slug);

    Single<List<AssistantMessageModel>> getHistory(String programId);

    Single<List<AssistantMessageModel>> search(String query, String endpoint, String apiVerb,  String payloadString, String currentSearchContext);

    LiveData<List<AssistantActions>> getActionsLiveData();

    LiveData<List<AssistantBootstrapEntityRedux>> getBootstrapLiveData();

    LiveData<List<AssistantDeeplinkRoute>> getDeeplinkLiveData();

    Single<List<BaseAssistantLandingCardItemModel>> fetchAssistantDataForModel(BaseAssistantLandingCardModel model, Map<String, String> params);

    /**
     * This overload caches the fetched items and emits only the paging meta; in the
     * implementation, page 1 requests cache cleanup.
     */
    Single<Meta> fetchAssistantDataListFromEndpoint(String endpoint, int page);

    /**
     * This overload maps the items into a paged response for direct display. The implementation
     * adds the page to params when params is non-null.
     */
    Single<AssistantDataPagedResponse> fetchAssistantDataListFromEndpoint(String endpoint, int page, Map<String, String> params);

    Single<AssistantDataPagedResponse> fetchModelsFromEndpoint(String endpoint, int page);

    Single<List<BaseAssistantLandingCardItemModel>> fetchAssistantDataForModel(AssistantTypesRedux.AssistantModelType type,String endpoint, Map<String, String> params);

    /**
     * A paging source over cached messages, mapped to card models and keyed by Integer.
     */
    DataSource<Integer, BaseAssistantCardModel> getCachedCardsModelsFactory();

    /**
     * shouldCleanup is passed straight to the data source's cache write. Implementation callers
     * set it to true only for page 1.
     */
    Completable saveToCache(List<AssistantMessageApiModel> messageApiModel, boolean shouldCleanup);

    Completable removeCachedDataById(String filterDetailId);

    Completable updateCacheItem(AssistantMessageApiModel message);

    /**
     * Completes once the command list has been fetched. The commands are cached as a side effect
     * that the returned Completable does not wait for.
     */
    Completable fetchAssistantAllCommandsFromEndpoint(String s);

    LiveData<List<ButtonItemModel>> getAllCachedCommandsLiveData();

    void cacheCleanup(ApplicationConstants.AssistantListType assistantListType);

    /**
     * Looks up one cached command by id and returns it as the raw API button model, not a mapped
     * ButtonItemModel.
     */
    Single<ApiButtonModel> findCachedCommandById(String lastPinnedItemId);

    Single<AssistantListResponse> getInbox();

    <BaseDataResponse> Single<BaseDataResponse> fetchAssistantTypedDataFromEndpoint(String endpoint, Class<BaseDataResponse> mappingClass, Map<String, String> params, int page);

    Single<CounterResponse> getUnviewedItemsCount(String endpoint);

    Single<PollButtonAssetResponse> getPollButtonAssets(AssistantActions pollButtonAction);

    Single<List<PollButtonAsset>> getCachedPollButtonAssets();

    /**
     * The implementation sets no scheduler, so the write runs on the subscribing thread.
     */
    Completable updatePollButtonAssetCache(List<PollButtonAsset> data);
}
