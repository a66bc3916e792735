package com.weldatra.advodroid.api.services

import androidx.lifecycle.LifecycleOwner
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.google.gson.JsonObject
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.api.base.BaseService
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest
import com.weldatra.advodroid.api.base.ServiceInfoManager
import com.weldatra.advodroid.api.base.UploadRequest
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.model.StickersResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.network.ProgressRequestBody
import com.weldatra.advodroid.api.services.ApiManagers.getCdnLink
import com.weldatra.advodroid.api.services.ApiManagers.getStickersPage
import com.weldatra.advodroid.api.services.ApiManagers.submitArticle
import com.weldatra.advodroid.api.services.ApiManagers.submitImagePost
import com.weldatra.advodroid.api.services.ApiManagers.submitLinkContent
import com.weldatra.advodroid.api.services.ApiManagers.submitNoteContent
import com.weldatra.advodroid.api.services.ApiManagers.submitVideoPost
import com.weldatra.advodroid.api.services.ApiManagers.updateArticle
import com.weldatra.advodroid.api.services.ApiManagers.updateBasePost
import com.weldatra.advodroid.api.services.ApiManagers.updateState
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.network.WebUtils
import java.io.File

class SubmitContentService(serviceInfoManager: ServiceInfoManager) :
    BaseService() {

    companion object {
        const val IMAGE = "image"
        const val VIDEO = "video"
    }

    /**
     * Every request below passes mServiceInfoManager, so it is set up before any method runs.
     */
    init {
        setServiceInfoCacheManger(serviceInfoManager)
    }

    /**
     * Used for Link, Note and Article submission only
     *
     * @param model             Model containing all the information required to submit content
     * @param configurationReader   The reader to access configuration parameters
     * @param listener          Response listener
     * @param errorListener     Error Listener
     */
    fun submitContent(
        configurationReader: ConfigurationReader, model: SubmitContentModel,
        listener: Response.Listener<NetworkResponse>, errorListener: ApiErrorListener
    ) {
        // Built only when the else branch throws, so supported types never format the message.
        fun getErrorMessage(): String {
            return String.format("Unsupported submit content type - %s", model.contentType)
        }

        // Only NOTE, LINK and ARTICLE are handled; video and image posts go through
        // submitVideoContent and submitImageContent, which also return the request.
        when (model.contentType) {
            SubmitContentType.NOTE -> {
                submitNoteContent(
                    model,
                    mServiceInfoManager,
                    configurationReader, listener, errorListener
                )
            }

            SubmitContentType.LINK -> {
                submitLinkContent(
                    model,
                    mServiceInfoManager,
                    configurationReader, listener, errorListener
                )
            }

            SubmitContentType.ARTICLE -> {
                submitArticle(
                    model,
                    mServiceInfoManager,
                    configurationReader, listener, errorListener
                )
            }

            else -> {
                // Any other (or missing) content type is not supported by this service
                throw UnsupportedOperationException(getErrorMessage())
            }
        }
    }

    /**
     * Submit an object of type SubmitContent to server.
     *
     * @param model             Model containing all the information required to submit content
     * @param configurationReader   The reader to access configuration parameters
     * @param listener          Response listener
     * @param errorListener     Error Listener
     */
    fun submitVideoContent(
        configurationReader: ConfigurationReader, model: SubmitContentModel,
        linkUrl: String, listener: Response.Listener<NetworkResponse>, errorListener: ApiErrorListener
    ): ApiRequest<*> {
        // Unlike submitContent, this returns the request it started.
        return submitVideoPost(
            model,
            mServiceInfoManager,
            configurationReader, linkUrl, listener, errorListener
        )
    }

    /**
     * Submit an object of type SubmitContent to server.
     *
     * @param model             Model containing all the information required to submit content
     * @param configurationReader   The reader to access configuration parameters
     * @param listener          Response listener
     * @param errorListener     Error Listener
     */
    fun submitImageContent(
        configurationReader: ConfigurationReader, model: SubmitContentModel,
        linkUrl: List<String>, listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener
    ): ApiRequest<*> {
        return submitImagePost(
            model,
            mServiceInfoManager,
            configurationReader, linkUrl, listener, errorListener
        )
    }

    /**
     * Update submit content object after  submission.
     *
     * @param model @link SubmitContentModel  Model containing all the information required
     * @param mappingClass          Class to return object of corresponding class
     * @param listener @link Response.listener <T>  Response listener
     * @param errorListener @link ApiErrorListener
     */
    fun <T> updateContent(
        configurationReader: ConfigurationReader, model: SubmitContentModel, mappingClass: Class<T>?,
        listener: Response.Listener<T>, errorListener: ApiErrorListener
    ) {
        // mappingClass is declared nullable but is force-unwrapped on both branches, so passing
        // null throws a NullPointerException before any request is built.
        if (model.contentType === SubmitContentType.ARTICLE)
            updateArticle(
                model,
                mServiceInfoManager,
                configurationReader, mappingClass!!, listener, errorListener
            )
        else
            updateBasePost(
                model,
                mServiceInfoManager,
                configurationReader, mappingClass!!, listener, errorListener
            )
    }

    /**
     * Uploading video
     *
     * @param url               url for uploading.
     * @param file              Uplaoded files file.
     * @param progressListener  Progress listener
     * @param listener          Response listener
     * @param errorListener     Error Listener
     */
    fun uploadVideo(
        url: String, file: File, progressListener: ProgressRequestBody.ProgressListener,
        listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener
    ): Request<*> {
        // Volley grows the timeout by timeout × multiplier on each retry, so with 1f the first
        // attempt waits 60 s and a retry waits 120 s; retries are capped at DEFAULT_MAX_RETRIES.
        val retryPolicy: RetryPolicy =
            DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f)
        val uploadRequest = UploadRequest(
            Request.Method.PUT, url, file,
            progressListener, listener, errorListener
        )
        // Upload responses are not stored in Volley's cache; each PUT goes to the server.
        uploadRequest.setShouldCache(false)
        uploadRequest.setRetryPolicy(retryPolicy)
        // The request is returned already started.
        uploadRequest.execute()
        return uploadRequest
    }

    /**
     * Uploading image
     *
     * @param url               url for uploading.
     * @param file              Uplaoded files file.
     * @param progressListener  Progress listener
     * @param listener          Response listener
     * @param errorListener     Error Listener
     */
    fun uploadImage(
        url: String, file: File, progressListener: ProgressRequestBody.ProgressListener,
        listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener
    ): Request<*> {
        // Unlike uploadVideo, no retry policy is set here, so the upload keeps whatever policy
        // UploadRequest starts with.
        val uploadRequest = UploadRequest(
            Request.Method.PUT, url, file, progressListener, listener,
            errorListener
        )
        uploadRequest.setShouldCache(false)
        uploadRequest.execute()
        return uploadRequest
    }

    /**
     * Updates the publication state of the link.
     *
     * @param contentId         Content id.
     * @param publicationState  New State
     * @param configurationReader   Configuration reader
     * @param listener          Response listener
     * @param errorListener     Error Listener
     */
    fun updatePublicationState(
        contentId: String, publicationState: String,
        configurationReader: ConfigurationReader, listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener
    ) {
        updateState(
            contentId, publicationState,
            mServiceInfoManager, configurationReader, listener, errorListener
        )
    }

    /**
     * Get the CDN link of the uploaded video.
     *
     * @param publicUrl         Public url of the uploaded video.
     * @param listener          Response listener
     * @param errorListener     Error Listener
     *
     * @returns the API request that was made
     */
    fun getCDNLink(
        publicUrl: String,
        listener: Response.Listener<LinkPreviewResponse>,
        errorListener: ApiErrorListener
    ): ApiRequest<LinkPreviewResponse> = getCdnLink(publicUrl, listener, errorListener, mServiceInfoManager)


    /**
     * Get the preview of the link.
     *
     * @param sessionId         User's session id.
     * @param program           Current program id.
     * @param preview_url       Link preview url
     * @param listener          Response listener
     * @param errorListener     Error Listener
     */
    fun getLinkPreview(
        sessionId: String?, program: String, preview_url: String,
        listener: Response.Listener<LinkPreviewResponse>, errorListener: ApiErrorListener
    ) {
        // tag is both the request URL and the base of linkPreviewTag, which appends "programs" and
        // is what the request is tagged with.
        val tag = mServiceInfoManager.getServerVersionApiPrefix("v2") + "link_previews"
        val linkPreviewTag = tag + "programs"

        // The server receives the link and program in a JSON body, while the session travels
        // separately through withSessionId.
        val requestBody = JsonObject()
        requestBody.addProperty("url", preview_url)
        requestBody.addProperty("program", program)

        val objReq = ApiRequest.Builder<LinkPreviewResponse>(tag, Request.Method.POST)
            .withBody(
                JsonUtil.objToString(
                    requestBody
                )
            )
            .withMapping(LinkPreviewResponse::class.java)
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withTag(linkPreviewTag)
        objReq.execute()

    }


    /**
     * Get user submitted content data
     * @param feedItemId - feed item id
     * @param listener - the listener object for success response
     * @param errorListener - the listener object for error response
     */
    fun getUserSubmittedItemData(
        lifecycleOwner: LifecycleOwner,
        feedItemId: String,
        listener: Response.Listener<Feed>,
        errorListener: ApiErrorListener
    ) {

        // Program and session come from StateManager here instead of being passed in, so this
        // always targets the current program.
        val currentProgramId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance())
        val sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance())
        val params: MutableMap<String, String> = HashMap()
        params["program"] = currentProgramId
        var url: String =
            mServiceInfoManager.getServerVersionApiPrefix("v2") + "submissions/" + feedItemId
        // The program id is sent as a query parameter on the submissions URL.
        url = WebUtils.appendParamsToUrl(url, params)
        // The cache key appends the program id again to a URL that already carries it in its
        // query.
        val cacheKey = url + currentProgramId

        // The body is null because this is a GET; the request is bound to lifecycleOwner.
        val objectRequest = LifeCycleAwareApiRequest<Feed>(
            lifecycleOwner,
            url, null,
            Feed::class.java, JsonUtil.getGson(), sessionId, listener,
            errorListener, Request.Method.GET, cacheKey
        )

        // Volley's cache is bypassed, so every call fetches the submission from the server.
        objectRequest.setShouldCache(false)
        objectRequest.execute()

    }

    /**
     * The inner call passes four arguments, so it resolves to the imported
     * ApiManagers.getStickersPage rather than recursing into this three-parameter method.
     */
    fun getStickersPage(
        page: String,
        listener: Response.Listener<StickersResponse>,
        errorListener: ApiErrorListener
    ): ApiRequest<StickersResponse> = getStickersPage(page, listener, errorListener, mServiceInfoManager)


}
