/*
 * Builds a paged LiveData list of assistant cards for one list type, loading from an endpoint
 * picked from cached endpoint templates. Callers must call init before anything else: it stores
 * the list type, title, ids and callback, then creates the data source factory, the boundary
 * callback factory and the LivePagedListBuilder. All three share one CompositeDisposable, which is
 * cleared when the ViewModel is cleared. sourceCacheCleanup resets the cached data of both
 * factories and skips any factory that init has not yet created.
 */
package com.weldatra.advodroid.assistantredux

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory
import com.weldatra.advodroid.assistantredux.data.BoundaryCallbackFactory
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel
import com.weldatra.advodroid.cache.CacheManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class AssistantDetailsViewModel @Inject constructor(private val cacheManager: CacheManager) : ViewModel() {
    /**
     * These lateinit fields are only set by init, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSourceFactory: AssistantDataSourceFactory
    lateinit var mBoundaryCallbackFactory: BoundaryCallbackFactory
    /**
     * Exposed as a plain field so Java callers can read the title directly.
     */
    @JvmField
    var mListTitle = ""
    lateinit var mListType: ApplicationConstants.AssistantListType
    lateinit var mPagedListLiveData: LiveData<PagedList<BaseAssistantCardModel<*>>>
    /**
     * Passed to both factories so that the requests they start can all be cancelled in onCleared.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private var mIds = ""
    private var mDataCallBack: AssistantDetailsFragment.DataFetchingCallback? = null

    fun init(
        listType: ApplicationConstants.AssistantListType,
        listTitle: String,
        ids: String,
        dataFetchingCallback: AssistantDetailsFragment.DataFetchingCallback?
    ) {
        mListType = listType
        mListTitle = listTitle
        mDataCallBack = dataFetchingCallback
        mIds = ids
        // Calling init again builds new factories and a new LiveData, so observers of the previous
        // mPagedListLiveData keep the old list.
        initDataObserver()
    }

    private fun initDataObserver() {
        val numResources =
            WeldaTraApplication.getInstance().resources.getInteger(R.integer.feed_per_page_size)
        // The first load and each page use the same size, and the next page is fetched half a page
        // before the end; a size of 20 gives a prefetch distance of 10.
        val config =
            PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(numResources)
                .setPageSize(numResources)
                .setPrefetchDistance(numResources / 2)
                .build()
        // getDataEndpoint is evaluated once per factory, so both factories read the endpoint cache
        // separately with the same list type and ids.
        mSourceFactory =
            AssistantDataSourceFactory(mListType, mCompositeDisposable, getDataEndpoint(), mDataCallBack, HashMap())
        mBoundaryCallbackFactory =
            BoundaryCallbackFactory(mCompositeDisposable, getDataEndpoint(), mDataCallBack)
        mPagedListLiveData =
            LivePagedListBuilder(
                mSourceFactory,
                config
            )
                .setBoundaryCallback(mBoundaryCallbackFactory.create(mListType))
                .build()
    }

    private fun getDataEndpoint(): String {
        var endPoint = ""
        // List types not handled here fall to else and keep the empty endpoint.
        when (mListType) {
            ApplicationConstants.AssistantListType.TODO -> {
                endPoint = if (StringUtils.isBlank(mIds)) {
                    cacheManager.assistantDatacacheManager.getBootstrapEndpoints(
                        "todos"
                    )
                } else {
                    var url =
                        cacheManager.assistantDatacacheManager.getDeeplinkEndpoint(
                            "todo"
                        )
                    if (StringUtils.isNotBlank(mIds)) {
                        url = url.replace(
                            "\${todo}",
                            mIds,
                            true
                        )
                    }
                    url + "single_item_request"
                }
            }
            ApplicationConstants.AssistantListType.POLL -> {
                endPoint =
                    cacheManager.assistantDatacacheManager.getDeeplinkEndpoint("poll")
                // The ${id} placeholder is replaced only when ids are present, but the single-item
                // suffix is appended in every case.
                if (StringUtils.isNotBlank(mIds)) {
                    endPoint =
                        endPoint.replace(
                            "\${id}",
                            mIds,
                            true
                        )
                }
                endPoint += "single_item_request"
            }
            ApplicationConstants.AssistantListType.SERVICE -> {
                endPoint =
                    cacheManager.assistantDatacacheManager.getDeeplinkEndpoint("service")
                if (StringUtils.isNotBlank(mIds)) {
                    endPoint =
                        endPoint.replace(
                            "\${service}",
                            mIds,
                            true
                        )
                }
            }
            // Answered polls ignore mIds completely.
            ApplicationConstants.AssistantListType.ANSWERED_POLLS ->
                endPoint =
                    cacheManager.assistantDatacacheManager.getDeeplinkEndpoint("answered_polls")
            ApplicationConstants.AssistantListType.NOTIFICATIONS -> {
                // The notifications endpoint is looked up for the current program id, and mIds is
                // added as a query value exactly as given, so "a,b" gives "?ids=a,b".
                endPoint = cacheManager.assistantDatacacheManager.getBootstrapEndpointsByProgramId(
                    "notifications",
                    StateManager.getProgramId()
                )
                if (StringUtils.isNotBlank(mIds)) {
                    endPoint = "$endPoint?ids=$mIds"
                }
            }
            else -> {}
        }
        return endPoint
    }

    fun sourceCacheCleanup() {
        // Like the source factory below, this access is guarded, so calling this before init
        // skips it.
        if (this::mBoundaryCallbackFactory.isInitialized)
            mBoundaryCallbackFactory.clearMetaData()
        if (this::mSourceFactory.isInitialized)
            mSourceFactory.cacheCleanup()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the page requests still running once the screen is gone for good.
        mCompositeDisposable.clear()
    }
}
