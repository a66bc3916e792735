/*
 * Wraps the callback-based calls of the injected ContentService into RxJava Singles, so callers
 * get one list of feed items or reactions per subscription. Each method builds its request inside
 * Single.create, which means nothing is sent until someone subscribes, and every new subscription
 * sends the request again. Session and program ids are read from StateManager at subscription
 * time, while page size and width come from the shared companion values. Volley's success listener
 * emits the extracted list, and its error listener passes the error on. An exception thrown while
 * building the request becomes onError instead of escaping.
 */
package com.weldatra.advodroid.cache_content

import com.android.volley.Response
import com.android.volley.VolleyError
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.ContentService

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state besides the injected service, so every per-request value is read when a Single is
 * subscribed, not when this instance is created.
 */
@Singleton
class CacheContentListCommunicator @Inject
constructor(private val mContentService: ContentService) {

    // olderThanId and filterType are passed through unchanged, so a null olderThanId reaches the
    // service as null. The argument order (session, advocate, program, olderThanId, page size,
    // width, filter, listeners) must match ContentService.getBookmarks.
    fun getBookmarks(advocateId: String, olderThanId: String?, filterType: String?): Single<List<Feed>> {
        // The lambda runs on subscription, so merely calling getBookmarks sends no request.
        return Single.create { observer ->
            try {
                // Resolving the session and program here means a session that changed between
                // building and subscribing the Single is the one used.
                mContentService.getBookmarks(StateManager.getSessionId(WeldaTraApplication.getInstance())
                        , advocateId, StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                        olderThanId, Companion.PAGE_SIZE.toString(), WIDTH.toString(), filterType,
                        Response.Listener { result ->
                            if (observer != null && !observer.isDisposed) {
                                // Only the feedItems field of the response is emitted; the rest of
                                // the response is dropped.
                                observer.onSuccess(result.feedItems)
                            }
                        }, object : ApiErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        // The base ApiErrorListener handling runs first, and only then is the
                        // error forwarded, so both happen for every failed request.
                        super.onErrorResponse(error)
                        // A response arriving after the subscriber has disposed is ignored instead
                        // of being delivered to a finished observer.
                        if (observer != null && !observer.isDisposed) {
                            observer.onError(error)
                        }
                    }
                })
            } catch (e: Exception) {
                // Covers failures thrown synchronously while reading state or building the
                // request, turning them into the same onError path as network errors.
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }

    companion object {
        /**
         * Read from resources once, on first use of the companion, so the application instance
         * must already exist by then; it is sent to the service as a string.
         */
        private val PAGE_SIZE = WeldaTraApplication.getInstance().resources.getInteger(R.integer.feed_per_page_size)

        /**
         * Pixel size of the dimension resource, resolved once for the device and sent as a string
         * with every feed request that takes a width.
         */
        private val WIDTH = WeldaTraApplication.getInstance().resources.getDimensionPixelSize(R.dimen.default_phone_width)
    }



    // Same flow as getBookmarks, minus the filter argument.
    fun getRecentActivity(advocateId: String, olderThanId: String?): Single<List<Feed>> {
        return Single.create { observer ->
            try {
                mContentService.getRecentActivity(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        advocateId, StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                        olderThanId, Companion.PAGE_SIZE.toString(), WIDTH.toString(),
                        Response.Listener { result ->
                            if (observer != null && !observer.isDisposed) {
                                observer.onSuccess(result.feedItems)
                            }
                        }, object : ApiErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        if (observer != null && !observer.isDisposed) {
                            observer.onError(error)
                        }
                    }
                })
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }


    // Unlike the feed calls, this one sends no width, and it emits the response's reactions list
    // instead of feed items; reactionType comes before olderThanId in the call.
    fun getReactionForContent(feedId: String, olderThanId: String?, reactionType: String): Single<List<ReactionsResponse.Reaction>> {
        return Single.create { observer ->
            try {
                mContentService.getReactionForContent(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        feedId, StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()), reactionType,
                        olderThanId,
                        PAGE_SIZE.toString(),
                        Response.Listener { result ->
                            if (observer != null && !observer.isDisposed) {
                                observer.onSuccess(result.reactions)
                            }
                        }, object : ApiErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        if (observer != null && !observer.isDisposed) {
                            observer.onError(error)
                        }
                    }
                })
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }

    /**
     * search content for pagination
     *
     * @param endpoint endpoint
     * @param pageNumber page number
     * @return results
     */
    fun searchContentPaged(endpoint: String, pageNumber: String): Single<List<Feed>> {
        return Single.create { observer ->
            try {
                // Sends neither the session id nor the program id: the endpoint and page number
                // are passed as given, plus the width.
                mContentService.searchContentPaged(endpoint,
                        pageNumber,
                        WIDTH.toString(),
                        Response.Listener { result ->
                            if (observer != null && !observer.isDisposed) {
                                observer.onSuccess(result.feedItems)
                            }
                        }, object : ApiErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        if (observer != null && !observer.isDisposed) {
                            observer.onError(error)
                        }
                    }
                })
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }

    // Takes no advocate id; the submission state selects which summaries the service returns.
    fun getUserSubmissionSummaryList(submissionState: String, olderThanId: String?): Single<List<Feed>> {
        return Single.create { observer ->
            try {
                mContentService.getUserSubmissionSummaryList(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                        submissionState,
                        olderThanId,
                        PAGE_SIZE.toString(),
                        WIDTH.toString(),
                        Response.Listener { result ->
                            if (observer != null && !observer.isDisposed) {
                                observer.onSuccess(result.feedItems)
                            }
                        }, object : ApiErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        if (observer != null && !observer.isDisposed) {
                            observer.onError(error)
                        }
                    }
                })
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }
}
