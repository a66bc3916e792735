/*
 * Keeps the feed items stored in two local databases, a cache database and an application
 * database, in step with deep links, user actions and server data. Deep-linked items arrive as
 * JSON and are written into the cache database under a filter type. Both status changes and server
 * refreshes go through prepareForUpdate, which finds every stored copy of an item by feed item id
 * in both databases. It changes those copies in memory according to the event type, refreshes an
 * LRU entry that already exists, and writes each list back to the database it came from.
 */
package com.weldatra.advodroid.cache_content

import android.util.Pair
import android.util.Pair.create

import com.android.volley.Response
import com.android.volley.VolleyError
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.ApplicationConstants.UpdateEventType
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.FeedActivityService
import com.weldatra.advodroid.cache.CacheApplicationDataBase
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.feed.FeedDataUtil
import com.weldatra.advodroid.util.network.JsonUtil

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ActionDataSource @Inject constructor(private val mCacheDatabase: CacheApplicationDataBase,
                                           private val mAppDatabase: ApplicationDataBase,
                                           private val mFeedActivityService: FeedActivityService
) {
    /**
     * Parsing, lookup, deletion and insertion all run only when the returned Completable is
     * subscribed. No scheduler is set here, so they run on the subscriber's thread.
     */
    fun loadDeepLinkFeedItem(feedItem: String, type: String): Completable {
        return Single.just(feedItem)
            .flatMap {
                val feedFromJSON = JsonUtil.parseJSON(feedItem, Feed::class.java)
                val feed = FeedDataUtil.initializeCacheItemFeed(feedFromJSON, type)
                val checkDB = handelItemDeepLink(feed, type)
                clearDeepLinkItem(checkDB, type)
                Single.just(create(feed, checkDB))
            }.flatMapCompletable { feedData ->
                Completable.fromAction {
                    // This condition is true exactly when clearDeepLinkItem called deleteAll, that
                    // is, unless the item was already cached with the same type. For example, an
                    // item cached under type "a" and opened for type "b" clears type "b" and is
                    // then inserted again.
                    if (!feedData.second.first || !feedData.second.second) {
                        mCacheDatabase?.feedsDao()?.insert(feedData.first)
                    }
                }
            }
    }

    /**
     * Keeps only the first entry of the list the server returns and converts it for listType. It
     * then applies that entry to the local copies with statusUpdate false and no package name, so
     * the event type decides which fields are taken from the fresh copy.
     */
    fun fetchFeedItem(feedId: String, listType: String?, type: ApplicationConstants.UpdateEventType
    ): Completable {
        return fetchFeedItemFromServer(feedId).toMaybe().flatMap {
            val feedItem = it[0]
            val feedForUpdate = FeedDataUtil.initializeCacheItemFeed(feedItem, listType)
            Maybe.just(feedForUpdate)
        }.flatMapCompletable { feed ->
            Completable.fromAction {
                prepareForUpdate(type, feed.feedItemId, false, null, feed)
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }
    }

    /**
     * Together the two branches call deleteAll(type) in every case except (true, true): when the
     * item is cached under a different type (true, false), and when it is not cached at all
     * (false, any).
     */
    private fun clearDeepLinkItem(checkDB: Pair<Boolean, Boolean>, type: String){
        if (checkDB.first && !checkDB.second) {
            mCacheDatabase?.feedsDao()?.deleteAll(type)
        } else if(!checkDB.first) {
            mCacheDatabase?.feedsDao()?.deleteAll(type)
        }
    }

    private fun handelItemDeepLink(feed: Feed, type: String): Pair<Boolean, Boolean> {
        val feedItemId = feed.feedItemId
        val pairWithData = getAllFeedByFeedItemId(feedItemId)
        val isFeedExistCacheMemory = pairWithData.first.isNotEmpty()
        // Only the first cached match is compared. When there are several cached copies, the
        // result depends on which row the DAO returns first.
        val isFeedExistByType = isFeedExistCacheMemory && pairWithData.first?.get(0)!!.filterType == type
        return create(isFeedExistCacheMemory, isFeedExistByType)
    }

    /**
     * Entry point for user actions. The change is applied only when the returned Completable is
     * subscribed, on the subscriber's thread.
     */
    fun setStatusUpdate(eventType: UpdateEventType,
                        feedId: String,
                        statusUpdate: Boolean,
                        packageName: String?,
                        feed: Feed?
    ): Completable {
        return Completable.fromAction {
            prepareForUpdate(eventType, feedId, statusUpdate, packageName, feed)
        }
    }

    private fun prepareForUpdate(eventType: UpdateEventType,
                                 feedId: String,
                                 statusUpdate: Boolean,
                                 packageName: String?,
                                 feed: Feed?
    ) {
        // The first list holds matches from the cache database and the second holds matches from
        // the application database. Each non-empty list is updated and saved to its own database,
        // and an id found in neither database changes nothing.
        val pairWithData = getAllFeedByFeedItemId(feedId)
        if (pairWithData.first.isNotEmpty()) {
            updateFeed(eventType, pairWithData.first, statusUpdate, packageName, feed, true)
        }
        if (pairWithData.second.isNotEmpty()) {
            updateFeed(eventType, pairWithData.second, statusUpdate, packageName, feed, false)
        }
    }

    /**
     * Changes every copy in place, then saves the whole list in one call. feed supplies the new
     * attributes and may be null; in that case EDIT and COMMENTS leave the items as they are, and
     * TRANSLATE only sets isTranslated.
     */
    private fun updateFeed(eventType: UpdateEventType,
                           feeds: List<Feed>, statusUpdate: Boolean,
                           packageName: String?, feed: Feed?,
                           isCacheDataBase: Boolean) {
        feeds?.forEach { item ->
            when (eventType) {
                UpdateEventType.LIKE -> {
                    FeedDataUtil.setLiked(item, statusUpdate) }
                UpdateEventType.BOOKMARK -> {
                    item.attributes.isBookmarked = statusUpdate
                }
                UpdateEventType.EDIT -> {
                    feed?.let { item.attributes = it.attributes }
                }
                UpdateEventType.COMMENTS -> {
                    feed?.let { item.attributes.commentCount = it.attributes.commentCount }
                }
                UpdateEventType.SHARE -> {
                    // Appends the package name to the existing list. A new one-element list is
                    // created only when the list is null.
                    item.attributes.sharedToSocialNetworks?.add(packageName) ?: run {
                        item.attributes.sharedToSocialNetworks = listOf(packageName)
                    }
                }
                UpdateEventType.TRANSLATE -> {
                    feed?.let {
                        item.attributes = it.attributes
                    }
                    item.attributes.isTranslated = statusUpdate
                }
                UpdateEventType.ACKNOWLEDGE -> {
                    if (feed?.attributes != null && item.attributes != null) {
                        item.attributes?.buttons = feed.attributes?.buttons
                        if (feed.attributes?.acknowledgement != null) {
                            item.attributes?.acknowledgement = feed.attributes?.acknowledgement
                        } else {
                            item.attributes.acknowledgement.acknowledgedAt = "1"
                        }
                        // An EDIT event with the serialized item is posted once for each updated
                        // copy, so an item stored in both databases produces two events.
                        EventBus.getDefault().post(UpdateFeedItemEvent(UpdateEventType.EDIT, JsonUtil.objToString(item), true))
                    }
                }
                else -> {}
            }
        }
        // The LRU entry is only replaced, never added. It is written back only when the first
        // feed's attributes id is already cached, and only feeds[0] is stored.
        if ((feeds.isNotEmpty()) && (Cache.getInstance().lru.get(feeds[0].attributes.id) != null)) {
            Cache.getInstance().lru.put(feeds[0].attributes.id, feeds[0])
        }
        updateCachedFeeds(feeds, isCacheDataBase)
    }

    private fun getAllFeedByFeedItemId(feedItemId: String): Pair<List<Feed>, List<Feed>> {
        val list = mCacheDatabase?.feedsDao()?.getAllFeedByFeedItemId(feedItemId)
        return create(list, mAppDatabase?.feedsDao()?.getAllFeedByFeedItemId(feedItemId))
    }

    private fun updateCachedFeeds(feeds: List<Feed>, isCacheDataBase: Boolean) {
        if (isCacheDataBase) {
            mCacheDatabase?.feedsDao()?.update(feeds)
        } else {
            mAppDatabase?.feedsDao()?.update(feeds)
        }
    }

    /**
     * Wraps the callback-based service call in a Single. The listener emits the item list and the
     * error listener emits the Volley error. Any exception thrown while starting the call is
     * emitted as an error too, and disposed observers receive nothing.
     */
    private fun fetchFeedItemFromServer(feedId: String) = Single.create<List<Feed>> { observer ->
        try {
            mFeedActivityService.fetchFeedItemForUpdate(feedId,
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()), Response.Listener<FeedResponse> {
                if (observer != null && !observer.isDisposed) {
                    observer.onSuccess(it.getFeedItems()) }
            }, object : ApiErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        if (observer != null && !observer.isDisposed) {
                            observer.onError(error)
                        }
                    }
                })
        } catch (error: Exception) {
            if (observer != null && !observer.isDisposed) {
                observer.onError(error)
            }
        }
    }
}
