/*
 * Runs a network-bound background job that uploads the images chosen in a SubmitContentModel and
 * reports progress on the EventBus. onRun injects services, saves or reloads the job record by
 * tag, asks ContentService for one upload URL per selected path, then blocks on a CountDownLatch.
 * uploadImages feeds indexes through a PublishSubject so uploadImage sends one file at a time, and
 * each finished upload triggers the next. Uploaded public or CDN links collect in mUploadedLinks
 * and go to the ImageUploadJobListener after the last index. Error callbacks, cancellation and
 * endJob count the latch down so onRun can return.
 */
package com.weldatra.advodroid.job.useractions

import android.net.Uri
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.birbit.android.jobqueue.Params
import com.weldatra.advodroid.ApplicationConstants.SubmissionState
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse
import com.weldatra.advodroid.api.model.ImageUploadUrls
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.services.ContentService
import com.weldatra.advodroid.api.services.SubmitContentService
import com.weldatra.advodroid.api.services.UserActionService
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.datarepository.jobs.JobRepository
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.job.BaseJob
import com.weldatra.advodroid.job.Priority
import com.weldatra.advodroid.model.UploadContentJobModel
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import com.weldatra.advodroid.util.FileUtil
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The job needs network, runs at high priority and carries mJobTag as a tag. The same tag is the
 * key for the stored UploadContentJobModel in JobRepository. When mCached is true, onRun restores
 * the model from that record instead of storing a new one.
 */
