/*
 * Fetches one page of a content list through CacheContentListCommunicator and writes the result
 * into the feeds table of the cache database. fetchContentList picks the request by list type and
 * reads its positional params. Each private fetch maps the returned list through
 * FeedDataUtil.initializeCacheFeeds and stores it on the io scheduler. A first page replaces the
 * cached rows for its key, while a later page is appended. An empty page fails the returned
 * Completable.
 */
package com.weldatra.advodroid.cache_content

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheApplicationDataBase
import com.weldatra.advodroid.util.feed.FeedDataUtil

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.NoSuchElementException

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class CacheContentListDataSource @Inject
constructor(private val mCacheDatabase: CacheApplicationDataBase,
            private val mCashContentListCommunicator: CacheContentListCommunicator) {

    // params are positional and their meaning depends on listType, so a call with too few params
    // throws an index error before any request is made.
    fun fetchContentList(listType: ApplicationConstants.ContentListType?, vararg params: String): Completable {
        when (listType) {
            // Needs three params: advocate id, olderThanId and filter type.
            ApplicationConstants.ContentListType.BOOKMARK ->
                return getBookmarks(params[0], params[1], params[2])
            ApplicationConstants.ContentListType.RECENT ->
                return getRecentActivity(listType, params[0], params[1])
            ApplicationConstants.ContentListType.SUBMISSION_SUMMARY ->
                return getUserSubmissionSummaryList(listType, params[0], params[1])
            ApplicationConstants.ContentListType.SEARCH_VIEW_ALL ->
                return searchContentPaged(listType, params[0], params[1])
            else -> return Completable.complete()
        }
    }

    fun deleteCachedFeed(listType: String) {
        with(mCacheDatabase.feedsDao()) {
            // If feedsDao() returns null, nothing is deleted.
            this?.deleteAll(listType)
        }
    }

    private fun getBookmarks(advocateId: String, olderThanId: String?, filterType: String?): Completable {
        return mCashContentListCommunicator.getBookmarks(advocateId, olderThanId, filterType)
                .flatMap {
                    // Bookmarks are keyed by filterType, not by the list type's name as in the
                    // other fetches.
                    Single.just(FeedDataUtil.initializeCacheFeeds(it, filterType))
                }.flatMapCompletable {
                    // A non-blank olderThanId marks a later page, so rows are appended; a blank or
                    // null one marks the first page and clears the cache first.
                    Completable.fromAction { handleFeedsData(it, StringUtils.isNotBlank(olderThanId), filterType) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                }
    }

    private fun getRecentActivity(listType: ApplicationConstants.ContentListType, advocateId: String, olderThanId: String?): Completable {
        // Converted to a Maybe before mapping; an error from the Single still propagates as the
        // Completable's error.
        return mCashContentListCommunicator.getRecentActivity(advocateId, olderThanId).toMaybe()
                .flatMap {
                    Maybe.just(FeedDataUtil.initializeCacheFeeds(it, listType.name))
                }.flatMapCompletable {
                    Completable.fromAction { handleFeedsData(it, StringUtils.isNotBlank(olderThanId), listType.name) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                }
    }

    /**
     * search content by endpoints
     * @param listType contentType
     * @param endpoint search endpoint
     * @param pageNumber current page number
     * @return Completable
     */
    private fun searchContentPaged(listType: ApplicationConstants.ContentListType,
                                   endpoint: String,
                                   pageNumber: String)
            : Completable {

        return mCashContentListCommunicator.searchContentPaged(endpoint, pageNumber).toMaybe()
                .flatMap {
                    Maybe.just(FeedDataUtil.initializeCacheFeeds(it, listType.name))
                }.flatMapCompletable {
                    // "1" gives false, so the cache is cleared; "3" gives true, so rows are
                    // appended. A non-numeric page throws NumberFormatException, which fails the
                    // Completable.
                    Completable.fromAction { handleFeedsData(it, StringUtils.isNotBlank(pageNumber) &&
                            Integer.parseInt(pageNumber) > 1, listType.name) }
                            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                }
    }

    private fun getUserSubmissionSummaryList(listType: ApplicationConstants.ContentListType, submissionState: String, olderThanId: String?): Completable {
        return mCashContentListCommunicator.getUserSubmissionSummaryList(submissionState, olderThanId).toMaybe()
                .flatMap {
                    Maybe.just(FeedDataUtil.initializeCacheFeeds(it, listType.name))
                }.flatMapCompletable {
                    Completable.fromAction { handleFeedsData(it, StringUtils.isNotBlank(olderThanId), listType.name) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                }
    }

    private fun handleFeedsData(list: List<Feed>, cached: Boolean, filterType: String?) {
        if (list.isEmpty()) {
            // Thrown inside fromAction, so an empty page surfaces as the Completable's error and
            // nothing is saved or cleared.
            throw NoSuchElementException()
        }
        saveFeeds(list, cached, filterType)
    }

    private fun saveFeeds(feedItems: List<Feed>, cached: Boolean, filterType: String?) {
        // cached is true only for later pages; a null DAO skips the write in both branches.
        if (cached) {
            mCacheDatabase.feedsDao()?.insert(feedItems)
        } else {
            mCacheDatabase.feedsDao()?.insertAndClearCache(feedItems, filterType, null)
        }
    }
}
