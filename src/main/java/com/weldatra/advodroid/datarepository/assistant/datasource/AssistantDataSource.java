/*
 * Serves as the single access point for assistant data, spread over three backends. Network calls
 * are passed unchanged to RemoteAssistantDataSource. Bootstrap items, actions, deeplink routes and
 * poll-button assets are read from and written to the main ApplicationDataBase. Assistant message
 * models and command buttons go to the separate CacheApplicationDataBase. Writes to the main
 * database are tagged with the program id that StateManager reports at the moment of the call.
 * Cache writes first wrap each API model in its cached entity type, then hand the whole list to
 * the DAO in one call.
 */
package com.weldatra.advodroid.datarepository.assistant.datasource;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.cache.AssistantAllCommandsCached;
import com.weldatra.advodroid.cache.AssistantMessageApiModelCached;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AssistantDataSource {

    /**
     * Every network method of this class delegates to this object and returns its Single as is, so
     * requests stay lazy until subscription.
     */
    private final RemoteAssistantDataSource remoteAssistantDataSource;

    /**
     * Separate from the main database, so cleanupCache empties only these tables and leaves
     * bootstrap, actions, deeplinks and poll-button assets intact.
     */
    private final CacheApplicationDataBase cacheApplicationDataBase;
    private final ApplicationDataBase database;

    @Inject
    public AssistantDataSource(ApplicationDataBase database,
                               RemoteAssistantDataSource remoteAssistantDataSource,
                               CacheApplicationDataBase cacheApplicationDataBase) {
        this.remoteAssistantDataSource = remoteAssistantDataSource;
        this.database = database;
        this.cacheApplicationDataBase = cacheApplicationDataBase;
    }

    /**
     * All five arguments are forwarded in the same order; each subscription to the returned Single
     * sends its own request.
     */
    public Single<AssistantResponse> search(String query, String endPoint,
                                            String apiVerb, String payloadString, String currentSearchContext) {
        return remoteAssistantDataSource.search(query, endPoint, apiVerb, payloadString, currentSearchContext);
    }

    public Single<AssistantResponse> getSearchHistory(String endpoint) {
        return remoteAssistantDataSource.getSearchHistory(endpoint);
    }

    /**
     * Reads from the non-Redux bootstrap DAO by type, which is a different table set from the one
     * saveBootstrapDataRedux writes to.
     */
    public LiveData<AssistantBootStrap> getBootstrapLiveDataForType(String type) {
        return database.assistantBootstrapDao().getBootstrapLiveData(type);
    }

    /**
     * The program id is read when this runs, so rows belong to whichever program is active at save
     * time and are not re-tagged if the program changes later.
     */
    public void saveBootstrapDataRedux(List<AssistantBootStrapItem> bootStrapResponse) {
        database.assistantBootstrapDaoRedux().saveBootstrapDataRedux(bootStrapResponse, StateManager.getProgramId());
    }

    public void saveActionsDataRedux(List<AssistantActions> bootStrapResponse) {
        database.assistantActionsDaoRedux().saveActionsBootstrapData(bootStrapResponse, StateManager.getProgramId());
    }

    public void saveDeeplinksDataRedux(List<AssistantDeeplinkRoute> bootStrapResponse) {
        database.assistantDeeplinksDaoRedux().saveDeeplinkRoutesBootstrapData(bootStrapResponse, StateManager.getProgramId());
    }

    /**
     * The lookup is filtered by the current program id, so an action saved under a different
     * program id is not matched here.
     */
    public Single<AssistantActions> getAction(String type){
        return database.assistantActionsDaoRedux().getAction(type, StateManager.getProgramId());
    }

    /**
     * Unlike getAction, no program id is passed, so any program filtering is up to the DAO query.
     */
    public LiveData<List<AssistantActions>> getActionsLiveData() {
        return database.assistantActionsDaoRedux().getActionsLiveData();
    }

    public LiveData<List<AssistantBootstrapEntityRedux>> getBootstrapLiveData() {
        return database.assistantBootstrapDaoRedux().getBootstrapLiveData();
    }

    public LiveData<List<AssistantDeeplinkRoute>> getDeeplinkLiveData() {
        return database.assistantDeeplinksDaoRedux().getDeeplinkLiveData();
    }

    /**
     * Despite the name this is a one-shot Single, not LiveData, and the program id comes from the
     * caller rather than from StateManager.
     */
    public Single<List<AssistantBootstrapEntityRedux>> getBootstrapLiveDataForTypeRedux(String programId) {
        return database.assistantBootstrapDaoRedux().getBootstrapLiveDataRedux(programId);
    }

    public Single<AssistantLandingCardDataResponse> fetchAssistantDataFromEndpoint(String endpoint, Map<String, String> params) {
        return remoteAssistantDataSource.fetchAssistantDataFromEndpoint(endpoint, params);
    }

    public Single<AssistantServicesResponse> fetchAssistantServiceFromEndpoint(String endpoint) {
        return remoteAssistantDataSource.fetchAssistantServiceFromEndpoint(endpoint);
    }

    public Single<AssistantListResponse> fetchAssistantDataListFromEndpoint(String endpoint, Map<String, String> params) {
        return remoteAssistantDataSource.fetchAssistantDataListFromEndpoint(endpoint, params);
    }

    public Single<AssistantAllCommandsResponse> fetchAssistantAllCommandsFromEndpoint(String endpoint) {
        return remoteAssistantDataSource.fetchAssistantAllCommandsFromEndpoint(endpoint);
    }

    /**
     * Integer-keyed paging source over the cached message models, read from the cache database.
     */
    public DataSource<Integer, AssistantMessageApiModel> getCachedCardsModelsFactory(){
        return cacheApplicationDataBase.assistantCachedModelsDao().getDataSource();
    }

    /**
     * Converts every model before the single DAO call; shouldCleanup is passed through untouched,
     * and an empty list still reaches the DAO.
     */
    public void saveToCache(List<AssistantMessageApiModel> models, boolean shouldCleanup){
        List<AssistantMessageApiModelCached> cache = new ArrayList<>();
        for (AssistantMessageApiModel am: models) {
            cache.add(new AssistantMessageApiModelCached(am));
        }
        cacheApplicationDataBase.assistantCachedModelsDao().insertToCache(cache, shouldCleanup);
    }

    public void removeCachedDataById(String id) {
        cacheApplicationDataBase.assistantCachedModelsDao().deleteCachedItem(id);
    }

    /**
     * A fresh cached wrapper is built from the model, so which stored row gets updated depends on
     * the key that wrapper carries.
     */
    public void updateCacheItem(AssistantMessageApiModel model) {
        AssistantMessageApiModelCached cachedItem = new AssistantMessageApiModelCached(model);
        cacheApplicationDataBase.assistantCachedModelsDao().update(cachedItem);
    }

    /**
     * Same wrap-then-insert pattern as saveToCache, applied to command buttons in their own DAO.
     */
    public void saveCommandsToCache(List<ApiButtonModel> models, boolean shouldCleanup){
        List<AssistantAllCommandsCached> cache = new ArrayList<>();
        for (ApiButtonModel am: models) {
            cache.add(new AssistantAllCommandsCached(am));
        }
        cacheApplicationDataBase.assistantAllCommandsModelDao().insertToCache(cache, shouldCleanup);
    }

    public LiveData<List<ApiButtonModel>> getAllCachedCommandsLiveData(){
        return cacheApplicationDataBase.assistantAllCommandsModelDao().getAllCommands();
    }

    public Single<ApiButtonModel> getCachedCommandById(String id){
        return cacheApplicationDataBase.assistantAllCommandsModelDao().getApiButtonModelById(id);
    }

    /**
     * Clears only the cache database tables; data stored through the main database survives this
     * call.
     */
    public void cleanupCache(){
        cacheApplicationDataBase.clearDataBaseTables();
    }

    public Single<AssistantListResponse> getInbox() {
        return remoteAssistantDataSource.getInbox();
    }

    /**
     * The type parameter ties the result to mappingClass, so passing CounterResponse.class yields
     * a Single of CounterResponse.
     */
    public <T>Single<T> fetchAssistantTypedDataFromEndpoint(String endpoint, Class<T> mappingClass, Map<String, String> params) {
        return remoteAssistantDataSource.fetchAssistantTypedDataFromEndpoint(endpoint, mappingClass, params);
    }

    public Single<CounterResponse> getUnviewedItemsCount(String endpoint) {
        return remoteAssistantDataSource.getUnviewedCount(endpoint);
    }

    /**
     * The request's endpoint and HTTP method both come from the given action.
     */
    public Single<PollButtonAssetResponse> getPollButtonAssets(AssistantActions action) {
        return remoteAssistantDataSource.getPollButtonAssets(action);
    }

    /**
     * Poll-button assets are kept in the main database, not the cache database, so cleanupCache
     * does not remove them.
     */
    public Single<List<PollButtonAsset>> getCachedPollButtonAssets(){
        return database.pollButtonsAssetDao().getPollButtonsAssets();
    }

    public void updatePollButtonAssetCache(List<PollButtonAsset> pollButtonAssetList){
        database.pollButtonsAssetDao().updatePollButtonAssetList(pollButtonAssetList);
    }
}
