/*
 * Runs a content-submission screen for the SubmitContentActivity passed to the constructor. The
 * init block registers the handler as a lifecycle observer, injects its services and wires the
 * view's click handlers. updateData then either sets up new content (from a content type, or from
 * shared text, an image or a video) or sets up editing of a cached feed item. Both paths fill the
 * shared SubmitContentViewModel and the publish-settings model. Channel choice and the
 * profile-name prompt return through handleOnActivityResult. sendPost either saves an edited item
 * locally and queues an update job, or queues a submit job, and then finishes the activity.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.even.mricheditor.RichEditorView
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.SubmitContentService
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.cache.ChannelCacheManager
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.job.useractions.UpdateContentJob
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.model.ProgramMembership
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity
import com.weldatra.advodroid.submitcontent.channelselection.SubmissionPublishChannelsModel
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity
import com.weldatra.advodroid.userprofile.ProfileData
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.text.TextWatcherAdapter
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import java.util.NoSuchElementException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Subclasses override the open hooks, which are empty here: picker processor setup, content model
 * preparation, post availability, media sheet and preview. The handler also serves as the callback
 * for SubmitPreferenceBottomSheet, so the sheet's archive, draft, save and settings actions come
 * back to the methods near the end of the class.
 */
open class BaseSubmissionHandler(
    private val activity: SubmitContentActivity,
    private val viewBinder: SubmitContentNewViewModel?
) : LifecycleObserver, SubmitPreferenceBottomSheet.SubmitPreferenceBottomSheetInterface {

    /**
     * These lateinit fields are set by the application injector in the init block. Reading any of
     * them before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configurationReader: ConfigurationReader

    @Inject
    lateinit var channelManager: ChannelCacheManager

    @Inject
    lateinit var feedsActionRepository: FeedsActionRepository

    @Inject
    lateinit var appDatabase: ApplicationDataBase

    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    @Inject
    lateinit var mEventQueue: EventQueue

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var submitContentService: SubmitContentService

    /**
     * The one model that every setup step, channel change and settings change writes into. The
     * same instance is handed to SubmitContentJob or UpdateContentJob.
     */
    protected val model = SubmitContentViewModel()
    /**
     * Created lazily by retrieveContentPickerManager. It stays null while a subclass has not
     * initialized contentPickerProcessor.
     */
    var contentPickerManager: ContentPickerManager? = null
    /**
     * Must be assigned by a subclass in initContentPickerProcessor. The isInitialized check before
     * use keeps an unassigned processor from throwing.
     */
    protected lateinit var contentPickerProcessor: ContentPickerProcessor
    /**
     * Starts as MULTI. initializeContentCreation switches it to SINGLE when the requested type is
     * ARTICLE.
     */
    protected var mSelectionMode = ContentSelectionMode.MULTI

    /**
     * Holds the channel-selection subscriptions. onActivityDestroy clears it.
     */
    protected val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Tracks only the latest local feed-item update. Starting a new update disposes the previous
     * one if it is still live.
     */
    private var updateContentDisposable: Disposable? = null
    /**
     * Read once, when the handler is constructed. It is null if viewBinder or its submitPreview is
     * null at that moment.
     */
    protected var articleView: RichEditorView? = viewBinder?.submitPreview?.richTextView

    /**
     * Gets the file path behind contentUri and scans that file into MediaStore. After the scan it
     * queries the images table for _ID, MIME_TYPE and SIZE. On success it emits a cursor already
     * moved to its first row, and the subscriber owns that cursor and must close it. A blank path,
     * or a query with no matching row, ends in NoSuchElementException.
     */
    fun getMediaFileCursor(context: Context?, contentUri: Uri): Single<Cursor> {
        return Single.create { emitter ->
            val imageFile = FileUtil.getUriFromPath(contentUri, context)
            val originalImagePath = imageFile.path
            val fileName = imageFile.lastPathSegment
            // isNoneBlank with a single argument is true only when the path is non-null and has a
            // non-whitespace character. Anything else goes straight to the error at the else
            // branch.
            if (StringUtils.isNoneBlank(originalImagePath)) {
                val file = File(originalImagePath)
                // scan the file to give MediaStore API the media file which has just been turned into a file.
                MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null) { _: String?, _: Uri? ->
                    // scanFile is asynchronous, so the MediaStore is only queried once the scan has completed.
                    val isVersionHigher = Util.isAndroid10OrHigher()
                    var cursor: Cursor? = null
                    // When Util.isAndroid10OrHigher() is true, the row is matched on DISPLAY_NAME
                    // against the file's last path segment. Otherwise the DATA column is matched
                    // against the full path.
                    if (isVersionHigher) {
                        cursor = context?.contentResolver?.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE),
                            MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                            arrayOf(fileName),
                            null
                        )
                    } else {
                        cursor = context?.contentResolver?.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE),
                            MediaStore.Images.Media.DATA + "=? ",
                            arrayOf(originalImagePath),
                            null
                        )
                    }

                    // moveToFirst returns false for an empty result. That cursor is closed here,
                    // so only a cursor on the success path is passed on.
                    if (cursor != null && cursor.moveToFirst()) {
                        emitter.onSuccess(cursor)
                    } else {
                        cursor?.close()
                        emitter.onError(NoSuchElementException())
                    }
                }
            } else {
                emitter.onError(NoSuchElementException())
            }
        }
    }

    /**
     * Runs checkPostAvailability after every edit to a field it is attached to.
     * resetEditableFields detaches it from the title and the description.
     */
    protected val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            checkPostAvailability()
        }
    }

    /**
     * The "submit_action_type" extra picks the path: absent or "submit_action_type_create" sets up
     * creation, and "submit_action_type_edit" sets up editing. Any other value throws
     * IllegalArgumentException. A null intent only shows the share_fail toast.
     */
    fun updateData(intent: Intent?) {
        if (intent == null) {
            showError(R.string.share_fail)
            return
        }
        val actionType = intent.getStringExtra("submit_action_type")
        if (actionType == null) {
            initializeContentCreation(intent)
        } else {
            when (actionType) {
                "submit_action_type_create" -> initializeContentCreation(intent)
                "submit_action_type_edit" -> {
                    initializeContentEditing(intent)
                }
                else -> throw IllegalArgumentException("Unknown action type - $actionType")
            }
        }
    }

    //region lifecycle events
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        // Disposes only when a subscription exists and is still live.
        if (!(updateContentDisposable == null) && !updateContentDisposable!!.isDisposed) {
            updateContentDisposable!!.dispose()
        }
        if (!mCompositeDisposable.isDisposed) {
            // clear disposes the held subscriptions but leaves the composite usable.
            mCompositeDisposable.clear()
        }
        if (activity.lifecycle != null) {
            // Unregisters the observer that the init block added, so no further lifecycle events
            // reach this handler.
            activity.lifecycle.removeObserver(this)
        }
    }

    //endregion
    //region User Actions
    fun onBackPressed() {
        // Back handling runs in this order: an open picker sheet is closed first. Otherwise, if
        // the model has data to publish, a discard confirmation is shown. With nothing to publish,
        // the activity finishes at once.
        BehaviorAnalytics.builder()
            .put("type", model.contentType.type)
            .track("ADV:Submit:Cancel:tap")
        if (viewBinder?.contentPickerBottomsheet?.isSheetShowing == true) {
            // Close the content picker if it's open
            viewBinder.contentPickerBottomsheet.dismissSheet()
        } else if (model.hasDataToPublish()) {
            // New posts use the "discard post" label; editing uses the common discard label.
            var discardTitleRes: Int = R.string.submission_discard_post
            if (model.isEditing) {
                discardTitleRes = R.string.common_discard
            }
            if (activity != null) {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.submission_leaving_editor)
                    .setMessage(R.string.submission_discard_changes)
                    .setPositiveButton(discardTitleRes) { _: DialogInterface?, _: Int ->
                        BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:Yes:tap")
                        // Temporary files among the selected content paths are deleted before
                        // finishing, so a discarded draft leaves none behind.
                        if (model.mSelectedContentPaths.isNotEmpty()) {
                            FileUtil.deleteIfTempFiles(model.mSelectedContentPaths)
                        }
                        activity.finish()
                    }
                    .setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int ->
                        BehaviorAnalytics.trackEvent(
                            "ADV:Submit:DiscardPost:No:tap"
                        )
                    }
                    .show()
            }
        } else {
            if (activity != null) {
                activity.finish()
            }
        }
    }

    /**
     * When the event queue's trigger returns false, the click is ignored and handleActionButton
     * does not run.
     */
    fun onActionButtonClicked() {
        if (!mEventQueue.trigger(EventQueue.CLICK)) {
            return
        }
        handleActionButton()
    }

    /**
     * The base version only hides the keyboard. initializeContentCreation also calls it directly
     * for non-article types, without passing through the click gate.
     */
    open fun handleActionButton() {
        UIUtil.hideKeyboard(activity)
    }

    fun onMultiImageButtonClicked() {
        if (!mEventQueue.trigger(EventQueue.CLICK)) {
            return
        }
        if (activity != null) {
            // The carousel is opened with mSelectedCollection, the same collection instance this
            // handler keeps.
            MediaSelectionFragment.startCarouselView(activity, mSelectedCollection)
        }
    }

    /**
     * Dialogs are closed and channels re-fetched before the branch on intent.type. A null type
     * means the screen was opened with an explicit "submit_content_type" extra. That extra must be
     * present, because the non-null cast throws if it is missing. "text/", "image/" and "video/"
     * types come from a share. Any other type shows share_fail, but publish settings and channel
     * permission are still set afterwards.
     */
    open fun initializeContentCreation(intent: Intent?) {
        if (intent == null) {
            showError(R.string.share_fail)
            return
        }
        val type = intent.type
        closeDialogs()
        updateChannelsList(null)
        if (type == null) {
            val contentType = intent.getSerializableExtra(
                "submit_content_type"
            ) as SubmitContentType
            // This is where the picker manager is usually first needed;
            // retrieveContentPickerManager creates it if it does not exist yet.
            retrieveContentPickerManager()?.setContentType(contentType)
            prepareContentModel(null)
            // For example, a NOTE or IMAGE request runs the action button straight away, while an
            // ARTICLE request only switches the selection mode to SINGLE.
            if (contentType != SubmitContentType.ARTICLE) {
                handleActionButton()
            } else {
                mSelectionMode = ContentSelectionMode.SINGLE
            }
        } else if (type.startsWith("text/")) {
            // getLinkFromIntent can return null or an empty string. isNotEmpty rejects both, and
            // then no content model is prepared.
            val uri = getLinkFromIntent(intent)
            if (StringUtils.isNotEmpty(uri)) {
                prepareContentModel(Uri.parse(uri))
            }
        } else if (type.startsWith("image/")) {
            // The shared Uri comes from EXTRA_STREAM and may be null. handleSharedContent then
            // only sets the content type.
            handleSharedContent(SubmitContentType.IMAGE, intent.getParcelableExtra(Intent.EXTRA_STREAM))
        } else if (type.startsWith("video/")) {
            handleSharedContent(SubmitContentType.VIDEO, intent.getParcelableExtra(Intent.EXTRA_STREAM))
        } else {
            showError(R.string.share_fail)
        }
        // New content has no feed item, so the publish settings use the creation rules. Channel
        // editing is allowed for every role except member-type users.
        initializePublishSettingModel(null)
        model.isAllowedToEditChannels = !UserRoleConfigurationType.isMemberTypeUser(configurationReader.userRoleConfig)
    }

    /**
     * Initialize UI for editing mode
     *
     * @param args the arguments we get from the editing source
     */
    private fun initializeContentEditing(args: Intent) {
        // Three preconditions are checked in order: a view binding, a non-blank "feed_item_id"
        // extra, and a matching entry in the LRU cache. Each failure throws
        // IllegalArgumentException.
        if (viewBinder == null) {
            throw IllegalArgumentException("You must init view before to create UI")
        }
        val feedItemId = args.getStringExtra("feed_item_id")
        if (feedItemId.isNullOrBlank()) {
            throw IllegalArgumentException("You must provide feed item id in order to edit content")
        }
        val feedItemObj: Any? = Cache.getInstance().lru[feedItemId]
        val feedItem = if (feedItemObj == null) {
            throw IllegalArgumentException("Feed item should be stored in cache")
        } else {
            // The cached object must be a Feed; any other type throws ClassCastException here.
            feedItemObj as Feed
        }
        // The fetch re-applies the feed's channels once it succeeds. The direct
        // populateChannelsFromFeed call further down uses whatever channels are cached right now.
        updateChannelsList(feedItem)
        initializeContentFromFeed(feedItem)
        // isEditing is set before initializePublishSettingModel runs, so the draft, archive and
        // save checks use the editing rules.
        model.isEditing = true
        // Admins and above editing an item that is not scheduled get "published"; everyone else
        // gets "update". For example, an admin editing a scheduled item gets "update", and the
        // button label on the next line is Save.
        model.publicationState = if (configurationReader.userRoleAdminAndAbove && !StringUtils.equals("scheduled", feedItem.attributes.publicationState)) "published" else "update"
        viewBinder.contentPost.setText(if (StringUtils.equals("scheduled", feedItem.attributes.publicationState)) R.string.save else R.string.post)
        model.mPreviewCardTitle = feedItem.title
        model.mDescriptionText = feedItem.description
        model.contentId = feedItem.id
        populateChannelsFromFeed(feedItem)
        viewBinder.contentState.visibility = View.VISIBLE
        viewBinder.contentState.text = feedItem.attributes.publicationStateString
        // Channels stay editable only for roles other than member-type users, and only while the
        // item is not "published". For example, a contributor editing a draft may still change
        // channels.
        model.isAllowedToEditChannels = !UserRoleConfigurationType.isMemberTypeUser(configurationReader.userRoleConfig) && !StringUtils.equals(
            feedItem.attributes.publicationState,
            "published"
        )
        // When channels are locked, the click listener is removed and the field is made
        // non-focusable. INVISIBLE keeps the icon's layout space. In the editable branch, the
        // listener set here replaces the one from setupUI, and this one has no click gate.
        if (!model.isAllowedToEditChannels) {
            viewBinder.contentChannels.setOnClickListener(null)
            viewBinder.contentChannels.isFocusable = false
            viewBinder.addChannelsIcon.visibility = View.INVISIBLE
        } else {
            viewBinder.contentChannels.setOnClickListener {
                BehaviorAnalytics.builder()
                    .put("type", model.contentType.type)
                    .track("ADV:Submit:SelectChannels:tap")
                showChannelsSelectDialog()
            }
        }
        initializePublishSettingModel(feedItem)
    }

    open fun initializeContentFromFeed(feedItem: Feed?) {}

    /**
     * The observer is bound to the activity's lifecycle, so it runs again on every profile
     * emission while the activity is active. Each run recomputes the flags and pushes them into
     * the model through publishSettings. The `!!` throws if getProfileLiveData returns null.
     */
    private fun initializePublishSettingModel(feedItem: Feed?) {
        if (activity != null) {
            cacheManager.getProfileLiveData()!!
                .observe(
                    activity,
                    androidx.lifecycle.Observer { profileData: ProfileData? ->
                        if (profileData != null && displayPublishSettings(feedItem)) {
                            viewBinder?.publishSettings?.visibility = View.VISIBLE
                            mPublishSettingsModel.archiveVisible = isArchiveVisible(feedItem)
                            mPublishSettingsModel.draftVisible = isDraftVisible(feedItem)
                            // The save option appears only when editing an item whose state is
                            // "draft".
                            mPublishSettingsModel.saveVisible = model.isEditing && StringUtils.equals("draft", feedItem?.attributes?.publicationState)
                            mPublishSettingsModel.sharingVisible = configurationReader.contentSettingEnabledForUser(PublishConfigurationType.SHARE)
                            mPublishSettingsModel.commentsVisible = configurationReader.contentSettingEnabledForUser(PublishConfigurationType.COMMENT)
                            mPublishSettingsModel.translationVisible = configurationReader.contentSettingEnabledForUser(PublishConfigurationType.TRANSLATE)
                            // When editing, the feed item's own settings win. New content falls
                            // back to the StateManager defaults, for example isCommentsOnDefault
                            // for comments.
                            mPublishSettingsModel.enableComments = feedItem?.publicationSettings?.commentable ?: StateManager.isCommentsOnDefault()
                            mPublishSettingsModel.enableTranslation = feedItem?.publicationSettings?.translatable ?: StateManager.isTranslationEnabled()
                            mPublishSettingsModel.contentType = model.contentType
                        } else {
                            viewBinder?.publishSettings?.visibility = View.GONE
                        }
                        // This is set outside the if, so the model's sharing flag is filled in
                        // even when the settings panel is hidden.
                        mPublishSettingsModel.enableSharing = feedItem?.publicationSettings?.shareable ?: getShareDefaultValueByRole()
                        publishSettings(mPublishSettingsModel)
                    })
        }
    }

    /**
     * && binds tighter than ||, so each line is its own condition. The panel shows when comments
     * are enabled for the user and globally, or translation is, or sharing is for non-note
     * content, or the draft or archive option is visible.
     */
    private fun displayPublishSettings(feedItem: Feed?): Boolean {
        return configurationReader.contentSettingEnabledForUser(PublishConfigurationType.COMMENT) && StateManager.isCommentsEnabled() ||
            configurationReader.contentSettingEnabledForUser(PublishConfigurationType.TRANSLATE) && StateManager.isTranslationEnabled() ||
            model.contentType != SubmitContentType.NOTE &&
            configurationReader.contentSettingEnabledForUser(PublishConfigurationType.SHARE) && StateManager.isSharingEnabled() ||
            isDraftVisible(feedItem) || isArchiveVisible(feedItem)
    }

    /**
     * When editing, the draft option shows only if the item is not already a draft and the
     * edit-content draft flag is set. When creating, only the create-content flag counts.
     */
    private fun isDraftVisible(feedItem: Feed?): Boolean {
        return if (model.isEditing) {
            !StringUtils.equals("draft", feedItem?.attributes?.publicationState) && configurationReader.draftAvailableEditContent
        } else {
            configurationReader.draftAvailableCreateContent
        }
    }

    /**
     * When editing, archive needs admin-and-above, or an item in "published", "update" or
     * "scheduled" state, and then the edit-content archive flag. For example, a contributor
     * editing a draft never sees it, whatever the configuration. Creation uses only the
     * create-content flag.
     */
    private fun isArchiveVisible(feedItem: Feed?): Boolean {
        return if (model.isEditing) {
            if (configurationReader.userRoleAdminAndAbove ||
                StringUtils.equals("published", feedItem?.attributes?.publicationState) ||
                StringUtils.equals("update", feedItem?.attributes?.publicationState) ||
                StringUtils.equals("scheduled", feedItem?.attributes?.publicationState)
            ) {
                configurationReader.archiveAvailableEditContent
            } else false
        } else {
            configurationReader.archiveAvailableCreateContent
        }
    }

    /**
     * Sharing defaults to on only for a channel contributor posting a LINK; every other role and
     * type combination defaults to off.
     */
    private fun getShareDefaultValueByRole(): Boolean {
        if (configurationReader.userRoleConfig == UserRoleConfigurationType.CHANNEL_CONTRIBUTOR && model.contentType == SubmitContentType.LINK) {
            return true
        }
        return false
    }
    //endregion

    /**
     * We get here from a sharing action, we will try to open the editor in the relevant stage with Content
     *
     * @param type        the shared type of media
     * @param intentExtra the Uri we got from the sharing source.
     */
    private fun handleSharedContent(type: SubmitContentType, intentExtra: Uri?) {
        // The model is prepared first, then the type and the Uri are handed to the picker. This
        // uses the field directly, not retrieveContentPickerManager. setupUI normally creates the
        // manager during init, but if it is still null, the type and Uri are dropped.
        prepareContentModel(null)
        contentPickerManager?.setContentType(type)

        if (intentExtra != null) {
            contentPickerManager?.contentPicker?.setSelectedContentUri(intentExtra)
        }
    }

    /**
     * Hook for subclasses. sharingLinkUri is non-null only for a shared text link.
     */
    open fun prepareContentModel(sharingLinkUri: Uri?) {}

    //region Setup UI Components
    private fun setupUI() {
        // Called once from the init block, after injection. Description focus is tracked for
        // analytics.
        viewBinder?.submitPreview?.description?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                BehaviorAnalytics.builder()
                    .put("type", model.contentType.type)
                    .track("ADV:Submit:Description:tap")
            }
        }
        viewBinder?.submitPreview?.setClickHandler(this)
        // Channels are validated first; if the check fails, the channel selector opens instead. A
        // missing cached profile shows a toast. A private profile gets the confirmation dialog
        // unless the user earlier ticked its checkbox. Everything else goes straight to sendPost.
        viewBinder?.contentPost?.setOnClickListener {
            if (model.validateChannelsBeforeSubmit()) {
                val profileData = cacheManager.getProfileData()
                if (profileData == null) {
                    ToastUtil.showShort(R.string.api_404_error)
                } else {
                    // The stored flag is true once the user has ticked the dialog's checkbox.
                    // sendContent checks the same flag to decide whether to queue the membership
                    // update.
                    if (profileData.isPrivateProfile && !StateManager.getPrivateUserDialogShowState(activity)) {
                        showPrivateUserPostDialog()
                    } else {
                        sendPost()
                    }
                }
            } else {
                showChannelsSelectDialog()
                BehaviorAnalytics.builder()
                    .put("type", model.contentType.type)
                    .track("ADV:Submit:MissingChannels:load")
            }
        }
        // mutate() gives this view its own drawable state, so the 2px stroke does not change other
        // views that share the background. The non-null cast throws if the background is missing
        // or is not a GradientDrawable.
        if (activity != null) {
            ((viewBinder?.publishSettings?.background as GradientDrawable?)?.mutate() as GradientDrawable).setStroke(
                2,
                ContextCompat.getColor(activity, R.color.blue_solid)
            )
        }
        viewBinder?.publishSettings?.setOnClickListener {
            // Draft and save enablement is recomputed just before the sheet opens, so the sheet
            // reflects the current content and channels.
            updateDraftState()
            val bottomSheetFragment = SubmitPreferenceBottomSheet.newInstance(
                this,
                mPublishSettingsModel,
                model.contentType
            )
            if (activity != null) {
                bottomSheetFragment.show(activity.supportFragmentManager, "SubmitPreferenceBottomSheet")
            }
            BehaviorAnalytics.trackEvent("ADV:Submit:MoreMenu:Load")
        }
        // This gate uses the EventQueue singleton, while the other gates use the injected
        // mEventQueue.
        viewBinder?.contentChannels?.setOnClickListener {
            if (!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return@setOnClickListener
            }
            BehaviorAnalytics.builder()
                .put("type", model.contentType.type)
                .track("ADV:Submit:SelectChannels:tap")
            showChannelsSelectDialog()
        }
        // The picker manager is created here if a subclass already set up its processor; then the
        // post button state is evaluated once.
        retrieveContentPickerManager()
        checkPostAvailability()
    }

    /**
     * Hook for subclasses, run after text edits, channel changes and updateUI.
     */
    open fun checkPostAvailability() {}

    /**
     * Declared before the init block, so the collection already exists when setupUI runs.
     */
    protected val mSelectedCollection = SelectedItemCollection(activity)
    /**
     * While the manager is null, each call asks the subclass to set up its processor again. The
     * manager is created only once the processor is initialized; until then the method returns
     * null.
     */
    private fun retrieveContentPickerManager(): ContentPickerManager? {
        if (contentPickerManager == null) {
            initContentPickerProcessor()
            if (this::contentPickerProcessor.isInitialized) {
                contentPickerManager = ContentPickerManager(activity, contentPickerProcessor)
            }
        }
        return contentPickerManager
    }

    open fun initContentPickerProcessor() {
    }

    /**
     * Shows the missing-name toast, then opens the profile screen for PROFILE_UPDATED;
     * handleOnActivityResult resumes the post.
     */
    private fun launchEditProfileActivity() {
        BehaviorAnalytics.trackEvent("ADV:Submit:Profile:prompt")
        Toast.makeText(activity, R.string.submit_no_first_last_name, Toast.LENGTH_LONG).show()
        if (activity != null) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    ConfirmIdentityActivity::class.java
                ), ConfirmIdentityActivity.PROFILE_UPDATED
            )
        }
    }

    /**
     * The checkbox writes the skip flag on every toggle. Cancel resets the flag to false and Post
     * sends. The inflated layout must contain the checkBox id, or the `!!` throws.
     */
    private fun showPrivateUserPostDialog() {
        if (activity != null) {
            val view = activity.layoutInflater.inflate(R.layout.dialog_checkbox_view, null)
            val checkBox = view.findViewById<AppCompatCheckBox>(R.id.checkBox)
            checkBox!!.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                StateManager.setPrivateUserDialogShowState(
                    activity, isChecked
                )
            }
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.submit_private_user_title)
                .setMessage(R.string.submit_private_user_message)
                .setView(view)
                .setNegativeButton(
                    R.string.cancel
                ) { dialog: DialogInterface, _: Int ->
                    StateManager.setPrivateUserDialogShowState(
                        activity, false
                    )
                    dialog.dismiss()
                }
                .setPositiveButton(
                    R.string.post
                ) { dialog: DialogInterface, _: Int ->
                    sendPost()
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Every path that posts ends here: the post button, the private-profile dialog, the profile
     * result, archive, draft and save. Editing always goes to updateContent. New content is sent
     * only when the model is valid. An invalid model only posts an IMAGE_DELETED_ON_DEVICE event.
     */
    private fun sendPost() {
        if (!mEventQueue.trigger(EventQueue.CLICK)) {
            return
        }
        if (model.isEditing) {
            updateContent()
        } else {
            val isModelValid = model.isModelValid
            if (isModelValid) {
                sendContent()
            } else {
                EventBus.getDefault()
                    .post(SubmitContentEvent(null, SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE))
            }
        }
    }

    /**
     * Hook; the default queues the submit job and finishes.
     */
    open fun submitContent() {
        submit()
    }

    open fun startSelectedImagePreview(contentUri: Uri) {

    }

    open fun showMediaPickerSheetView() {
    }

    /**
     * The cached feed item is updated and announced before the job is queued, so lists can show
     * the edit right away. The activity then finishes.
     */
    private fun updateContent() {
        updateContentLocal(model)
        mApiJobManagerHandler.getApiJobManager().addJobInBackground(UpdateContentJob(model))
        BehaviorAnalytics.builder()
            .put("type", model.contentType.type)
            .put("content_id", model.contentId)
            .track("ADV:Submit:save")
        if (activity != null) {
            activity.finish()
        }
    }

    /**
     * The job receives the model instance, which then outlives the finished activity.
     */
    private fun submit() {
        mApiJobManagerHandler
            .getApiJobManager()
            .addJobInBackground(SubmitContentJob(model))
        if (activity != null) {
            activity.finish()
        }
    }

    private fun sendContent() {
        // Tracking comes first, then the optional membership job and the note colour, and last the
        // name check that decides whether anything is submitted.
        trackPostSubmissionEvent()

        // For private user with program membership warning attribute as true
        if (StateManager.getPrivateUserDialogShowState(activity)) {
            // The request holds a single membership entry with the private-profile warning set. It
            // is serialized to JSON for the job, with "ignore" as the job's third argument.
            val programMembershipRequest = ProgramMembershipRequestResponse()
            val programMembership = ProgramMembership()
            programMembership.setPrivateProfileWarning(true)
            programMembershipRequest.programMemberships.add(programMembership)
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(
                UpdateProgramMemberShipJob(
                    StateManager.getSessionId(activity),
                    "",
                    "ignore",
                    JsonUtil.objToString(programMembershipRequest),
                    StateManager.getCurrentProgramMembershipId(activity)
                )
            )
        }
        // A note with no chosen colour takes the colour currently selected in the preview.
        if (model.contentType == SubmitContentType.NOTE && model.mSelectedColor == null) {
            model.mSelectedColor = viewBinder?.submitPreview?.selectedColor
        }
        val profileData = cacheManager.getProfileData()
        // If either name is missing, the post is held and the profile screen opens. A RESULT_OK
        // for request PROFILE_UPDATED re-enters sendPost, so the submission resumes from there.
        if (profileData?.name.isNullOrBlank() || profileData?.lastName.isNullOrBlank()) {
            launchEditProfileActivity()
        } else {
            submitContent()
        }
    }

    /**
     * Pushes the model to the preview, rewrites the channels line, and re-checks post
     * availability.
     */
    protected fun updateUI() {
        viewBinder?.submitPreview?.setModel(model)
        updateSelectedChannelsText(model)
        checkPostAvailability()
    }

    private fun trackPostSubmissionEvent() {
        BehaviorAnalytics.builder()
            .put("type", model.contentType.type)
            .track("ADV:Submit:Submit:tap")
    }

    /**
     * Resets the fields so that we can show the edit text almost in a plain text.
     */
    protected fun resetEditableFields() {
        // The text watcher is removed first, so later text changes no longer trigger availability
        // checks. All input filters and IME options on the description are cleared. The title is
        // limited to two lines and DEFAULT_CARD_TITLE_LIMIT characters, while the description has
        // no length cap.
        val title: EditText? = viewBinder?.submitPreview?.title
        val description: EditText? = viewBinder?.submitPreview?.description
        description?.removeTextChangedListener(textWatcher)
        title?.removeTextChangedListener(textWatcher)
        description?.filters = arrayOf<InputFilter>()
        description?.imeOptions = 0
        description?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        title?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        title?.setMaxLines(2)
        title?.imeOptions = 0
        title?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(ApplicationConstants.DEFAULT_CARD_TITLE_LIMIT))
    }

    //endregion
    //region ACTION RESULTS
    open fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // PROFILE_UPDATED comes back from the profile screen and CHANNEL_SELECTION_RESULT from
        // channel selection. Every other code goes to the content picker, so picker request codes
        // must not reuse these two.
        if (requestCode == ConfirmIdentityActivity.PROFILE_UPDATED && resultCode == Activity.RESULT_OK) {
            // Runs sendPost again from the start, including the click gate and model validation.
            sendPost()
        } else if (requestCode == ChannelsSelectionActivity.CHANNEL_SELECTION_RESULT && resultCode == Activity.RESULT_OK) {
            // The result is read under the same "args" key that showChannelsSelectDialog uses to
            // send the current selection.
            val channelSelectionArgs: SubmissionPublishChannelsModel? = data?.getParcelableExtra("args")
            processChannelsSelectionResult(channelSelectionArgs)
        } else {
            // The picker manager may be created lazily at this point. It stays null, and the
            // result is dropped, if no processor was set up.
            val cpManager: ContentPickerManager? = retrieveContentPickerManager()
            cpManager?.handleOnActivityResult(requestCode, resultCode, data)
        }
    }

    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only REQUEST_WRITE_EXTERNAL_STORAGE is handled. An empty grantResults, as in a cancelled
        // request, counts as denied.
        if (requestCode == PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE) {
            // For example, results [GRANTED, DENIED] give false. The denied branch then offers a
            // snackbar action that opens this app's settings page.
            val allPermissionsGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allPermissionsGranted) {
                // Only media types open the picker sheet. Any other type still gets the granted
                // snackbar.
                when (model.mContentType) {
                    SubmitContentType.MULTIIMAGE,
                    SubmitContentType.IMAGE, SubmitContentType.ARTICLE, SubmitContentType.VIDEO -> showMediaPickerSheetView()
                    else -> {
                    }
                }
                SnackBarUtils.showSnackBar(activity, R.string.permission_granted, true)
            } else {
                // The denial snackbar appears only when a view binding exists.
                viewBinder?.run {
                    Snackbar.make(root, R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.common_launch) {
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                // A "package" URI with this app's package name points
                                // ACTION_APPLICATION_DETAILS_SETTINGS at this app.
                                val uri = Uri.fromParts("package", activity.packageName, null)
                                data = uri
                                activity.startActivity(this)
                            }
                        }.show()
                }
            }
        }
    }

    fun handleKeyboardChanged(isKeyboardOpened: Boolean) {
        viewBinder?.submitPreview?.handleKeyboardChanged(isKeyboardOpened)
    }

    /**
     * For a text type, everything before the first "http" in EXTRA_TEXT is dropped. For example,
     * "Read this: " followed by a web address returns just the address. Text without "http" comes
     * back whole, a missing extra returns null, and a non-text type returns an empty string.
     */
    private fun getLinkFromIntent(receivedIntent: Intent): String? {
        val type = receivedIntent.type
        if (type != null && type.startsWith("text/")) {
            var sharedUrl = receivedIntent.getStringExtra(Intent.EXTRA_TEXT)
            if (sharedUrl != null && sharedUrl.contains("http")) {
                sharedUrl = sharedUrl.substring(sharedUrl.indexOf("http"))
            }
            return sharedUrl
        }
        return ""
    }

    //endregion
    //region Events
    protected fun updateChannelsList(feed: Feed?) {
        // With a feed, a successful fetch re-applies that feed's channels. A failed fetch shows a
        // timeout snackbar whose action retries with the same feed argument.
        channelManager.fetchChannels(
            { if (feed != null) populateChannelsFromFeed(feed) },
            { SnackBarUtils.showTimeoutSnackBar(activity) { updateChannelsList(feed) } }
        )
    }

    //endregion
    //region Channels selection
    private fun populateChannelsFromFeed(feed: Feed) {
        // IDs the channel cache does not know are skipped. For example, three IDs with one
        // uncached yield two channels.
        val contentChannelIds = feed.contentChannelIds
        val feedChannels: MutableList<ContentChannel> = ArrayList()
        for (contentChannelId in contentChannelIds) {
            val channelForChannelId = channelManager.getChannelForChannelId(contentChannelId)
            if (channelForChannelId != null) {
                feedChannels.add(channelForChannelId)
            }
        }
        updateSelectedChannels(feedChannels)
    }

    /**
     * Created from the model's selected IDs when the handler is built, and kept in step by
     * updateSelectedChannels. It is sent to the selection activity as "args".
     */
    private val mChannelSelectionModel = SubmissionPublishChannelsModel(model.mSelectedChannelIds)

    /**
     * Show the channels that the user is allowed to post their content in
     */
    private fun showChannelsSelectDialog() {
        UIUtil.hideKeyboard(activity)
        // With no channels available, an error is shown and the selector never opens. The result
        // returns under CHANNEL_SELECTION_RESULT.
        if (channelManager.allChannels.isEmpty()) {
            // With no channels cached, an error toast is shown and the selector does not open.
            showError(R.string.channel_not_found)
            return
        }
        val intent = Intent(activity, ChannelsSelectionActivity::class.java)
        intent.putExtra("args", mChannelSelectionModel)
        intent.putExtra("content_type", model.contentType)
        if (activity != null) {
            activity.startActivityForResult(intent, ChannelsSelectionActivity.CHANNEL_SELECTION_RESULT)
        }
    }

    /**
     * Process Channels selection result
     *
     * @param channelSelectionModel that comes from channel selection activity
     */
    private fun processChannelsSelectionResult(channelSelectionModel: SubmissionPublishChannelsModel?) {
        // Keeps only the cached channels whose id is in the selection, so the resulting order
        // follows allChannels, not the selection. The filter runs on the io scheduler and the
        // result is applied on the main thread. A null selection list matches nothing, so it
        // clears the chosen channels. A null model is ignored.
        if (channelSelectionModel != null) {
            mCompositeDisposable.add(
                Observable.fromIterable(
                    channelManager.allChannels
                )
                    .filter { channel ->
                        val selectedChannels: List<String>? = channelSelectionModel.selectedChannels
                        (selectedChannels ?: ArrayList()).contains(channel.id)
                    }
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { channels: List<ContentChannel>, e: Throwable? ->
                        updateSelectedChannels(channels)
                        Timber.d(e)
                    })
        }
    }

    /**
     * @param channels Update the selected channels to send the content into
     */
    private fun updateSelectedChannels(channels: List<ContentChannel>) {
        // Clearing before setting makes the new list replace, rather than extend, the earlier
        // selection.
        model.clearContentChannelsData() // we clear the model data in order to make sure that we override it
        model.setContentChannelsData(channels)
        // The selection model is given the model's ID list so that the next selector launch starts
        // from the current choice.
        mChannelSelectionModel.selectedChannels = model.mSelectedChannelIds
        updateUI()
        checkPostAvailability()
    }

    //endregion
    //region Private Methods

    private fun closeDialogs() {
        // dismissAllowingStateLoss lets the dialogs close even after the activity's state has been
        // saved.
        val fragments = activity.supportFragmentManager.fragments ?: return
        for (fragment in fragments) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun updateSelectedChannelsText(model: SubmitContentViewModel) {
        // The prefix reads "sent to" when editing and "send to" for new content.
        val sendToString = if (model.isEditing) R.string.sent_to else R.string.send_to
        if (model.mPreSelectedChannels.isEmpty()) {
            viewBinder?.contentChannelsText?.setText(
                activity.getString(
                    sendToString
                )
            )
        } else {
            // For example, channels News and Sports give the prefix, a space, then "News, Sports".
            // Only the channel names are coloured.
            val selectedChannelsStr = StringUtils.join(model.mPreSelectedChannels, ", ")
            val attributionTextStr = activity.getString(sendToString)
            val methodAttributionText: Spannable = SpannableStringBuilder(attributionTextStr)
            val selectedChannelsStyle: Spannable = SpannableStringBuilder(selectedChannelsStr)
            var resourceColor = Color.BLACK
            if (activity != null) {
                val resources = activity.resources
                if (resources != null) {
                    // The colour falls back to black when no resources are available.
                    resourceColor = resources.getColor(R.color.submit_post_active)
                }
            }
            // The span covers the whole channel string. INCLUSIVE_INCLUSIVE also colours text
            // later inserted at either edge.
            val attributorColorSpan = ForegroundColorSpan(resourceColor)
            selectedChannelsStyle.setSpan(
                attributorColorSpan,
                0,
                selectedChannelsStyle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // TextUtils.concat keeps the spans of each piece, so the channel colour survives the
            // join.
            val builtAttributionText =
                TextUtils.concat(methodAttributionText, " ", selectedChannelsStyle) as Spanned
            val finalAttributionText = SpannableStringBuilder(builtAttributionText)
            viewBinder?.contentChannelsText?.setText(finalAttributionText)
        }
    }
    //endregion
    //region Custom Utils

    fun hasPermissions(): Boolean {
        // Checks only WRITE_EXTERNAL_STORAGE.
        return PermissionManager.checkIfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)
    }

    protected fun showError(errorString: Int) {
        ToastUtil.show(activity, errorString, Toast.LENGTH_LONG)
    }

    protected fun updatePostButton(enabled: Boolean) {
        // The enabled and disabled states differ only in colour resource.
        val colorResourceId = if (enabled) R.color.submit_post_active else R.color.submit_post_inactive
        val color = activity.resources?.getColor(colorResourceId)
        viewBinder?.contentPost?.isEnabled = enabled
        if (color != null) {
            // PorterDuff SRC replaces the background's own colour with the chosen one.
            viewBinder?.contentPost?.getBackground()?.setColorFilter(color, PorterDuff.Mode.SRC)
        }
    }

    private fun updateDraftState() {
        // The draft flag is checked first; save enablement is updated only when the draft option
        // is hidden. Either one needs valid content, plus editable channels or channels that pass
        // validation.
        if (mPublishSettingsModel.draftVisible) {
            mPublishSettingsModel.draftEnabled = model.hasValidContent() && (model.isAllowedToEditChannels || model.validateChannelsBeforeSubmit())
        } else if (mPublishSettingsModel.saveVisible) {
            mPublishSettingsModel.saveEnabled = model.hasValidContent() && (model.isAllowedToEditChannels || model.validateChannelsBeforeSubmit())
        }
    }
    //endregion
    //region permission handling
    /**
     * After a short delay, asks the user to grant storage permission in order for us to open the gallery
     * to pick media; if the user denies, a snack bar tells them so.
     */
    fun requestPermissions(type: SubmitContentType) {
        if (activity != null) {
            // Handler() binds to the calling thread's Looper. The request fires 500 ms after this
            // call.
            Handler().postDelayed({
                val permissionMap = HashMap<String, String>()
                permissionMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                    activity.getString(R.string.write_to_external_storage)
                // Granting in the custom dialog opens the media sheet. Cancelling shows the denied
                // snackbar. The system result for this request code is also handled by
                // handleRequestPermissionsResult.
                PermissionManager.askPermissionCustomDialog(permissionMap, activity.getString(R.string.file_access), activity.getString(R.string.file_access_permission_description, activity.getString(R.string.app_name)), R.drawable.permissions_file, null, PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE, object : PermissionManager.PermissionGrantedCallback {
                    override fun takeAction(requestCode: Int) {
                        showMediaPickerSheetView()
                    }

                    override fun takeCancelAction(requestCode: Int) {
                        SnackBarUtils.showSnackBar(activity, R.string.write_to_external_storage_denied, true)
                    }
                }, activity)
            }, 500)
        }
    }

    //endregion
    //region Model Management
    private fun updateContentLocal(model: SubmitContentViewModel) {
        // The cached feed item is changed in place, serialized into an EDIT UpdateFeedItemEvent,
        // and then saved through the repository. If the item is missing from the cache, nothing
        // local happens, but updateContent still queues the job.
        val feedItem = Cache.getInstance().lru[model.contentId]
        if (feedItem != null) {
            feedItem.setTitle(model.mPreviewCardTitle)
            feedItem.setContentChannelIds(model.mSelectedChannelIds)
            // The description is stored as plain text parsed from the HTML.
            feedItem.setDescription(getParsedDescription(model.mDescriptionText))
            if (StringUtils.isNotBlank(model.mSelectedColor)) {
                // The border colour is replaced only when a non-blank colour was chosen.
                feedItem.attributes.setBorderColor(model.mSelectedColor)
            }
            EventBus.getDefault().post(
                UpdateFeedItemEvent(
                    ApplicationConstants.UpdateEventType.EDIT, JsonUtil.objToString(feedItem), true
                )
            )
            if (!(updateContentDisposable == null) && !updateContentDisposable!!.isDisposed) {
                updateContentDisposable!!.dispose()
            }
            updateContentDisposable = feedsActionRepository.updateFeed(feedItem).subscribe()
        }
    }

    private fun getParsedDescription(description: String): String {
        // If HTML parsing throws a RuntimeException, the result is an empty string.
        var parsedDescription = ""
        try {
            // API 24 and above use compact mode; older versions use the single-argument form.
            parsedDescription = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT).toString()
            } else {
                Html.fromHtml(description).toString()
            }
            // All newlines are removed, so paragraphs "Hi" and "there" join as "Hithere".
            parsedDescription = parsedDescription.replace("\n", "")
        } catch (exception: RuntimeException) {
        }
        return parsedDescription
    }

    /**
     * Declared before the init block, so it exists when setupUI runs. It is replaced by whatever
     * model the preference sheet passes back.
     */
    private var mPublishSettingsModel = SubmissionPublishSettingsModel()

    /**
     * Property initializers above run first, in source order, then this block. Because setupUI
     * calls the open hooks from here, a subclass override runs before the subclass's own
     * properties are initialized.
     */
    init {
        activity.lifecycle.addObserver(this)
        WeldaTraApplication.injector().inject(this)
        setupUI()
    }

    /**
     * The settings are stored at once. The state becomes "archived" and sendPost runs only after
     * the user confirms.
     */
    override fun archive(publishSettingsModel: SubmissionPublishSettingsModel) {
        mPublishSettingsModel = publishSettingsModel
        BehaviorAnalytics.builder()
            .put("type", model.contentType.type)
            .track("ADV:Submit:Archive:tap")
        if (activity != null) {
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.common_archive)
                .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                    BehaviorAnalytics.builder()
                        .put("type", model.contentType.type)
                        .track("ADV:Submit:Archive:Archive:tap")
                    model.publicationState = "archived"
                    sendPost()
                }
                .setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int ->
                    BehaviorAnalytics.builder()
                        .put("type", model.contentType.type)
                        .track("ADV:Submit:Archive:Cancel:tap")
                }
                .show()
        }
    }

    /**
     * On confirmation, the state becomes "draft" and the content is sent through sendPost; cancel
     * logs the discard-No event.
     */
    override fun saveDraft(publishSettingsModel: SubmissionPublishSettingsModel) {
        mPublishSettingsModel = publishSettingsModel
        if (activity != null) {
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.save_draft)
                .setMessage(R.string.draft_content_description)
                .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                    BehaviorAnalytics.builder()
                        .put("type", model.contentType.type)
                        .track("ADV:Submit:SaveDraft:tap")
                    model.publicationState = "draft"
                    sendPost()
                }
                .setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int ->
                    BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:No:tap")
                }
                .show()
        }
    }

    /**
     * No confirmation here: the settings are applied to the model, the state is set to "update",
     * and the content is sent.
     */
    override fun saveContent(publishSettingsModel: SubmissionPublishSettingsModel) {
        mPublishSettingsModel = publishSettingsModel
        publishSettings(publishSettingsModel)
        model.publicationState = "update"
        sendPost()
    }

    /**
     * Copies the comment, sharing and translation flags into the model. Both the preference sheet
     * and initializePublishSettingModel call it.
     */
    override fun publishSettings(publishSettingsModel: SubmissionPublishSettingsModel) {
        mPublishSettingsModel = publishSettingsModel
        model.isCommentsEnabled = publishSettingsModel.enableComments
        model.isSharingEnabled = mPublishSettingsModel.enableSharing
        model.isTranslationEnabled = mPublishSettingsModel.enableTranslation
    }

    companion object {
        const val REQUEST_EDIT_ARTICLE = 3452
    }
    //endregion
}
