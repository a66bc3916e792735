/*
 * Runs the article-submission screen: it prepares the model and views for an article, opens a
 * separate editor activity for the text, and offers a single-image picker. Text edits from the
 * article view update the model and re-check whether posting is allowed. Editor, picker, preview
 * and camera results come back through handleOnActivityResult and are routed into the article
 * text, the selection collection or the picker again. When an existing feed item is edited, its
 * body is shown from the feed first and then replaced by a copy fetched from the server.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.android.volley.VolleyError
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.analytics.MediaPickerAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.login.ProgramsCacheUtil
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder
import com.weldatra.advodroid.mediaPicker.MimeType
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectedPreviewActivity
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.submitcontent.ActivityEditArticle
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import org.apache.commons.lang3.StringUtils

/**
 * Handler for article submissions written in the rich text editor.
 *
 * The article text is edited in [ActivityEditArticle]; a single image can be
 * attached through the media picker shown by [showMediaPickerSheetView].
 * View triggers are handled by [ContentPickerProcessor]
 */
class ArticleSubmissionHandler(val activity: SubmitContentActivity,
                               val viewBinder: SubmitContentNewViewModel?) : BaseSubmissionHandler(activity, viewBinder), MediaSelectionFragment.SelectionProvider {

    /**
     * The picker fragment most recently shown by showImagePicker; tackPhoto dismisses it before
     * the camera is launched.
     */
    private var mMediaSelectionFragment: MediaSelectionFragment? = null
    /**
     * Resets the editable fields, then rebuilds the model for an article. The uri is kept as a
     * selected path only if it resolves to an existing file. It also wires the title field and the
     * article view, so calling it again replaces the model state and re-adds the title watcher.
     */
    override fun prepareContentModel(uri: Uri?) {
        resetEditableFields()
        model.apply {
            mDescriptionHint = activity.getString(R.string.edittext_description_hint)
            mSelectedContentPaths.clear()
            val file = FileUtil.parseFileFromUri(uri)
            if (file != null && file.exists()) {
                mSelectedContentPaths.add(file.path)
            }
            mTitleHint = activity.getString(R.string.edittext_title_hint_required)
            setContentType(SubmitContentType.ARTICLE)
        }
        // When editing, no hint is shown, so the placeholder does not flash before the stored body
        // is loaded.
        articleView?.hint = if (model.isEditing) "" else activity.getString(R.string.submission_write_your_article)
        // Each text change copies the editor text into the model before re-evaluating the post
        // button.
        articleView?.setOnTextChangeListener { text ->
            model.mDescriptionText = text
            checkPostAvailability()
        }
        viewBinder?.submitPreview?.title?.apply {
            maxLines = 1
            imeOptions = EditorInfo.IME_ACTION_NEXT
            inputType = InputType.TYPE_CLASS_TEXT
            addTextChangedListener(textWatcher)
            // Caps the title at DEFAULT_CARD_TITLE_LIMIT characters; input beyond that is dropped
            // by the filter.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(ApplicationConstants.DEFAULT_CARD_TITLE_LIMIT))
        }
        // Both a click and gaining focus open the editor, so the article view is never edited in
        // place.
        articleView?.setOnClickListener {
            launchArticleEditActivity()
        }
        articleView?.setFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                launchArticleEditActivity()
            }
        }
        updateUI()
    }

    private fun launchArticleEditActivity() {
        // Click and focus both route here, and the editor is opened only when the event queue
        // accepts a CLICK trigger.
        if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
            // Editing an existing article needs a connection; offline, the hint turns into an
            // error and an offline dialog is shown instead of the editor.
            if (model.isEditing && !Util.isNetworkConnected(activity)) {
                articleView?.hint = activity.getString(R.string.article_edit_error)
                UIUtil.showOfflineDialog(activity, false)
            } else {
                val intent = Intent(activity, ActivityEditArticle::class.java)
                // The editor gets the current HTML under "extra_html" and hands the edited HTML
                // back under the same key, which is read for request REQUEST_EDIT_ARTICLE.
                intent.putExtra("extra_html", articleView?.html)
                activity.startActivityForResult(intent, REQUEST_EDIT_ARTICLE)
            }
        }
    }

    /**
     * The superclass runs first; the selection mode is then forced to single before the picker
     * opens.
     */
    override fun handleActionButton() {
        super.handleActionButton()
        mSelectionMode = ContentSelectionMode.SINGLE
        BehaviorAnalytics.trackEvent("ADV:Submit:AddArticle:AddImage:tap")
        showMediaPickerSheetView()
    }


    /**
     * Without permissions the picker is not shown; permissions are requested for IMAGE, and this
     * method returns.
     */
    override fun showMediaPickerSheetView() {
        UIUtil.hideKeyboard(activity)
        if (!hasPermissions()) {
            requestPermissions(SubmitContentType.IMAGE)
            return
        }
        initSelector(ContentSelectionMode.SINGLE)
        showImagePicker()

    }

    /**
     * Configures the shared picker builder for images only, one selectable item, portrait
     * orientation, no capture button and no preview.
     */
    private fun initSelector(selectionMode: ContentSelectionMode) {
        MediaPickerBuilder.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .captureStrategy(CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine( GlideEngine())
                .showPreview(false)
                .showSingleMediaType(true)
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .canSwitchSelectionMode(false)
                .withAnalytics(MediaPickerAnalytics())
    }

    private fun showImagePicker() {
        // Falls back to false when the current program has no cached data.
        val isImageEffectsEnabled = ProgramsCacheUtil.getCachedProgramData(StateManager.getProgramId())?.imageEffectsEnabled ?: false
        // Effects are requested only for IMAGE or MULTIIMAGE content; since prepareContentModel
        // sets ARTICLE, this is false after that call.
        mSelectedCollection.setNeedEffects(isImageEffectsEnabled && (model.contentType == SubmitContentType.IMAGE || model.contentType == SubmitContentType.MULTIIMAGE))
        val bundle = mSelectedCollection.dataWithBundle
        // Opens the picker on the all-media album.
        bundle.putParcelable("extra_album", Album(Album.ALBUM_ID_ALL, null, "All", 1))
        val mediaSelectionFragment = MediaSelectionFragment.newInstance(bundle)
                .setSelectionProvider(this)
        this.mMediaSelectionFragment = mediaSelectionFragment
        mediaSelectionFragment?.let {
            // The fragment is added without a container, and commitAllowingStateLoss keeps the
            // commit from throwing if the activity has already saved its state.
            activity.supportFragmentManager.beginTransaction().run {
                add(it, null)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Posting needs non-blank article HTML, a non-blank title and at least one channel; for
     * example, title "Hi" with body "<p>x</p>" and no channels gives false.
     */
    override fun checkPostAvailability() {
        val currentTitle = viewBinder?.submitPreview?.title?.text
        val canPost = StringUtils.isNotBlank(articleView?.html)
                && StringUtils.isNotBlank(currentTitle)
                && !model.mContentChannels.isEmpty()

        updatePostButton(canPost)

    }

    /**
     * Builds an empty article model first, then, for a non-null feed, fills the view and preview
     * from it.
     */
    override fun initializeContentFromFeed(feed: Feed?) {
        prepareContentModel(null)
        feed?.let {
            articleView?.hint = ""
            // The body can only be set once the article view's page has loaded, so the feed body
            // and the server fetch both wait for this listener.
            articleView?.setOnPageLoadedListener {
                if (StringUtils.isNotBlank(it.attributes.body)) {
                    articleView?.setText(it.attributes.body)
                }
                fetchSubmittedFeedData(it.id)
            }
            // The action button is hidden, so no image can be attached while editing.
            viewBinder?.submitPreview?.hideActionButton()
            if (StringUtils.isEmpty(it.backgroundImageUrl)) {
                model.forceHideContentPreview = true
            } else {
                model.mLinkPreviewThumbNail = it.backgroundImageUrl
                // The attachment title shows the update date as day and short month, e.g. "3 Mar".
                model.mAttachmentTitle = activity.getString(R.string.submission_image_from, DateUtil.formatUTC(it.updatedAt, "d MMM"))
            }
        }
    }

    private fun fetchSubmittedFeedData(feedId: String) {
        // The dialog cannot be cancelled by the user; only the success and error paths close it.
        val progressDialog = ProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(activity.getResources().getString(R.string.awaiting_awesomeness))
        progressDialog.show()
        submitContentService.getUserSubmittedItemData(activity , feedId,
                { feedData: Feed ->
                    var text : String? = feedData.attributes.body
                    if (StringUtils.isNotBlank(text)) {
                        // Single quotes become the entity &#39;, e.g. "it's" becomes "it&#39;s". A
                        // blank body is passed through as it is.
                        text = text?.replace("'", "&#39;")
                    }
                    articleView?.setText(text)
                    progressDialog.cancel()
                }, object : ApiErrorListener() {
            override fun handleNoNetwork(e: ApiErrorResponse) {
                super.handleNoNetwork(e)
                SnackBarUtils.showOfflineSnackBar(activity, true)
            }

            override fun handleTimeOut(e: ApiErrorResponse) {
                super.handleTimeOut(e)
                // A timeout offers a retry that calls this method again, which shows a new
                // progress dialog.
                SnackBarUtils.showTimeoutSnackBar(activity) { fetchSubmittedFeedData(feedId) }
            }

            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                progressDialog.dismiss()
                // On error the current text is left as it is, and the hint reports the failure.
                articleView?.hint = activity.getString(R.string.article_edit_error)
            }
        })
    }

    /**
     * The picker is built with canSwitchSelectionMode(false), so there is nothing to switch.
     */
    override fun switchSelectionMode(selectionMode: ContentSelectionMode) {
    }

    /**
     * Dismisses the picker, replaces the selection with the given items (at most one), and then
     * starts the camera through the content picker manager.
     */
    override fun tackPhoto(items: MutableList<Item>?) {
        mMediaSelectionFragment?.dismiss()
        items?.let {
            mSelectedCollection.overwrite(it as ArrayList<Item>, 1)
        }
        contentPickerManager?.onTakePhotoClicked()
    }



    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches are tested in order and the first match wins; any request not matched here is
        // passed to the superclass.
        when {
            requestCode == MediaSelectionFragment.REQUEST_CODE_PREVIEW -> {
                if (resultCode == Activity.RESULT_OK) {
                    // REQUEST_CODE_PREVIEW updates the selection only on RESULT_OK with
                    // extra_result_apply set to true.
                    val needUpdate = data != null && data.getBooleanExtra(SelectedPreviewActivity.EXTRA_RESULT_APPLY, false)
                    if (needUpdate) {
                        MediaPickerBuilder.updateCollection(mSelectedCollection, data)
                        prepareMultiImageModel()
                    }
                }
            }
            // A crop result of SELECT_IMAGE, or a cancelled camera or gallery, reopens the picker
            // so the user can choose again.
            requestCode == ImageContentPicker.CROP_PICTURE && resultCode == ImageContentPicker.SELECT_IMAGE -> {
                showMediaPickerSheetView()
            }
            requestCode == ImageContentPicker.TAKE_PICTURE && resultCode == Activity.RESULT_CANCELED -> {
                showMediaPickerSheetView()
            }
            // The edited HTML returned by the editor replaces the article text; a cancelled edit
            // leaves the text unchanged.
            requestCode == REQUEST_EDIT_ARTICLE && resultCode == Activity.RESULT_OK -> {
                articleView?.setText(data?.getStringExtra("extra_html"))
            }
            requestCode == ImageContentPicker.SELECT_IMAGE && resultCode == Activity.RESULT_CANCELED -> {
                showMediaPickerSheetView()
            }
            else -> {
                super.handleOnActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Copies the picker selection into the model. An empty selection first deletes any temporary
     * files behind the old paths, and then clears both lists.
     */
    private fun prepareMultiImageModel() {
        model.mAttachmentTitle = ""
        if (mSelectedCollection.isEmpty()) {
            FileUtil.deleteIfTempFiles(model.mSelectedContentPaths)
            model.mSelectedContentPaths.clear()
            model.mSelectedImages.clear()
        } else {
            model.mSelectedContentPaths.clear()
            model.mSelectedContentPaths.addAll(mSelectedCollection.asListOfString())
            model.mSelectedImages.clear()
            model.mSelectedImages.addAll(mSelectedCollection.asListOfImageModels())
        }
        updateUI()
    }

    /**
     * Wires the processor that ContentPickerProcessor callers use. A non-null uri rebuilds the
     * whole article model through prepareContentModel, and a null uri only shows the manager's
     * loading-error toast.
     */
    override fun initContentPickerProcessor() {
        this.contentPickerProcessor = object : ContentPickerProcessor {
            override fun processContent(contentUri: Uri?) {
                if (contentUri != null) {
                    prepareContentModel(contentUri)
                } else {
                    contentPickerManager?.let { ToastUtil.showShort(it.loadingContentErrorMessage) }
                }
            }

            // Removing content needs no handling for articles.
            override fun processRemoveContent() {

            }

            override fun processRequestIntent(intent: Intent, requestCode: Int) {
                // Called before every intent launched from here, so intents that carry file URIs
                // can be started.
                Util.setDisableDeathOnFileUriExposure()
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
