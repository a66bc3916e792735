package com.weldatra.advodroid.note

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.activity.SwipeDismissActivity
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.customviews.SCActionClickHandler
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar
import com.weldatra.advodroid.databinding.ActivityNoteBinding
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.advodroid.util.ui.UtilColor
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
/**
 * Activity showing a single note feed item.
 */
class NoteActivity : Hilt_NoteActivity() {

    /**
     * Stays null when the intent has no usable id or the cache misses; every setup step that needs
     * the item is then skipped.
     */
    private var mFeedItem: Feed? = null

    @Inject
    lateinit var mFeedRepository: FeedDataRepository

    private lateinit var mViewBinding: ActivityNoteBinding

    /**
     * Handed to the action click handler so that its subscriptions are cleared in onDestroy.
     */
    var mCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_up, R.anim.hold)

        val intent = intent
        // Must run before binding, because the setup block below runs only when an item was found.
        extractFeedItemFromIntent(intent)

        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_note)
        mViewBinding.backButton.setOnClickListener { onBackPressed() }
        mViewBinding.noteContent.movementMethod = ScrollingMovementMethod()

        mFeedItem?.run {
            mViewBinding.data = mFeedItem

            val actionClickHandler = SCActionClickHandler(
                intent.getStringExtra("channel_id"),
                intent.getStringExtra("location"),
                intent.getStringExtra("profile_id"),
                true,
                mCompositeDisposable
            )

            val bottomActionBarModel = ScBottomActionBar()
            bottomActionBarModel.feedItem = mFeedItem
            bottomActionBarModel.position = -1
            // A missing reaction-count object or like count yields 0, so such an item shows 0
            // likes.
            bottomActionBarModel.reactionCounts = mFeedItem!!.getReactionCounts()?.getLikes() ?: 0
            bottomActionBarModel.iconColor = R.color.black
            bottomActionBarModel.iconMuteColor = R.color.black_10_fade
            bottomActionBarModel.hideTranslate = false
            bottomActionBarModel.backgroundColor = resources.getColor(R.color.white)
            bottomActionBarModel.showAcknowledgeButton = showAcknowledgeButton()

            mViewBinding.bottomBarData = bottomActionBarModel
            mViewBinding.bottomBarButtonHandler = actionClickHandler

            // refresh the screen when the feed item changes
            mFeedRepository.getFeedLiveData(getFeedItemId()).observe(this@NoteActivity, { feed ->
                feed?.run {
                    // Null emissions are ignored and the last item stays shown; the same bar model
                    // is updated and rebound, so its other settings are kept.
                    mFeedItem = this

                    mViewBinding.data = mFeedItem
                    bottomActionBarModel.feedItem = mFeedItem
                    mViewBinding.bottomBarData = bottomActionBarModel
                }
            })

            // Registration happens only when acknowledgement is enabled; onResume repeats the same
            // check after each pause.
            if (enableAcknowledgeButton()) {
                updateAcknowledgeButton()
                EventBus.getDefault().register(this@NoteActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mFeedItem?.run {
            // The isRegistered guard is needed on the first resume, since onCreate has already
            // registered and EventBus throws on a second registration.
            if (enableAcknowledgeButton() && !EventBus.getDefault().isRegistered(this@NoteActivity)) {
                EventBus.getDefault().register(this@NoteActivity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This unregisters on every pause; onResume registers again, so acknowledgement
        // events arrive while the screen is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    private fun extractFeedItemFromIntent(intent: Intent) {
        val extraFeedItemId = intent.getStringExtra("feed_id")
        // Null or blank ids skip the cache lookup, so mFeedItem stays null.
        if (!extraFeedItemId.isNullOrBlank()) {
            mFeedItem = Cache.getInstance().lru[extraFeedItemId]
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mFeedItem?.run {
            // Inside run, attributes belong to the feed item, so the item's border color tints the
            // status bar.
            UIUtil.setStatusBarImmersiveMode(window, attributes.getIntBorderColor())
            if (Build.VERSION.SDK_INT >= 23) {
                var flags = window.decorView.systemUiVisibility
                // A dark border color clears the light-status-bar flag so the icons draw light; a
                // light color sets it so they draw dark. The flag exists only from API 23, hence
                // the version check.
                flags = if (UtilColor.isColorDark(attributes.getIntBorderColor())) {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                window.decorView.systemUiVisibility = flags
            }
        }
    }

    override fun onBackPressed() {
        close()
    }

    override fun enableSwipeToNavBack(): Boolean {
        return true
    }

    override fun getDismissDirection(): SwipeDismissActivity.DismissDirectionEnum {
        return SwipeDismissActivity.DismissDirectionEnum.DOWN
    }

    fun close() {
        // As the task root, finishing alone would leave nothing behind, so the back stack manager
        // runs after finish.
        if (isTaskRoot()) {
            finish()
            DeeplinkBackstackManagment.manageBackstack(this)
        } else {
            // call super, as onBackPressed() here would re-enter close()
            super.onBackPressed()
            overridePendingTransition(0, R.anim.slide_down)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistantEvent<Boolean>) {
        if (event.type == AssistantEvent.EventType.TODO) {
            // revert back ACK button
            if (!event.result) {
                ToastUtil.showShort(R.string.api_404_error)
                updateAcknowledgeButton()
            }
        }
    }


    /**
     * Restores the button's idle look: background tinted with the program accent color by
     * MULTIPLY, label taken from the item's acknowledgement (null when absent), white text, and
     * clickable and enabled again. Called at setup and after a failed request.
     */
    private fun updateAcknowledgeButton() {
        // Set text to ACK button
        val label = mFeedItem?.getAttributes()?.getAcknowledgement()?.label
        val ackButton = mViewBinding.bottomactionbar.acknowledgeButton
        val background = ackButton.getBackground()
        if (background != null) {
            val textColor = AssetManager.getProgramAccentColor(this)
            background.colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.MULTIPLY)
            mViewBinding.bottomactionbar.acknowledgeButton.setBackground(background)
        }
        mViewBinding.bottomactionbar.acknowledgeButton.text = label
        mViewBinding.bottomactionbar.acknowledgeButton.isClickable = true
        mViewBinding.bottomactionbar.acknowledgeButton.isEnabled = true
        mViewBinding.bottomactionbar.acknowledgeButton.setTextColor(resources.getColor(
                R.color.white))
    }

}
