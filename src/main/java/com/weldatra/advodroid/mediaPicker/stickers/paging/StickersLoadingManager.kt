/*
 * Builds a LiveData of paged stickers from the provider's DataSource factory and asks the provider
 * for numbered pages. It fetches the first page on construction and each next page when the list
 * reaches its last loaded item. Errors reach the listener on the main thread, and subscriptions
 * live in the base class's composite, which is disposed on destroy.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.weldatra.advodroid.mediaPicker.stickers.StickersProvider
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class StickersLoadingManager(
    itemsLoadListener: ItemsLoadListener<PagedList<StickerModel>>
) : BaseStickersLoadingManager(itemsLoadListener) {


    /**
     * Property initializers run in the primary constructor before this body, so pageNumber is
     * already 1 and the page size 100. The provider is set first because both calls below read it.
     */
    constructor(
        stickersProvider: StickersProvider,
        itemsLoadListener: ItemsLoadListener<PagedList<StickerModel>>
    ) : this(itemsLoadListener) {
        this.stickersProvider = stickersProvider

        pagedListConfiguration = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(STICKERS_PAGE_SIZE)
            .setInitialLoadSizeHint(STICKERS_PAGE_SIZE)
            .setPrefetchDistance(STICKERS_PREFETCH_DISTANCE)
            .build()

        initPagedListList()
        fetchFeedFromServer()

    }


    private var pageNumber = 1

    private lateinit var stickersProvider: StickersProvider


    /**
     * Success is ignored here. Errors are logged, and the listener is told of each one except the
     * NoSuchElementException of an empty page.
     */
    override fun fetchFeedFromServer() {

        val stickersPageLoadSingle = stickersProvider.loadStickersPage(pageNumber)
        compositeDisposable.add(stickersPageLoadSingle.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                {
                    Timber.d(it)
                    if (it !is NoSuchElementException) itemsLoadListener.onLoadError(it.message.orEmpty())
                }
            ))
    }


    private fun initPagedListList() {
        setLoading(false)
        val stickersModelsFactory = stickersProvider.getStickersModelsFactory()

        // The paged list takes its items only from this factory; the Completables from
        // loadStickersPage carry none.
        pagedStickerModelListLiveData = LivePagedListBuilder<Int, StickerModel>(stickersModelsFactory, pagedListConfiguration)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<StickerModel>() {

                override fun onItemAtEndLoaded(itemAtEnd: StickerModel) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    // Reaching the last loaded item requests the following page: once page 1 is at
                    // its end, page 2 is fetched.
                    pageNumber++
                    fetchFeedFromServer()
                }

            })
            .setInitialLoadKey(0)
            .build()

    }

    private val STICKERS_PAGE_SIZE = 100

    /**
     * With a page size of 100 this is 80, so more items load once access comes within 80 of the
     * loaded end.
     */
    private val STICKERS_PREFETCH_DISTANCE = STICKERS_PAGE_SIZE - 20

}
