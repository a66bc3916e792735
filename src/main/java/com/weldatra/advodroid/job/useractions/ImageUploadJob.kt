/*
 * Burns sticker overlays into the selected images, then submits the image post once the inherited
 * upload reports its links. onRun re-renders each image that has entities and no base content
 * path. It saves the result as a PNG and swaps the new file into both the image model and
 * mSelectedContentPaths before handing control to the inherited onRun. Both constructors register
 * the job as its own ImageUploadJobListener, so onReadyToSubmit leads to submitPost. submitPost
 * keeps the returned request in submitRequest so onCancel can abort it.
 */
package com.weldatra.advodroid.job.useractions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.utils.PathUtils
import com.weldatra.advodroid.mediaPicker.stickers.utils.getImagesContentDir
import com.weldatra.advodroid.mediaPicker.stickers.utils.writeBitmap
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ImageUploadJob : ImageUploadHelper, ContentUploadingJob, ImageUploadHelper.ImageUploadJobListener {
    /**
     * Pending submit request, kept only so onCancel can cancel it; null until submitPost runs and
     * again after a cancel.
     */
    private var submitRequest: ApiRequest<*>? = null

    /**
     * Transient, so it is left out of Java serialization and must be injected again; onRun does
     * this first, and submitPost relies on that having happened in this instance.
     */
    @Transient
    @Inject
    lateinit var configurationReader: ConfigurationReader


    /**
     * Constructor that takes SubmitContentModel
     */
    constructor(model: SubmitContentModel, jobTag: String, cached: Boolean) : super(model, jobTag, cached) {
        // Registering itself routes the helper's ready callback to onReadyToSubmit in this class.
        addImageUploadListener(this)
    }

    /**
     * Constructor without a model; it registers the same listener so either path submits the same
     * way.
     */
    constructor(jobTag: String, cached: Boolean) : super(jobTag, cached) {
        addImageUploadListener(this)
    }

    override fun onRun() {
        // Must come before any use of configurationReader, since a lateinit field that was never
        // injected throws on access.
        WeldaTraApplication.injector().inject(this)
        if (isSubmitModelInitialized()) {
            val imageModels = mSubmitContentModel.mImageModels
            if (imageModels != null && imageModels.isNotEmpty()) {
                imageModels.forEach { imageModel ->
                    val imageItem = imageModel.item
                    if (imageItem != null) {
                        val entities = imageItem.entities
                        if (entities != null && entities.isNotEmpty()) {
                            // Only images that carry entities and have a blank base content path
                            // are re-rendered; every other image model is left untouched.
                            if (imageItem.baseContentPath.isNullOrBlank()) {
                                // submit().get() blocks until Glide delivers the bitmap, which is
                                // fitted inside contentImageWidth by contentImageHeight with its
                                // aspect ratio kept, so this must not run on the main thread.
                                val scaledBitmap = Glide
                                        .with(applicationContext)
                                        .asBitmap()
                                        .load(imageItem.getContentUri())
                                        .apply(RequestOptions()
                                                .override(imageItem.contentImageWidth, imageItem.contentImageHeight)
                                                .priority(Priority.HIGH)
                                                .fitCenter())
                                        .submit()
                                        .get()
                                // The canvas draws straight into scaledBitmap, so each sticker
                                // drawn below ends up in the pixels written to the file.
                                val canvas = Canvas(scaledBitmap)

                                // loop through the entities and draw them onto the scaledBitmap
                                // 1. Get the imageUrl
                                // 2. generate downloadable bitmap
                                entities.forEach { entity ->
                                    val stickerEntity: ImageEntity?
                                    if (entity is ImageEntity) {
                                        stickerEntity = entity
                                        // Each sticker is fetched at its own size from stickerUrl,
                                        // again blocking until it arrives.
                                        val downloadableBitmap = Glide
                                                .with(applicationContext)
                                                .asBitmap()
                                                .load(stickerEntity.stickerUrl)
                                                .apply(RequestOptions().priority(Priority.HIGH))
                                                .submit()
                                                .get()
                                        // The entity receives its bitmap before draw, which paints
                                        // it onto the shared canvas.
                                        stickerEntity.init(downloadableBitmap)
                                        stickerEntity.draw(canvas, null, false)
                                    }

                                }
                                // The millisecond timestamp gives names like
                                // 1234_with_effects.png, so repeated runs write separate files.
                                val outputFile = File(getImagesContentDir(), String.format("%d_with_effects.png", System.currentTimeMillis()))
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output.
                                outputFile.writeBitmap(scaledBitmap, Bitmap.CompressFormat.PNG, 100)
                                imageModel.setItem(Item.withEffects(imageItem, Uri.fromFile(outputFile)))
                                val originalContentPath = PathUtils.getPath(applicationContext, imageItem.getContentUri())
                                val updatedUri = Uri.fromFile(outputFile)
                                val updatedContentPath = PathUtils.getPath(applicationContext, updatedUri)
                                // The edited path replaces the original at the same index, so
                                // order is kept: paths [a, b, c] with b edited become [a, b2, c].
                                // This relies on the original path being present in the list.
                                val contentPath = mSubmitContentModel.mSelectedContentPaths.indexOf(originalContentPath)
                                mSubmitContentModel.mSelectedContentPaths.removeAt(contentPath)
                                mSubmitContentModel.mSelectedContentPaths.add(contentPath, updatedContentPath)
                            }
                        }
                    }
                }
            }
        }
        // Runs only after every image has been rewritten, so the inherited run sees the updated
        // items and paths.
        super.onRun()

    }


    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        super.onCancel(cancelReason, throwable)
        // Aborts an in-flight submission and drops the reference so it is not cancelled twice.
        if (submitRequest != null) {
            submitRequest!!.cancel()
            submitRequest = null
        }
    }

    override fun onReadyToSubmit(uploadedLinks: List<String>) {
        submitPost(uploadedLinks)
    }

    private fun submitPost(uploadedLinks: List<String>) {
        Timber.d("Submitting image")
        trackProgress(ApplicationConstants.SubmissionState.SUBMITTING, applicationContext.getString(R.string.submission_state_submitting))
        // The returned request is stored so onCancel can reach it while the network call is
        // pending.
        submitRequest = mSubmitContentService.submitImageContent(
                configurationReader,
                mSubmitContentModel,
                uploadedLinks, Response.Listener<NetworkResponse> { response ->
            BehaviorAnalytics.trackEvent("ADV:Submit:success")
            Timber.d("Submitting image for job $mJobTag response")
            // Drafts show the drafts label. Any other state names every channel, joined by comma
            // and newline; for example, two channels become "News,\nSports" inside the completion
            // message.
            var description = applicationContext.getString(R.string.drafts)
            if (!StringUtils.equals("draft", mSubmitContentModel.publicationState)) {
                description = String.format(applicationContext.getString(R.string.uploading_completed_message),
                    StringUtils.join(Observable.fromIterable(mSubmitContentModel.channelIds).map<String> { cid: String -> mCacheManager.getChannelName(cid) }.toList().blockingGet(), ",\n"))
            }
            trackProgress(ApplicationConstants.SubmissionState.SUBMITTING, description)
                EventBus.getDefault().post(UploadingContentEvent(true, mJobTag, SubmitContentType.IMAGE))
            // The event model carries only the first uploaded link, with empty strings and false
            // flags filling the remaining fields.
            val submitContentModel = SubmitContentModel(
                mSubmitContentModel.channelIds,
                SubmitContentType.IMAGE,
                mSubmitContentModel.title,
                mSubmitContentModel.description,
                uploadedLinks[0],
                "",
                "",
                "",
                false,
                false,
                false,
                mSubmitContentModel.publicationState)
            EventBus.getDefault().post(SubmitContentEvent(submitContentModel, SubmitContentEvent.Status.SUCCESS))

            // Only the success listener ends the job here; the error listener below reports the
            // failure through trackProgress and analytics.
            endJob()

        },
                object : ApiErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        // The base listener's handling runs first, before this job logs the error
                        // and records progress.
                        super.onErrorResponse(error)
                        Timber.d("Submitting image for job %s error : %s", mJobTag, error.message)
                        trackProgress(ApplicationConstants.SubmissionState.SUBMITTING, error)
                        BehaviorAnalytics.trackEvent("ADV:Submit:error")
                    }
                })

    }

}
