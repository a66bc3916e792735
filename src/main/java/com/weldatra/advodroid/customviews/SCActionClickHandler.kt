/*
 * Handles taps on a feed card's action bar and nearby card controls: like, bookmark, share,
 * overflow menu, likes list, comments, translate, edit, acknowledge and full-screen toggling. Most
 * handlers first pass one or more gates (a click throttle from the injected event queue, a network
 * check, or a per-action permission check). They then update the view and the in-memory feed item,
 * record a tracking event, and send the change to the local repository and to a background API
 * job. The channel id, location and profile id given at construction go into these events, jobs
 * and launched screens. Rx work is tied to the caller's optional composite disposable; when it is
 * null, the repository's like and bookmark updates are never subscribed.
 */
package com.weldatra.advodroid.customviews

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.ApplicationConstants.BottomSheetDialogType
import com.weldatra.advodroid.ApplicationConstants.UpdateEventType
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.CommentsWebViewActivity
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.FeedActivityService
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.contentlists.ContentListActivity
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob
import com.weldatra.advodroid.job.useractions.BookmarkContentJob
import com.weldatra.advodroid.job.useractions.LikeContentJob
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.feed.FeedDataUtil
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class SCActionClickHandler {
    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler
    @Inject
    lateinit var mEventQueue: EventQueue
    @Inject
    lateinit var mFeedsActionRepository: FeedsActionRepository
    @Inject
    lateinit var service: FeedActivityService
    @Inject
    lateinit var mCacheManager: CacheManager
    private val mContentChannelId: String?
    val location: String?
    val profileId: String?
    private val mNotifyUpdate: Boolean
    private val mCompositeDisposable: CompositeDisposable?
    private var mFragment: Fragment? = null

    constructor(contentChannelId: String?, location: String?, profileId: String?,
                notifyUpdate: Boolean, compositeDisposable: CompositeDisposable?) {
        // Injection runs before any field is assigned, so the @Inject members are ready once
        // construction returns; the fragment constructor delegates here and is injected the same
        // way.
        WeldaTraApplication.injector().inject(this)
        this.mContentChannelId = contentChannelId
        this.location = location
        this.profileId = profileId
        this.mNotifyUpdate = notifyUpdate
        this.mCompositeDisposable = compositeDisposable
    }

    constructor(contentChannelId: String?, location: String?, profileId: String?,
                notifyUpdate: Boolean, compositeDisposable: CompositeDisposable?, fragment: Fragment?) :
            this(contentChannelId, location, profileId, notifyUpdate, compositeDisposable) {
        this.mFragment = fragment
    }


    fun onLikeButtonClicked(button: View, model: ScBottomActionBar, position: Int) {
        // The throttle is checked before the permission, so a tap that passes the throttle uses it
        // up even when the permission check then fails.
        if (mEventQueue.trigger(EventQueue.CLICK) && UserUtils.canPerformUserAction(UpdateEventType.LIKE)) {
            // The view must be a LikeButton, or the cast throws.
            val likeButton = button as LikeButton
            // Toggling comes first and every later read uses isliked(), so the model, event,
            // repository and job all get the new state; e.g. tapping an unliked button gives
            // reaction type "like" and sends true to setLikeStatus and LikeContentJob.
            likeButton.toggleLike()
            model.setLiked(likeButton.isliked())
            CommonTrackingUtil.trackFeedEvent(FeedTrackEvent()
                    .setLocation(location)
                    .setEventName("ADV:Reaction:tap")
                    .setContentId(model.feedItem?.id)
                    .setFeatured(model.feedItem?.isFeatured ?: false)
                    .setFeedItemId(model.feedItem?.feedItemId)
                    .setContentChannelId(this.mContentChannelId)
                    .setPosition(position.toString())
                    .setProfileId(this.profileId)
                    .setReactionType(if (likeButton.isliked()) "like" else "unlike")
                    .setReactionCount(FeedDataUtil.getReactionCount(model.feedItem)
                            .toString()))

            mCompositeDisposable?.let {
                // The repository's Completable is subscribed only inside this block, so without a
                // composite disposable the local like status is not written.
                it.add(mFeedsActionRepository.setLikeStatus(model.feedItem?.attributes?.feedItemId, likeButton.isliked()).subscribe())
            }
            // The job gets the serialized feed item and the tracking context, and is queued in the
            // background so the tap returns at once.
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(
                    LikeContentJob(StateManager.getCurrentProgramId(likeButton.getContext()),
                            StateManager.getSessionId(likeButton.getContext()),
                            model.feedItem?.attributes?.feedItemId, model.feedItem?.attributes?.id,
                            likeButton.isliked(), JsonUtil.objToString(model.feedItem),
                            position, location, profileId, mContentChannelId))
        }
    }

    fun onOverFlowMenuClicked(v_overFlowMenu: View, feedItem: Feed, background: LinearLayout, position: Int) {
        processImageClick(v_overFlowMenu, feedItem, background,
                BottomSheetDialogType.OVERFLOW_MENU, position.toString())
        // Unlike the dialog, this event is outside the card-click throttle, so it is recorded on
        // every tap.
        CommonTrackingUtil.trackFeedEvent(FeedTrackEvent(location, "ADV:ContentCard:tap",
                feedItem.id, feedItem.feedItemId, mContentChannelId,
                null, position.toString(), profileId, feedItem.isFeatured))
    }

    fun onShareClicked(v_shareIcon: View, feedItem: Feed, background: LinearLayout, position: Int) {
        if (Util.isConnectedToNetwork(v_shareIcon.context, true, false)
                && UserUtils.canPerformUserAction(UpdateEventType.SHARE)) {
            // The icon becomes the shared image before the throttle in processImageClick is
            // checked, so it can change even when the dialog does not open.
            if (!feedItem.isSharedToSocialNetworks()) (v_shareIcon as ImageView).setImageResource(R.drawable.ic_shared)
            processImageClick(v_shareIcon, feedItem, background,
                    BottomSheetDialogType.SHARE_DRAWER, position.toString())
            CommonTrackingUtil.trackFeedEvent(FeedTrackEvent(location, "ADV:ShareButton:tap",
                    feedItem.id, feedItem.feedItemId, mContentChannelId,
                    null, position.toString(), profileId, feedItem.isFeatured))
        }
    }

    private fun processImageClick(v_overFlowMenu: View, feedItem: Feed, background: LinearLayout, type: BottomSheetDialogType, position: String) {
        // Starts saving the background image and opening the share screen, refreshes the cached
        // item, then marks it for restore; with a background image the screen opens later, after
        // the save finishes.
        if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {
            saveBackgroundImageAndShare(feedItem, background, type, position)
            processFeedImageCache(feedItem)

            mCacheManager.setRestoreFeedId(feedItem.attributes.id)
        }
    }

    private fun processFeedImageCache(feedItem: Feed) {
        // Items with a blank id are not cached; otherwise any entry under the same id is removed
        // and this instance is put in its place.
        if (!StringUtils.isBlank(feedItem.attributes.id)) {
            Cache.getInstance().lru.remove(feedItem.attributes.id)
            Cache.getInstance().lru.put(feedItem.attributes.id, feedItem)
        }
    }

    private fun saveBackgroundImageAndShare(feedItem: Feed, background: LinearLayout, type: BottomSheetDialogType, position: String) {
        // The background image may sit beside the layout or one level higher, so the parent is
        // searched and then the grandparent; both parents must be Views or the casts throw.
        val firstParent = background.parent as View
        val secondParent = firstParent.parent as View
        var backgroundImageView: ImageView? = firstParent.findViewById(R.id.background)
        if (backgroundImageView == null) backgroundImageView = secondParent.findViewById(R.id.background)
        if (backgroundImageView != null) {
            // The drawable is read on the calling thread, before the save moves to the io
            // scheduler.
            val drawable = backgroundImageView.drawable
            // Writes the drawable to storage off the main thread and stores the returned name on
            // the feed item; the share screen opens on the main thread only after success, so it
            // gets the updated item through the cache, while a failure is only logged and opens
            // nothing.
            val saveDisposable = Completable.fromAction {
                val backgroundBitmapName = UIUtil.setBackgroundImagePath(WeldaTraApplication.getInstance().applicationContext,
                        drawable, feedItem.feedItemId)
                feedItem.backgroundImageUri = backgroundBitmapName
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ openShareIntentActivity(feedItem, type, position, background.context) }, { Timber.e(it) })
            // Without a composite the save still runs, but its owner cannot cancel it.
            mCompositeDisposable?.add(saveDisposable)
        } else {
            // No background image view was found, so the share screen opens at once with no saved
            // image.
            openShareIntentActivity(feedItem, type, position, background.context)
        }

    }

    /**
     * The intent carries only ids and tracking context; the Feed object reaches the new screen
     * through the shared LRU cache under attributes.id, and the restore id is set again here for
     * the path that skips processImageClick.
     */
    protected fun openShareIntentActivity(feedItem: Feed, type: BottomSheetDialogType?, position: String, context: Context) {
        val intentLaunch = ShareIntentBlankActivity.makeIntent(context, feedItem.id,
                mContentChannelId, type, location, position,
                profileId)
        Cache.getInstance().lru.put(feedItem.attributes.id, feedItem)
        mCacheManager.setRestoreFeedId(feedItem.attributes.id)
        context.startActivity(intentLaunch)

    }

    fun onLikesCountClicked(tv_reactionCount: View, feedItem: Feed) {
    // The network check runs first, so an offline tap does not use up the card-click throttle; the
    // likes list gets the current reaction count as a string.
    if (Util.isConnectedToNetwork(tv_reactionCount.context, true, false)
            && mEventQueue.trigger(EventQueue.CARD_CLICK)
            && UserUtils.canPerformUserAction(UpdateEventType.LIKES_LIST)) {
        val intentLaunch = ContentListActivity.makeIntent(tv_reactionCount.context,
                feedItem.feedItemId, feedItem.id,
                ApplicationConstants.ContentListType.LIKE, FeedDataUtil.getReactionCount(feedItem).toString(),
                StateManager.getProfileId(tv_reactionCount.context))
        tv_reactionCount.context.startActivity(intentLaunch)
    }
    }

    fun onBookmarkClicked(bookmarkIcon: View, feedItem: Feed, color: Int, position: Int) {
        // No throttle or permission gate here, so every tap flips the state; e.g. an unbookmarked
        // item gets the bookmark_on drawable, is set to bookmarked, records "ADV:Bookmark:tap" and
        // sends true to the repository and job.
        val isBookmarked = feedItem.getAttributes().getIsBookmarked()
        val fadeOutAnimation = AnimationUtils.loadAnimation(bookmarkIcon.context, R.anim.fade_out)
        bookmarkIcon.startAnimation(fadeOutAnimation)
        val bookmarkDrawable = ContextCompat.getDrawable(bookmarkIcon.context, if (!isBookmarked) R.drawable.bookmark_on else R.drawable.bookmark)
        feedItem.getAttributes().setIsBookmarked(!isBookmarked)
        val event = FeedTrackEvent(location, if (!isBookmarked) "ADV:Bookmark:tap" else "ADV:Unbookmark:tap", feedItem.id, feedItem.feedItemId, mContentChannelId,
                null, position.toString(), profileId, feedItem.isFeatured)
        CommonTrackingUtil.trackFeedEvent(event)
        // mutate() lets this drawable be tinted without changing the state it shares with other
        // uses of the same resource.
        if (bookmarkDrawable != null) UIUtil.tintDrawable(bookmarkDrawable.mutate(), color)
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The new icon is set only when the fade-out ends, so the old image fades before being
            // replaced.
            override fun onAnimationEnd(animation: Animation) {
                (bookmarkIcon as ImageView).setImageDrawable(bookmarkDrawable)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // As with likes, the local bookmark write is subscribed only when a composite disposable
        // exists.
        mCompositeDisposable?.add(mFeedsActionRepository.setBookmarkStatus(feedItem.getAttributes().getFeedItemId(), !isBookmarked)
                .subscribe())
        mApiJobManagerHandler.getApiJobManager().addJobInBackground(
                BookmarkContentJob(StateManager.getCurrentProgramId(bookmarkIcon.context),
                        StateManager.getSessionId(bookmarkIcon.context),
                        feedItem.getAttributes().getFeedItemId(), feedItem.getAttributes().getId(),
                        !isBookmarked, JsonUtil.objToString(feedItem), position.toString(), location, profileId, mContentChannelId))
    }

    fun onCommentsClicked(layout: View, feed: Feed, position: Int) {
         if (mEventQueue.trigger(EventQueue.CLICK) && UserUtils.canPerformUserAction(UpdateEventType.COMMENTS)) {
             // The feed is put in the shared cache under its attributes id before the comments
             // screen is launched.
             Cache.getInstance().lru.put(feed.getAttributes().getId(), feed)
             if (mFragment == null) {
                 layout.context.startActivity(CommentsWebViewActivity.makeIntent(layout.context, feed.getAttributes().getId(), feed.getAttributes().getFeedItemId(),
                         "", "", "", ""))
             } else {
                 // Launching from the fragment with request code 1234 delivers the result to that
                 // fragment rather than to the hosting activity.
                 mFragment?.startActivityForResult(CommentsWebViewActivity.makeIntent(layout.context, feed.getAttributes().getId(), feed.getAttributes().getFeedItemId(),
                         "", "", "", ""), 1234)
             }
             CommonTrackingUtil.trackFeedEvent(FeedTrackEvent()
                     .setLocation(location).setEventName("ADV:Comment:tap")
                     .setContentId(feed.getId()).setFeedItemId(feed.getFeedItemId())
                     .setContentChannelId(mContentChannelId)
                     .setPosition(position.toString()).setProfileId(profileId))
         }
     }

    fun onTranslateClicked(view: ImageView, feedItem: Feed, color: Int) {
        if (Util.isConnectedToNetwork(view.context, true, false)
                && mEventQueue.trigger(EventQueue.CLICK)) {
            val dialog = ProgressDialog(view.context)
            dialog.setMessage(view.context.getString(R.string.awaiting_awesomeness))
            dialog.show()
            // The value is the target state, the inverse of the current flag; the item's own flag
            // is not changed here, only sent to the repository.
            val isTranslated = !feedItem.attributes.isTranslated
            CommonTrackingUtil.trackFeedEvent(FeedTrackEvent()
                    .setLocation(location).setEventName(if (isTranslated) "ADV:ContentCard:translate" else "ADV:ContentCard:untranslate")
                    .setContentId(feedItem.id).setFeedItemId(feedItem.feedItemId)
                    .setContentChannelId(mContentChannelId)
                    .setFeatured(feedItem.isFeatured).setProfileId(profileId))
            // Translating tints the icon with the active blue; going back tints it with the
            // caller's color.
            if (isTranslated) {
                val activeColor = ContextCompat.getColor(view.context, R.color.blue_solid)
                UIUtil.tintDrawable(view.drawable.mutate(), activeColor)
            } else {
                UIUtil.tintDrawable(view.drawable.mutate(), Color.BLACK)
                UIUtil.tintDrawable(view.drawable.mutate(), color)
            }
            // The progress dialog shown above is cancelled on both success and error, so it never
            // outlives the request while the subscription stays alive.
            val translateDisposable = (mFeedsActionRepository.translateFeedItem(feedItem.attributes.id, isTranslated)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { feed ->
                                Timber.d("feed translated")
                                // Listeners get the serialized feed returned by the repository and
                                // can replace the card's item with it.
                                EventBus.getDefault().post(UpdateFeedItemEvent(
                                        UpdateEventType.TRANSLATE, JsonUtil.objToString(feed), true))
                                dialog.cancel()
                            }
                    ) { e ->
                        dialog.cancel()
                        // Every error shows the same message, whatever its cause.
                        ToastUtil.show(R.string.api_404_error)
                    })
            mCompositeDisposable?.add(translateDisposable)
        }
    }

    fun onEditClicked(view: View,feedItem: Feed?) {
        // Null items and items without an id return before the throttle is checked, so they never
        // use it up.
        if (feedItem != null && feedItem.attributes.id != null) {
            if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {
                SubmitContentActivity.launchContentEdit(view.context, feedItem)
            }
        }

    }


    /**
     * Shows or hides the caption, and for non-acknowledge cards also the divider and bottom bar.
     */
    fun toggleFullScreenMode(captionView: TextView?, bottombar: View?, divider: View?, isAcknowledge: Boolean) {
        captionView?.let {
            // A visible caption is hidden and a hidden one shown again. A caption with blank text
            // stays hidden instead of shown empty.
            it.visibility = if (it.visibility == View.GONE && StringUtils.isNotBlank(it.text)) View.VISIBLE else View.GONE
        }
        if (!isAcknowledge) {
            // The divider's state drives the bottom bar: divider VISIBLE becomes GONE and the bar
            // follows; INVISIBLE counts as shown and also becomes GONE. With no divider, the bar
            // is left unchanged.
            if (divider != null) {
                divider.visibility = if (divider.visibility != View.GONE) View.GONE else View.VISIBLE
                if (bottombar != null) {
                    bottombar.visibility = divider.visibility
                }
            }
        }

    }
    fun onAcknowledgeClicked(view: AppCompatButton, feedItem: Feed?) {
        // Inside run, enableAcknowledgeButton and attributes refer to feedItem; a null item does
        // nothing.
        feedItem?.run {
            if (enableAcknowledgeButton() && mEventQueue.trigger(EventQueue.CARD_CLICK)) {
                // The button is switched to its disabled, acknowledged look before any request is
                // queued, so a second tap cannot fire another job.
                view.setBackgroundResource(R.drawable.bg_rounded_6dp_grey)
                view.setText(attributes.acknowledgement.ackedLabel)
                view.isClickable = false
                view.isEnabled = false
                view.setTextColor(Color.BLACK)

                val action = attributes.acknowledgement.action
                // The job is queued only when both an action and its request exist; otherwise the
                // button still shows as acknowledged but no call is made.
                action?.let {
                    it.request?.let {
                        mApiJobManagerHandler.getApiJobManager().addJobInBackground(
                                AcknowledgeNotificationJob(it.endpoint, it.method, AssistantEvent.EventType.TODO, feedItem))

                    }
                }
            }
        }
    }
}