open class ImageUploadHelper(protected var mJobTag: String, private val mCached: Boolean) : BaseJob(
    Params(Priority.HIGH).requireNetwork().addTags(mJobTag)
), ContentUploadingJob {

    /**
     * Transient fields are skipped by Java serialization, so the services are injected again at
     * the start of every onRun.
     */
    @Transient
    @Inject
    lateinit var mSubmitContentService: SubmitContentService

    @Transient
    @Inject
    lateinit var mContentService: ContentService

    @Transient
    @Inject
    lateinit var mJobRepository: JobRepository

    @Transient
    @Inject
    lateinit var mCacheManager: CacheManager

    @Transient
    @Inject
    lateinit var mUserActionService: UserActionService

    private var mImageUploadJobListener: ImageUploadJobListener? = null

    /**
     * Holds one upload target per selected path, in the same order. uploadImages compares the two
     * sizes before starting and uses the same index into both lists.
     */
    private var mUploadLinks: List<ImageUploadUrls> = emptyArray<ImageUploadUrls>().toList()

    /**
     * Links are appended as each upload succeeds: the publicUrl for images, or the URL from
     * getCDNLink for articles. Its size also drives the count-based progress for multi-image jobs.
     */
    private val mUploadedLinks: MutableList<String> = mutableListOf()

    protected lateinit var mSubmitContentModel: SubmitContentModel

    private var mForArticle: Boolean = false

    /**
     * Holds the subscription to the index subject and every per-image upload. cancelUploadRequests
     * clears it, which disposes them but leaves the container usable.
     */
    private val mUploadDisposable = CompositeDisposable()

    /**
     * Byte total of the file, filled only when a single path is selected. Multi-image progress is
     * counted in files instead.
     */
    private var totalSize: Long = 0
    private var uploadedSize: Long = 0
    /**
     * Keeps the latest request of each kind so that cancelUploadRequests can cancel it.
     * uploadImageRequest is replaced for each image, so only the current upload is reachable.
     */
    private var imageUrlsRequest: ApiRequest<ImageUploadUrlResponse>? = null
    private var uploadImageRequest: Request<*>? = null
    private var cdnLinkRequest: ApiRequest<LinkPreviewResponse>? = null

    interface ImageUploadJobListener {

        fun onReadyToSubmit(uploadedLinks: List<String>)
    }

    /**
     * Created in onRun with a count of one. The first countDown, from an error listener,
     * cancellation or endJob, releases the blocked onRun, and later calls have no further effect.
     * Touching it before onRun sets it throws, because it is lateinit.
     */
    lateinit var latch: CountDownLatch

    /**
     * The primary constructor leaves mSubmitContentModel unset, and these constructors set it. A
     * cached job built with a model therefore skips the repository lookup in onRun.
     */
    constructor(model: SubmitContentModel, jobTag: String, cached: Boolean) : this(jobTag, cached) {
        mSubmitContentModel = model

    }

    constructor(model: SubmitContentModel, jobTag: String, cached: Boolean, forArticle: Boolean) : this(model, jobTag, cached) {
        mForArticle = forArticle
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. It receives
     * mUploadedLinks once the last index has passed.
     */
    fun addImageUploadListener(imageUploadJobListener: ImageUploadJobListener) {
        mImageUploadJobListener = imageUploadJobListener
    }

    override fun onRun() {
        WeldaTraApplication.injector().inject(this)

        // A fresh job stores its model under mJobTag, typed ARTICLE when mForArticle is set and
        // IMAGE otherwise. The save is subscribed without waiting for it.
        if (!mCached) {
            var content = SubmitContentType.IMAGE.getType()
            if (mForArticle) {
                content = SubmitContentType.ARTICLE.getType()
            }

            mJobRepository.putJob(UploadContentJobModel(mSubmitContentModel, null, null, mJobTag, content)).subscribe()
        } else {
            // A cached job without a model blocks on the repository. If no record exists under the
            // tag, the run ends here.
            if (!isSubmitModelInitialized()) {
                val uploadContentJobModel: UploadContentJobModel = mJobRepository.getJob(mJobTag)
                        .blockingGet() as UploadContentJobModel? ?: return
                mSubmitContentModel = uploadContentJobModel.submitContentModel

            }
        }

        // With no model or no selected paths there is nothing to upload, so the stored record is
        // dropped and the run ends.
        if (isSubmitModelInitialized()) {
            if ((mSubmitContentModel.mSelectedContentPaths == null
                            || mSubmitContentModel.mSelectedContentPaths.size <= 0)) {
                mJobRepository.removeJob(mJobTag, "").subscribe()
                return
            }
        } else {
            mJobRepository.removeJob(mJobTag, "").subscribe()
            return
        }
        uploadedSize = 0
        // With exactly one path, totalSize becomes the file's length in bytes. If the file can no
        // longer be resolved, it is reported as deleted and the job stops before asking for URLs.
        if (mSubmitContentModel.mSelectedContentPaths.size == 1) {
            val file = FileUtil.parseFileFromUri(Uri.parse(mSubmitContentModel.mSelectedContentPaths[0]))
            if (file != null) {
                totalSize += file.length()
            } else {
                EventBus.getDefault().post(
                        SubmitContentEvent(
                                SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE
                        )
                )
                return
            }
        }
        latch = CountDownLatch(1)


        // One request covers all selected paths. Its success callback starts the upload chain. Its
        // error callback reports GETTING_LINK and releases the latch itself.
        imageUrlsRequest = mContentService.getImageUploadUrl(mSubmitContentModel.mSelectedContentPaths, {
            mUploadLinks = it.urls
            uploadImages()
        }, object : ApiErrorListener() {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                Timber.d("Job %s error : %s", mJobTag, error.message)
                trackProgress(SubmissionState.GETTING_LINK, error)
                latch.countDown()
            }
        })

        // Keeps the job's thread waiting until some callback counts the latch down. An interrupt
        // is rethrown so the run ends with that exception.
        try {
            latch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e
        }

    }

    private fun uploadImages() {
        // If the server returns a different number of URLs than there are paths, no upload starts
        // here.
        if (mUploadLinks.size == mSubmitContentModel.mSelectedContentPaths.size) {
            val publishSubject = PublishSubject.create<Int>()
            val jobFailed = AtomicBoolean()
            trackProgress(SubmissionState.UPLOADING_IMAGE, applicationContext.getString(R.string.uploading_in_progress_message))
            if (!mForArticle) {
                EventBus.getDefault().post(UploadingContentEvent(totalSize, uploadedSize, mSubmitContentModel.description,
                        mSubmitContentModel.mSelectedContentPaths, mSubmitContentModel.mSelectedContentPaths[0], mJobTag,
                        SubmissionState.UPLOADING_IMAGE, SubmitContentType.IMAGE))
            }
            // Each emitted index uploads one file. When the index equals the path count, every
            // file has been handled and the listener receives the links, but only if at least one
            // upload succeeded. Example with two paths: 0 uploads the first file, its doFinally
            // emits 1, that upload's doFinally emits 2, and 2 calls onReadyToSubmit.
            mUploadDisposable.add(publishSubject.subscribe({ index ->
                if (index < mSubmitContentModel.mSelectedContentPaths.size) {
                    val uploadLink = mUploadLinks[index]

                    mUploadDisposable.add(uploadImage(uploadLink, mSubmitContentModel.mSelectedContentPaths[index], index)
                            .doFinally {
                                if (!jobFailed.get()) {
                                    publishSubject.onNext(index + 1)
                                } else {

                                    trackProgress(SubmissionState.UPLOADING_IMAGE, Exception())
                                }
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                Timber.d("Uploaded link " + mUploadLinks[index])
                                //job completed
                            }, {
                                jobFailed.set(true)
                                //job failed
                                Timber.d("Failed link " + mUploadLinks[index])
                            }))
                } else {
                    if (mUploadedLinks.size > 0 && mImageUploadJobListener != null) {
                        mImageUploadJobListener!!.onReadyToSubmit(mUploadedLinks)
                    }
                }
            }, { throwable ->
                Timber.d(throwable)
            }))
            // Seeds the chain with the first index after the subscriber is attached, since a
            // PublishSubject drops values sent before subscription.
            publishSubject.onNext(0)
        }
    }

    private fun uploadImage(uploadLink: ImageUploadUrls, contentUri: String, index: Int): Single<NetworkResponse> {
        Timber.d("Uploading Image")
        // Wraps one Volley upload of the file at contentUri as a Single. The Single succeeds once
        // the server response has arrived, and for articles once the CDN link has arrived too.
        return Single.create { emitter: SingleEmitter<NetworkResponse> ->
            uploadImageRequest = mSubmitContentService.uploadImage(uploadLink.url, File(contentUri), { bytesRead, _, _ ->
                if (isCancelled) {
                    onCancel(3, null)
                    latch.countDown()
                    throw RuntimeException()
                }

                // For a single image, progress is measured in bytes, so 500 of 2000 bytes logs 25
                // percent. For several images, progress is a file count, so with three paths and
                // one link already stored the event reports 2 of 3.
                if (mSubmitContentModel.mSelectedContentPaths.size == 1) {
                    uploadedSize = bytesRead.toLong()
                    if (!mForArticle) {
                        EventBus.getDefault().post(UploadingContentEvent(totalSize, uploadedSize, mSubmitContentModel.description,
                                mSubmitContentModel.mSelectedContentPaths, contentUri, mJobTag,
                                SubmissionState.UPLOADING_IMAGE, SubmitContentType.IMAGE))
                    }
                    Timber.d("Image upload progress: %d", (uploadedSize / totalSize.toFloat() * 100).toInt())
                } else if (!mForArticle) {
                    EventBus.getDefault().post(UploadingContentEvent(mSubmitContentModel.mSelectedContentPaths.size.toLong(), (mUploadedLinks.size + 1).toLong(), mSubmitContentModel.description,
                            mSubmitContentModel.mSelectedContentPaths, contentUri, mJobTag,
                            SubmissionState.UPLOADING_IMAGE, SubmitContentType.IMAGE))
                }

            }, { response ->
                if (mForArticle) {
                    // Articles need the CDN address of the uploaded file, so success is emitted
                    // only after getCDNLink answers. A non-200 upload status then goes through
                    // trackProgress as an ApiErrorResponse, which ends the job.
                    cdnLinkRequest = mSubmitContentService.getCDNLink(
                            uploadLink.publicUrl, { linkResponse ->
                        mUploadedLinks.add(linkResponse.url)
                        if (emitter != null && !emitter.isDisposed) {
                            emitter.onSuccess(response)
                        }
                        if (response.statusCode == 200) {
                            Timber.d("upload image article successful")
                        } else {
                            trackProgress(SubmissionState.UPLOADING_IMAGE, ApiErrorResponse(response.toString(), response.statusCode))

                        }
                    }, object : ApiErrorListener() {

                        override fun onErrorResponse(error: VolleyError) {
                            super.onErrorResponse(error)
                            Timber.d("Submitting image for job %s error : %s", mJobTag, error.message)
                            // A CDN lookup failure is reported as SUBMITTING, counted in
                            // analytics, and releases onRun.
                            trackProgress(SubmissionState.SUBMITTING, error)
                            BehaviorAnalytics.trackEvent("ADV:Submit:error")
                            latch.countDown()
                        }
                    })
                } else {

                    mUploadedLinks.add(uploadLink.publicUrl)
                    // When image models are present, they are expected to line up with the paths,
                    // so the index picks the model that receives this public URL.
                    if (!mSubmitContentModel.mImageModels.isEmpty()) {
                        mSubmitContentModel.mImageModels[index].setUrl(uploadLink.publicUrl)
                    }
                    if (emitter != null && !emitter.isDisposed) {
                        emitter.onSuccess(response)
                    }
                    if (response.statusCode == 200) {
                        Timber.d("upload successful")
                    } else {
                        trackProgress(SubmissionState.UPLOADING_IMAGE, ApiErrorResponse(response.toString(), response.statusCode))

                    }
                }
            }, object : ApiErrorListener() {

                // The Single fails, so the subscriber marks the job failed. The error is then
                // reported under UPLOADING_IMAGE and onRun is released.
                override fun onErrorResponse(error: VolleyError) {
                    super.onErrorResponse(error)
                    if (emitter != null && !emitter.isDisposed) {
                        emitter.onError(error)
                    }
                    trackProgress(SubmissionState.UPLOADING_IMAGE, error)
                    Timber.d("Job " + mJobTag + " error : " + error.message)
                    latch.countDown()
                }
            })


        }
    }

    /**
     * Also called from the progress callback with reason 3. It stops pending network work and
     * deletes temporary copies of the selected files.
     */
    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        cancelUploadRequests()
        clearTempResources()
        Timber.d("Job %s canceled", mJobTag)

    }

    private fun cancelUploadRequests() {
        imageUrlsRequest?.cancel()
        uploadImageRequest?.cancel()
        cdnLinkRequest?.cancel()
        if (!mUploadDisposable.isDisposed) {
            mUploadDisposable.clear()
        }
    }

    /**
     * ApiErrorResponse is checked first, so it ends the job even if it is also an Exception. Other
     * exceptions post the uploading error message without touching the record or latch. Any other
     * value, such as a message string, is posted as progress for non-article jobs using the first
     * path.
     */
    protected fun trackProgress(state: SubmissionState, error: Any) {
        if (error is ApiErrorResponse) {
            EventBus.getDefault().post(UploadingContentEvent(
                    true, applicationContext.getString(R.string.parameters_verification), false, mJobTag,
                    "", "", mSubmitContentModel.description, mSubmitContentModel.description, mSubmitContentModel.channelIds, state, SubmitContentType.IMAGE))
            endJob()
            return
        } else if (error is Exception) {
            EventBus.getDefault().post(UploadingContentEvent(
                    true, applicationContext.getString(R.string.uploading_error_message), true, mJobTag,
                    "", "", mSubmitContentModel.description, mSubmitContentModel.description, mSubmitContentModel.channelIds, state, SubmitContentType.IMAGE))
            return

        }
        if (!mForArticle) {

            EventBus.getDefault().post(UploadingContentEvent(
                    false, error.toString(), mJobTag,
                    mSubmitContentModel.description, mSubmitContentModel.mSelectedContentPaths[0], state, SubmitContentType.IMAGE))
        }


    }

    /**
     * Visits every selected path, and FileUtil decides for each file whether it is a temporary
     * copy to delete.
     */
    private fun clearTempResources() {
        for (path in mSubmitContentModel.mSelectedContentPaths) {
            val imageFile = FileUtil.resolveFilePath(path)
            FileUtil.deleteIfTempFile(imageFile)
        }
    }

    /**
     * Drops the stored record, releases onRun and removes temporary files. It is called from
     * trackProgress on an ApiErrorResponse and is also open to subclasses.
     */
    protected fun endJob() {
        mJobRepository.removeJob(mJobTag, "").subscribe()
        latch.countDown()
        clearTempResources()
    }

    /**
     * Needed because the primary constructor and the cached path leave the lateinit model unset
     * until it is loaded.
     */
    fun isSubmitModelInitialized(): Boolean {
        return (::mSubmitContentModel.isInitialized)
    }
}
