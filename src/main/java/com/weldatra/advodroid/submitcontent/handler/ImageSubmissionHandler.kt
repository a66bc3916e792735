/*
 * Drives the image branch of the content submission screen. It opens a media picker sheet, copies
 * the picker's selection into the shared submission model, and queues an upload when the user
 * posts. Opening the picker first passes a permission check; initSelector then configures the
 * picker builder, and showImagePicker adds a MediaSelectionFragment that calls back into this
 * class as its selection provider. Results come back through handleOnActivityResult or the content
 * picker processor and end in prepareMultiImageModel or prepareContentModel. Both rewrite the
 * model's paths, type and title, then refresh the UI and the post button, using state not declared
 * here such as model, mSelectedCollection and mSelectionMode.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.provider.MediaStore

import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.analytics.MediaPickerAnalytics
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.job.useractions.ImageUploadJob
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
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.stickers.StickersHandler
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

/**
 * Single responsibility. Just handle logic related to image submission
 * all image related logic will be present here
 */
class ImageSubmissionHandler(
    val activity: SubmitContentActivity,
    val viewBinder: SubmitContentNewViewModel?
) : BaseSubmissionHandler(activity, viewBinder),
    MediaSelectionFragment.SelectionProvider {
    /**
     * Last picker fragment added by showImagePicker, kept so tackPhoto can dismiss it; null until
     * a picker has been shown, and each new picker replaces the reference.
     */
    private var mMediaSelectionFragment: MediaSelectionFragment? = null

    override fun showMediaPickerSheetView() {
        UIUtil.hideKeyboard(activity)

        // Without permissions the picker is not opened; the IMAGE permission request is made and
        // the method stops, so the caller has to reopen the sheet once permissions are granted.
        if (!hasPermissions()) {
            requestPermissions(SubmitContentType.IMAGE)
            return
        }

        // Any mode other than MULTI falls through to the single-image picker.
        if (mSelectionMode == ContentSelectionMode.MULTI) {
            startMultiImageSelectionMode()
        } else {
            startSingeImageSelectionMode()
        }
    }

    override fun handleActionButton() {
        super.handleActionButton()
        // Forcing MULTI before opening means the action button always shows the multi-image
        // picker, whatever mode was used before.
        mSelectionMode = ContentSelectionMode.MULTI
        showMediaPickerSheetView()
    }

    private fun startMultiImageSelectionMode() {
        initSelector(ContentSelectionMode.MULTI)
        showImagePicker()
        BehaviorAnalytics.trackEvent("ADV:Submit:AddPhoto:SelectAlbum:tap")
    }

    private fun startSingeImageSelectionMode() {
        initSelector(ContentSelectionMode.SINGLE)
        showImagePicker()
    }

    private fun showImagePicker() {
        val data = ProgramsCacheUtil.getCachedProgramData(StateManager.getProgramId())
        // Effects are enabled only when cached program data exists, has image effects on, and the
        // content type is IMAGE or MULTIIMAGE; a missing cache entry yields false.
        mSelectedCollection.setNeedEffects(
            data?.imageEffectsEnabled == true && (
                model.contentType == SubmitContentType.IMAGE ||
                    model.contentType == SubmitContentType.MULTIIMAGE
                )
        )
        // The fragment receives the current selection bundle plus an album for all media, stored
        // under the key extra_album.
        val bundle = mSelectedCollection.dataWithBundle
        bundle.putParcelable(
            "extra_album", Album(
                Album.ALBUM_ID_ALL, null,
                "All", 1
            )
        )
        mMediaSelectionFragment = MediaSelectionFragment.newInstance(bundle)
            .setSelectionProvider(this)
        mMediaSelectionFragment?.let {
            activity.supportFragmentManager.beginTransaction().apply {
                add(it, null)
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, where commit would throw; in that case the fragment may not
                // survive a restore.
                commitAllowingStateLoss()
            }
        }
    }

    private fun initSelector(selectionMode: ContentSelectionMode) {
        // Changing mode resets the collection with onCreate(null) before storing the new mode, so
        // picks from the other mode are dropped and the model is rebuilt from an empty collection;
        // calling again with the same mode keeps the selection.
        if (mSelectionMode != selectionMode) {
            mSelectedCollection.onCreate(null)
            mSelectionMode = selectionMode
            prepareMultiImageModel()
        }

        // Picker settings: up to 10 items with counted badges in MULTI, 1 item without badges in
        // SINGLE, no camera capture, portrait only, and mode switching only for IMAGE or
        // MULTIIMAGE content.
        MediaPickerBuilder.from(activity)
            .choose(MimeType.ofImage(), false)
            .countable(selectionMode == ContentSelectionMode.MULTI)
            .capture(false)
            .captureStrategy(
                CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test")
            )
            .maxSelectable(
                if (selectionMode == ContentSelectionMode.MULTI)
                    10
                else 1
            )
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .showSingleMediaType(true)
            .originalEnable(true).autoHideToolbarOnSingleTap(true)
            .canSwitchSelectionMode(
                (
                    model.mContentType == SubmitContentType.IMAGE ||
                        model.mContentType == SubmitContentType.MULTIIMAGE
                    )
            )
            .withAnalytics(MediaPickerAnalytics())
            .withStickersHandler(
                StickersHandler(
                    submitContentService,
                    appDatabase
                )
            )
    }

    private fun prepareMultiImageModel() {
        // Only two or more selected items get the multiple_images title; one or zero items set it
        // to an empty string.
        model.mAttachmentTitle = if (mSelectedCollection.count() > 1)
            activity.getString(R.string.multiple_images) else ""

        // ARTICLE content keeps its type; any other type follows the selection mode.
        if (model.contentType != SubmitContentType.ARTICLE) {
            model.contentType =
                if (mSelectionMode == ContentSelectionMode.MULTI)
                    SubmitContentType.MULTIIMAGE
                else SubmitContentType.IMAGE
        }

        // Temporary files are deleted before the path list is cleared, because
        // deleteTemporaryContent reads model.mSelectedContentPaths; clearing first would leave
        // nothing to delete.
        if (mSelectedCollection.isEmpty) {
            deleteTemporaryContent()
            model.mSelectedContentPaths.clear()
            model.mSelectedImages.clear()
        } else {
            // With a non-empty collection, both the path list and the image model list are
            // replaced wholesale from it, not merged with earlier entries.
            model.mSelectedContentPaths.apply {
                clear()
                addAll(mSelectedCollection.asListOfString())
            }
            model.mSelectedImages.apply {
                clear()
                addAll(mSelectedCollection.asListOfImageModels())
            }
        }

        // The UI is refreshed before the post check, so the button state matches the paths just
        // written.
        updateUI()
        checkPostAvailability()
    }

    private fun deleteTemporaryContent() {
        FileUtil.deleteIfTempFiles(model.mSelectedContentPaths)
    }

    override fun prepareContentModel(uri: Uri?) {
        // Builds a single-image model from one picked URI, replacing whatever was there before.
        resetEditableFields()

        model.mDescriptionHint = activity.getString(R.string.edittext_description_hint)
        model.mTitleHint = activity.getString(R.string.edittext_title_hint)

        // The model is cleared before the path is added, so a URI that does not resolve to an
        // existing file leaves the path list empty and, when not editing, the post button stays
        // disabled.
        model.clearData()
        val file = FileUtil.parseFileFromUri(uri)
        if (file != null && file.exists()) {
            model.mSelectedContentPaths.add(file.path)
        }
        model.contentType = SubmitContentType.IMAGE
        // A non-null URI supersedes any picker selection; the collection is reset only when it
        // actually holds items.
        if (uri != null && !mSelectedCollection.isEmpty) {
            mSelectedCollection.onCreate(null)
        }

        updateUI()
        checkPostAvailability()
    }

    override fun switchSelectionMode(selectionMode: ContentSelectionMode) {
        // A mode switch requested by the picker goes through initSelector, which drops the current
        // picks when the mode differs.
        initSelector(selectionMode)
    }

    override fun tackPhoto(items: MutableList<Item>?) {
        // The picker is dismissed, the collection is overwritten with the given items, the type
        // becomes MULTIIMAGE and is passed to the content picker manager, and only then is its
        // take-photo flow started.
        mMediaSelectionFragment?.dismiss()
        items?.let {
            mSelectedCollection.overwrite(it as ArrayList<Item>, 1)
        }
        model.mContentType = SubmitContentType.MULTIIMAGE
        if (contentPickerManager != null) {
            contentPickerManager?.setContentType(model.mContentType)
        }
        contentPickerManager?.onTakePhotoClicked()
    }

    override fun startSelectedImagePreview(contentUri: Uri) {
        // The picked URI is resolved to a cursor on the io scheduler, and the result is handled on
        // the main thread.
        mCompositeDisposable.add(
            getMediaFileCursor(activity, contentUri)
                .subscribeOn(Schedulers.io())
                // After a failure, the cursor query is re-run up to three times before the error
                // is delivered.
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        val item = Item(
                            data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                            data.getString(data.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                            data.getLong(data.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                            0
                        )
                        // The cursor is closed right after reading id, MIME type and size, before
                        // the item is added to the collection.
                        data.close()
                        mSelectedCollection.add(item)
                        // Reopening the picker shows the selection with the newly added image in
                        // it.
                        showImagePicker()
                    },
                    { error ->
                        ToastUtil.showShort(R.string.error_loading_image)
                        // On failure nothing is added; a toast is shown and the picker reopens
                        // with the previous selection.
                        showImagePicker()
                    }
                )
        )
    }

    override fun checkPostAvailability() {
        // Stays false for any type other than IMAGE or MULTIIMAGE, which keeps the post button
        // disabled.
        var typeCheckPassed = false
        when (model.contentType) {
            SubmitContentType.IMAGE -> {
                // When editing, an existing thumbnail URL is enough, because no new files are
                // picked.
                if (model.isEditing) {
                    typeCheckPassed = model.mLinkPreviewThumbNail != null
                } else {
                    typeCheckPassed = model.mSelectedContentPaths.size > 0
                }
            }
            SubmitContentType.MULTIIMAGE -> {
                if (model.isEditing) {
                    typeCheckPassed = model.mLinkPreviewThumbNail != null
                } else {
                    typeCheckPassed = model.mSelectedContentPaths?.isNotEmpty() ?: false
                }
            }
            else -> {}
        }

        // Both checks must pass: for example, an IMAGE with one path but no channels leaves the
        // button disabled.
        updatePostButton(enabled = typeCheckPassed && model.mContentChannels.isNotEmpty())
    }

    override fun initializeContentFromFeed(feed: Feed?) {
        // Passing null resets the model to an empty IMAGE state without touching the picker
        // collection.
        prepareContentModel(null)
        viewBinder?.submitPreview?.hideActionButton()
        feed?.let {
            // Setting the thumbnail lets the editing branch of checkPostAvailability pass; the
            // title shows updatedAt in day then short-month form.
            model.mLinkPreviewThumbNail = it.backgroundImageUrl
            model.mAttachmentTitle =
            activity.getString(
                R.string.submission_image_from,
                DateUtil.formatUTC(it.updatedAt, "d MMM")
            )
        }
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == MediaSelectionFragment.REQUEST_CODE_PREVIEW -> {
                // The preview result is applied only when it returns RESULT_OK with the apply
                // extra set to true; otherwise the collection is left unchanged.
                if (resultCode == Activity.RESULT_OK &&
                    data?.getBooleanExtra(SelectedPreviewActivity.EXTRA_RESULT_APPLY, false) == true
                ) {
                    MediaPickerBuilder.updateCollection(mSelectedCollection, data)
                    prepareMultiImageModel()
                }
            }
            // Returning from these flows reopens the media picker
            requestCode == ImageContentPicker.CROP_PICTURE && resultCode == ImageContentPicker.SELECT_IMAGE -> {
                showMediaPickerSheetView()
            }
            requestCode == ImageContentPicker.TAKE_PICTURE && resultCode == Activity.RESULT_CANCELED -> {
                showMediaPickerSheetView()
            }
            requestCode == ImageContentPicker.SELECT_IMAGE && resultCode == Activity.RESULT_CANCELED -> {
                showMediaPickerSheetView()
            }
            else -> {
                // Request codes not handled here go to the base handler.
                super.handleOnActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun submitContent() {
        // An upload job is queued only when there are paths, with a fresh random UUID string per
        // submission; the activity finishes either way, so an empty submission simply closes the
        // screen.
        if (model.mSelectedContentPaths?.isNotEmpty() == true) {
            mApiJobManagerHandler.apiJobManager
                .addJobInBackground(
                    ImageUploadJob(
                        model.submissionModelWithStickers,
                        UUID.randomUUID().toString(),
                        false
                    )
                )
        }
        activity.finish()
    }

    /**
     * Defines what behavior should happen when a content is picked.
     */
    override fun initContentPickerProcessor() {
        // Routes each picked URI: MULTIIMAGE sends it to the preview flow, which adds it to the
        // collection and reopens the picker, while any other type builds a single-image model.
        contentPickerProcessor = object : ContentPickerProcessor {
            override fun processContent(contentUri: Uri?) {
                contentUri?.let {
                    if (model.contentType == SubmitContentType.MULTIIMAGE) {
                        startSelectedImagePreview(it)
                    } else {
                        prepareContentModel(it)
                    }
                } ?: run {
                    // A null URI shows the manager's loading error message, and nothing is shown
                    // when there is no manager.
                    contentPickerManager?.let {
                        ToastUtil.showShort(it.loadingContentErrorMessage)
                    }
                }
            }

            // Removal needs no handling in this handler.
            override fun processRemoveContent() {}

            override fun processRequestIntent(intent: Intent, requestCode: Int) {
                // The call is made right before each launch, so it takes effect for the intent
                // started on the next line.
                Util.setDisableDeathOnFileUriExposure()
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
