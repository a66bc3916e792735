/*
 * Serves the assistant screens by wrapping AssistantDataSource calls in RxJava and LiveData and
 * turning API models into UI card and button models with mappers the repository owns. Network
 * fetches are subscribed on the io scheduler, and most deliver on the main thread. Several fetches
 * also write their results into the data source's cache as detached side effects, and the cached
 * getters expose data from that same data source. Page 1 of a list is treated as a fresh start:
 * its cache write is made with cleanup requested.
 */
package com.weldatra.advodroid.datarepository.assistant;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.mapping.AssistantButtonItemMapper;
import com.weldatra.advodroid.assistantredux.mapping.AssistantCardsModelListMapperRedux;
import com.weldatra.advodroid.assistantredux.mapping.AssistantLandingCardsItemsMapperRedux;
import com.weldatra.advodroid.assistantredux.mapping.BaseAssistantCardModelMapperRedux;
import com.weldatra.advodroid.assistantredux.mapping.BootstrapItemsMapperRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.datarepository.assistant.datasource.AssistantDataSource;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AssistantDataRepository implements AssistantRepository {
    /**
     * Every public method delegates to this data source. The repository adds threading, mapping
     * and cache side effects around those calls.
     */
    private final AssistantDataSource assistantDataSource;


    /**
     * The mappers are created in the constructor rather than injected, so only the data source
     * comes from the dependency graph. Each mapper turns API models into the card or button models
     * the UI binds to.
     */
    private final BootstrapItemsMapperRedux bootstrapItemsMapperRedux;
    private final AssistantLandingCardsItemsMapperRedux landingCardsItemsMaperRedux;
    private final BaseAssistantCardModelMapperRedux baseAssistantCardModelMapperRedux;
    private final AssistantCardsModelListMapperRedux listMapperRedux;
    private final AssistantButtonItemMapper buttonItemMapper;

    @Inject
    public AssistantDataRepository(AssistantDataSource assistantDataSource) {
        this.assistantDataSource = assistantDataSource;

        bootstrapItemsMapperRedux = new BootstrapItemsMapperRedux();
        landingCardsItemsMaperRedux = new AssistantLandingCardsItemsMapperRedux();
        baseAssistantCardModelMapperRedux = new BaseAssistantCardModelMapperRedux();
        listMapperRedux = new AssistantCardsModelListMapperRedux();
        buttonItemMapper = new AssistantButtonItemMapper();
    }

    @Override
    public LiveData<AssistantBootStrap> getBootstrapLiveData(String programId) {
        return assistantDataSource.getBootstrapLiveDataForType(programId);
    }

    @Override
    public Completable saveBootstrap(AssistantBootStrapRedux data) {
        // The four writes are merged into one Completable. It completes only after actions,
        // deeplink routes, bootstrap items and assets are all stored, and it fails as soon as one
        // of them throws. The fromAction bodies have no scheduler of their own, so subscribeOn(io)
        // moves all four off the caller's thread. The error is logged before it reaches the
        // subscriber.
        return Completable.mergeArray(
                saveActionsDataRedux(data.actions),
                saveDeeplinksDataRedux(data.deeplinkRoutes),
                saveBootstrapDataRedux(data.assistantBootstrap),
                saveAssets(data.assets)
        ).subscribeOn(Schedulers.io()).doOnError(Timber::e);

    }

    @Override
    public Single<List<BaseAssistantLandingCardModel>> getBootstrapLiveDataRedux(String programId) {
        // No scheduler is applied here, so the mapping runs on whatever thread the data source's
        // Single emits on.
        return assistantDataSource.getBootstrapLiveDataForTypeRedux(programId)
                .map(bootstrapItemsMapperRedux::map);
    }

    @Override
    public Single<List<BaseAssistantLandingCardItemModel>> fetchAssistantDataForModel(BaseAssistantLandingCardModel model, Map<String, String> params) {
        // The model's assistantDataUrl picks the endpoint, and its type picks how the mapper
        // builds the item models.
        return assistantDataSource.fetchAssistantDataFromEndpoint(model.assistantDataUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(assistantApiResponse -> {
                    // This runs on the main thread because it follows observeOn, so the update to
                    // the model's field is made from the UI thread. Both meta and its page can be
                    // absent; in that case totalItemCount keeps its previous value instead of
                    // being reset.
                    if (assistantApiResponse.meta != null && assistantApiResponse.meta.getPage() != null) {
                        model.totalItemCount.set(assistantApiResponse.meta.getPage().getTotalItemCount());
                    }
                })
                .map(assistantApiResponse -> landingCardsItemsMaperRedux.map(assistantApiResponse.data, model.type));
    }

    @Override
    public Single<List<BaseAssistantLandingCardItemModel>> fetchAssistantDataForModel(AssistantTypesRedux.AssistantModelType type, String assistantDataUrl, Map<String, String> params) {
        // This is the same fetch as the model-based overload, but the caller passes the type and
        // URL directly, and no total item count is recorded.
        return assistantDataSource.fetchAssistantDataFromEndpoint((assistantDataUrl), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(assistantApiResponse -> landingCardsItemsMaperRedux.map(assistantApiResponse.data, type));
    }

    @Override
    public Single<AssistantDataPagedResponse> fetchModelsFromEndpoint(String endpoint, int page) {
        // doOnError sits before subscribeOn but still logs any failure of the fetch, because it
        // wraps the whole upstream.
        return assistantDataSource.fetchAssistantServiceFromEndpoint(endpoint)
                .doOnError(Timber::e)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(assistantServicesResponse -> new AssistantDataPagedResponse(
                        baseAssistantCardModelMapperRedux.map(assistantServicesResponse.data, AssistantTypesRedux.BootstrapTypesEnum.getEnum(assistantServicesResponse.data.subject.type)),
                        assistantServicesResponse.meta));
    }

    @Override
    public Single<AssistantDataPagedResponse> fetchAssistantDataListFromEndpoint(String endpoint, int page,Map<String,String> params) {
        // The page number is written into the caller's own map, so that map is changed as a side
        // effect. For example, page 3 puts page="3", replacing any earlier page entry. With null
        // params, no page value is sent.
        if(params!=null){
            params.put("page", ""+page);
        }
        return assistantDataSource.fetchAssistantDataListFromEndpoint(endpoint, params)
                .doOnError(Timber::e)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(assistantResponse -> new AssistantDataPagedResponse(
                        listMapperRedux.map(assistantResponse.data),
                        assistantResponse.meta));
    }

    @Override
    public Single<AssistantActions> getAction(String slug) {
        return assistantDataSource.getAction(slug);
    }

    @Override
    public Single<List<AssistantMessageModel>> getHistory(String programId) {
        // observeOn(io) only moves the extraction of the items onto the io scheduler. With no
        // subscribeOn, the request starts on the subscribing thread unless the data source
        // schedules it, and results arrive on io, not on the main thread.
        return assistantDataSource.getSearchHistory(programId)
                .observeOn(Schedulers.io())
                .map(AssistantResponse::items);
    }

    @Override
    public Single<List<AssistantMessageModel>> search(String query, String endpoint, String apiVerb, String payloadString, String currentSearchContext) {
        // Same threading as getHistory: the response is reduced to its item list on the io
        // scheduler.
        return assistantDataSource.search(query, endpoint, apiVerb, payloadString,currentSearchContext)
                .observeOn(Schedulers.io())
                .map(AssistantResponse::items);

    }

    @Override
    public LiveData<List<AssistantActions>> getActionsLiveData() {
        return assistantDataSource.getActionsLiveData();
    }

    @Override
    public LiveData<List<AssistantBootstrapEntityRedux>> getBootstrapLiveData() {
        return assistantDataSource.getBootstrapLiveData();
    }

    @Override
    public LiveData<List<AssistantDeeplinkRoute>> getDeeplinkLiveData() {
        return assistantDataSource.getDeeplinkLiveData();
    }

    /**
     * AssetManager.storeProgramAssets runs lazily, only when saveBootstrap's merged Completable is
     * subscribed, and on that subscription's thread.
     */
    private Completable saveAssets(List<AssistantAssets> assets) {
        return Completable.fromAction(() -> AssetManager.storeProgramAssets(assets));
    }

    /**
     * These private save helpers defer each data source write until subscription, so nothing is
     * stored when saveBootstrap is merely called.
     */
    private Completable saveBootstrapDataRedux(List<AssistantBootStrapItem> data) {
        return Completable.fromAction(() -> assistantDataSource.saveBootstrapDataRedux(data));
    }

    private Completable saveActionsDataRedux(List<AssistantActions> data) {
        return Completable.fromAction(() -> assistantDataSource.saveActionsDataRedux(data));
    }

    private Completable saveDeeplinksDataRedux(List<AssistantDeeplinkRoute> data) {
        return Completable.fromAction(() -> assistantDataSource.saveDeeplinksDataRedux(data));
    }

    @Override
    public DataSource<Integer, BaseAssistantCardModel> getCachedCardsModelsFactory() {
          // mapByPage converts each loaded page of cached API models into card models with the
          // list mapper. The Integer keys of the underlying source stay unchanged.
          return assistantDataSource.getCachedCardsModelsFactory().mapByPage(new Function<List<AssistantMessageApiModel>, List<BaseAssistantCardModel>>() {
              @Override
              public List<BaseAssistantCardModel> apply(List<AssistantMessageApiModel> input) {
                  return listMapperRedux.map(input);
              }
          });
    }

    @Override
    public Single<Meta> fetchAssistantDataListFromEndpoint(String endpoint, int page) {
        // The fetch is made without query parameters, and only the meta block is returned. The
        // items are saved to the cache in a detached subscription whose outcome the caller never
        // sees. Only page 1 passes shouldCleanup as true; page 2 or later saves with false.
        return assistantDataSource.fetchAssistantDataListFromEndpoint(endpoint, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::e)
                .doOnSuccess(assistantListResponse -> saveToCache(assistantListResponse.data,page==1).subscribe())
                .map(assistantListResponse -> assistantListResponse.meta);
    }

    @Override
    public Completable saveToCache(List<AssistantMessageApiModel> models, boolean shouldCleanup) {
        // The write is deferred to subscription and runs on the io scheduler. Completion is also
        // delivered on io, since no observeOn is applied.
        return Completable.fromAction(() -> assistantDataSource.saveToCache(models, shouldCleanup))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeCachedDataById(String id) {
        // Unlike saveToCache, completion here is observed on the main thread.
        return Completable.fromAction(() -> assistantDataSource.removeCachedDataById(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Completable updateCacheItem(AssistantMessageApiModel assistantCard) {
        return Completable.fromAction(() -> assistantDataSource.updateCacheItem(assistantCard))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable fetchAssistantAllCommandsFromEndpoint(String endpoint) {
        return assistantDataSource.fetchAssistantAllCommandsFromEndpoint(endpoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::e)
                .doOnSuccess(assistantListResponse -> {
                    // Only a non-null empty list skips the save, and that case is logged. Any
                    // other value of items, null included, is stored with cleanup requested, in a
                    // detached subscription on the io scheduler. toCompletable then drops the
                    // response, so callers learn whether the fetch succeeded but not whether the
                    // save did.
                    if(assistantListResponse.items !=null && assistantListResponse.items.isEmpty()){
                        Timber.d("AssistantSearchCommands Empty");
                    } else {
                        saveCommandsToCache(assistantListResponse.items, true).subscribe();
                    }
                }).toCompletable();
    }

    private Completable saveCommandsToCache(List<ApiButtonModel> models, boolean shouldCleanup) {
        return Completable.fromAction(() -> assistantDataSource.saveCommandsToCache(models, shouldCleanup))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public LiveData<List<ButtonItemModel>> getAllCachedCommandsLiveData() {
        // Transformations.map reapplies the button mapper on the main thread every time the cached
        // command list emits.
        return Transformations.map(assistantDataSource.getAllCachedCommandsLiveData(), buttonItemMapper::map);
    }

    @Override
    public void cacheCleanup(ApplicationConstants.AssistantListType assistantListType) {
        assistantDataSource.cleanupCache();
    }

    @Override
    public Single<ApiButtonModel> findCachedCommandById(String id) {
        return assistantDataSource.getCachedCommandById(id);
    }

    @Override
    public Single<AssistantListResponse> getInbox(){
        return assistantDataSource.getInbox();
    }

    @Override
    public <BaseDataResponse> Single<BaseDataResponse> fetchAssistantTypedDataFromEndpoint(String endpoint, Class<BaseDataResponse> mappingClass, Map<String, String> params,int page) {
        // Results are emitted on the io scheduler, since no observeOn is applied.
        return assistantDataSource.fetchAssistantTypedDataFromEndpoint(endpoint, mappingClass, params)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(response -> {
                    Timber.d("response");
                    // The response type decides the save path. A list response caches its data
                    // list, and an item response caches its single model wrapped in a one-element
                    // list; both request cleanup only for page 1. Any other type throws
                    // ClassCastException here, which turns the whole Single into an error even
                    // though the request itself succeeded.
                    if(response instanceof AssistantListResponse){
                        saveToCache(((AssistantListResponse)response).data,page==1?true:false).subscribe();
                    } else if(response instanceof AssistantItemResponse){
                        AssistantMessageApiModel model = ((AssistantItemResponse)response).data;
                        saveToCache(Arrays.asList(model),page==1?true:false).subscribe();
                    } else{
                        throw new ClassCastException("cant cast assistant BaseDataResponse");
                    }
                });
    }

    @Override
    public Single<CounterResponse> getUnviewedItemsCount(String endpoint) {
        return assistantDataSource.getUnviewedItemsCount(endpoint);
    }

    @Override
    public Single<PollButtonAssetResponse> getPollButtonAssets(AssistantActions pollButtonAction) {
        return assistantDataSource.getPollButtonAssets(pollButtonAction);
    }

    @Override
    public Single<List<PollButtonAsset>> getCachedPollButtonAssets() {
        return assistantDataSource.getCachedPollButtonAssets();
    }

    @Override
    public Completable updatePollButtonAssetCache(List<PollButtonAsset> data) {
        // No scheduler is set, so the cache update runs on whichever thread subscribes.
        return Completable.fromAction(() -> assistantDataSource.updatePollButtonAssetCache(data));
    }
}
