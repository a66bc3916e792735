/*
 * Builds and sends the network requests that create, update and change the publication state of
 * user content (notes, links, articles, images, videos), and also fetches sticker pages and asks
 * the server to persist an image URL. Each public function reads the current program id and
 * session id through the top-level getters and picks an endpoint with the routing helpers. It
 * builds the body either as a JSON object or as a string map, then executes the request with a tag
 * made from the endpoint plus a content field. JSON bodies go through ApiRequest.Builder, while
 * article create and update go through multipart requests built from the string map. Results
 * arrive only through the supplied listeners.
 */
package com.weldatra.advodroid.api.services.ApiManagers

import android.net.Uri

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.api.base.ArticleMultipartRequest
import com.weldatra.advodroid.api.base.ServiceInfoManager
import com.weldatra.advodroid.api.base.VolleyMultipartRequest
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.model.StickersResponse
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.ui.UIUtil

import java.io.File
import java.util.HashMap

import org.apache.commons.lang3.StringUtils

/**
 * Shared by the JSON create, update and state requests, but not the multipart, sticker or CDN
 * requests. Volley's DefaultRetryPolicy starts at 60000 ms and allows one retry. Each retry adds
 * timeout times the multiplier, so with 1.0 the retry waits 60000 + 60000 = 120000 ms.
 */
private val policy: RetryPolicy = DefaultRetryPolicy(60000, 1, 1.0f)
/**
 * Read from StateManager on every access rather than cached, so each request carries whatever
 * session is stored at call time; the value may be null.
 */
val sessionId: String?
    get() = StateManager.getSessionId(WeldaTraApplication.getInstance())
/**
 * Also read fresh on each access, so every function sees the program currently selected in
 * StateManager.
 */
val programId: String
    get() = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance())

/**
 * Posts a new note as a JSON body: the common publish fields plus the note colour and the note
 * content type.
 */
fun submitNoteContent(
        model: SubmitContentModel,
        serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader,
        listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener) {
    val requestId = programId
    val channelIds = model.channelIds

    // The channel ids decide the route: directly to program contents or to submissions (see
    // getRequestUrlForPublish).
    val endPoint = getRequestUrlForPublish(requestId, channelIds, configurationReader, serviceInfoManager)
    // The tag combines endpoint and description, so two notes with the same text sent to the same
    // endpoint get equal tags.
    val tag = endPoint + model.description
    val params = getJsonObjectForPublish(model, programId)
    params.addProperty("color", model.color)
    params.addProperty("content_type", SubmitContentType.NOTE.getType())

    ApiRequest.Builder<NetworkResponse>(endPoint, Request.Method.POST)
            .withBody(JsonUtil.objToString(params))
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withRetryPolicy(policy)
            .withTag(tag)
            .execute()
}

/**
 * Posts a link as a JSON body carrying the URL and its thumbnail in addition to the common publish
 * fields.
 */
fun submitLinkContent(
        model: SubmitContentModel,
        serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader,
        listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener) {
    val requestId = programId
    val channelIds = model.channelIds

    val endPoint = getRequestUrlForPublish(requestId, channelIds, configurationReader, serviceInfoManager)
    // Keyed on the link URL instead of the description, since a link post may have no text.
    val tag = endPoint + model.linkUrl

    val params = getJsonObjectForPublish(model, programId)
    params.addProperty("url", model.linkUrl)
    params.addProperty("thumbnail_url", model.linkThumbnail)
    params.addProperty("content_type", SubmitContentType.LINK.getType())

    ApiRequest.Builder<NetworkResponse>(endPoint, Request.Method.POST)
            .withBody(JsonUtil.objToString(params))
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withRetryPolicy(policy)
            .withTag(tag)
            .execute()
}

/**
 * Creates an article as a multipart POST that uploads the photo file alongside form fields.
 * Multipart form fields are strings, so it uses getParamsForPublish instead of the JSON builder.
 */
fun submitArticle(
        model: SubmitContentModel, serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader, listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener) {
    val requestId = programId
    val channelIds = model.channelIds
    val endPoint = getRequestUrlForPublish(requestId, channelIds, configurationReader, serviceInfoManager)
    val tag = endPoint + model.description
    val paramMap: MutableMap<String, String> = getParamsForPublish(model, programId)
    paramMap["content_type"] = SubmitContentType.ARTICLE.getType()
    val photoUri = model.photoUri

    val fileImage = File(Uri.parse(photoUri).path)
    val volleyMultipartRequest = VolleyMultipartRequest(endPoint, serviceInfoManager.getServerVersionApiPrefix("v1"), Uri.parse(photoUri).lastPathSegment, IMAGE, sessionId, tag, fileImage, paramMap, listener, errorListener)
    // Response caching is turned off for this upload.
    volleyMultipartRequest.setShouldCache(false)
    volleyMultipartRequest.execute()
}

/**
 * Updates an existing article with a multipart PUT that carries only form fields. The file name
 * and file arguments are null, so no image part is supplied. The listener receives a value of type
 * T.
 */
fun <T> updateArticle(
        model: SubmitContentModel,
        serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader,
        mappingClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: ApiErrorListener) {
    val requestId = programId
    val contentId = model.contentId
    val channelIds = model.channelIds
    // Uses the same publish-or-submission decision as creation, with the content id appended to
    // the path.
    val endPoint = getRequestUrlForUpdate(requestId, contentId, channelIds, configurationReader, serviceInfoManager)
    val tag = endPoint + model.description
    val params = getParamsForPublish(model, programId)
    // The default device width is sent as a form field alongside the article fields.
    val deviceWidth: String = UIUtil.getDefaultDeviceWidth()
    params["width"] = deviceWidth
    val volleyMultipartRequest = ArticleMultipartRequest(
            endPoint,
            serviceInfoManager.getServerVersionApiPrefix("v1"),
            Request.Method.PUT,
            null,
            IMAGE,
            sessionId,
            tag,
            null,
            params,
            listener,
            errorListener)
    volleyMultipartRequest.setShouldCache(false)
    volleyMultipartRequest.execute()
}

/**
 * Updates any non-article post with a JSON PUT. The response is mapped to mappingClass, and the
 * device width is sent as a query parameter rather than in the body.
 */
fun <T> updateBasePost(
        model: SubmitContentModel,
        serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader,
        mappingClass: Class<T>,
        listener: Response.Listener<T>,
        errorListener: ApiErrorListener) {
    val requestId = programId
    val contentId = model.contentId
    val channelIds = model.channelIds
    val endPoint = getRequestUrlForUpdate(requestId, contentId, channelIds, configurationReader, serviceInfoManager)
    // The tag is the endpoint concatenated with the model's string form.
    val tag = endPoint + model
    val params = getJsonObjectForPublish(model, programId)
    // Only notes carry a colour; other content types get the plain common body.
    if (model.contentType === SubmitContentType.NOTE) {
        params.addProperty("color", model.color)
    }
    val queryParams: MutableMap<String, String> = HashMap()
    queryParams["width"] = UIUtil.getDefaultDeviceWidth()
    ApiRequest.Builder<T>(endPoint, Request.Method.PUT)
            .withBody(JsonUtil.objToString(params))
            .withMapping(mappingClass)
            .withParams(queryParams)
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withRetryPolicy(policy)
            .withTag(tag)
            .execute()
}

/**
 * Changes the publication state of one content item by POSTing to the item's URL with the state
 * appended as the last path segment. For example, state "S" on content "42" goes to
 * ".../submissions/42/S" for a user below admin. The body carries only the program id.
 */
fun updateState(
        contentId: String,
        publicationState: String,
        serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader,
        listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener) {
    val requestUrl = getRequestUrlForUpdateState(programId, contentId, configurationReader, serviceInfoManager)
    val params = JsonObject()
    params.addProperty("program", programId)
    val endPoint = "$requestUrl/$publicationState"
    val tag = endPoint + contentId
    ApiRequest.Builder<NetworkResponse>(endPoint, Request.Method.POST)
            .withBody(JsonUtil.objToString(params))
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withRetryPolicy(policy)
            .withTag(tag)
            .execute()
}

/**
 * Creates an image post whose "images" array holds one object per uploaded URL. Returns the
 * request produced by execute.
 */
fun submitImagePost(
        model: SubmitContentModel,
        serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader,
        linkUrl: List<String>,
        listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener): ApiRequest<NetworkResponse> {
    val requestId = programId
    val channelIds = model.channelIds
    val endPoint = getRequestUrlForPublish(requestId, channelIds, configurationReader, serviceInfoManager)
    val tag = endPoint + model.title
    val params = getJsonObjectForPublish(model, programId)
    params.addProperty("content_type", IMAGE)
    val imagesArray = JsonArray()
    for (data in linkUrl) {
        val url = JsonObject()
        url.addProperty("url", data)
        // When the model holds image models, each URL in linkUrl is expected to match at least one
        // of them by url. Only the first match's sticker ids are attached. If the model has no
        // image models, entries carry just the URL.
        if (model.mImageModels.isNotEmpty()) {
            val imageModelFiltered = model.mImageModels.filter { imageModel -> imageModel.url == data }
            val stickers = imageModelFiltered[0].stickerIds
            url.addProperty("library_item_identifiers", stickers)
        }
        imagesArray.add(url)
    }
    // Added after the loop so the array is complete, and in the same order as linkUrl.
    params.add(IMAGES, imagesArray)
    return ApiRequest.Builder<NetworkResponse>(endPoint, Request.Method.POST)
            .withBody(JsonUtil.objToString(params))
            .withRetryPolicy(policy)
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withTag(tag)
            .execute()
}

/**
 * Creates a video post that references an already uploaded video URL. Returns the request produced
 * by execute.
 */
fun submitVideoPost(
        model: SubmitContentModel,
        serviceInfoManager: ServiceInfoManager,
        configurationReader: ConfigurationReader,
        linkUrl: String,
        listener: Response.Listener<NetworkResponse>,
        errorListener: ApiErrorListener): ApiRequest<NetworkResponse> {
    val requestId = programId
    val channelIds = model.channelIds
    val endPoint = getRequestUrlForPublish(requestId, channelIds, configurationReader, serviceInfoManager)
    val tag = endPoint + model.title
    val params = getJsonObjectForPublish(model, programId)
    params.addProperty("uploaded_video_url", linkUrl)
    params.addProperty("content_type", "video")
    return ApiRequest.Builder<NetworkResponse>(endPoint, Request.Method.POST)
            .withBody(JsonUtil.objToString(params))
            .withRetryPolicy(policy)
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withTag(tag)
            .execute()
}

/**
 * Builds the JSON body shared by every JSON create and update request. Blank title, description
 * and publication state are omitted entirely, while the three boolean flags are always sent.
 * Channel ids are comma-joined, e.g. ["a","b"] becomes "a,b" and an empty list becomes "".
 */
private fun getJsonObjectForPublish(model: SubmitContentModel, programId: String): JsonObject {
    val json = JsonObject()
    json.addProperty("program", programId)
    if (StringUtils.isNotBlank(model.title)) {
        json.addProperty("title", model.title)
    }
    if (StringUtils.isNotBlank(model.description)) {
        json.addProperty("description", model.description)
    }
    val channelIdStr = StringUtils.join(model.channelIds, ",")
    json.addProperty("content_channel_ids_list", channelIdStr)
    json.addProperty("is_commentable", model.enableComments)
    json.addProperty("is_shareable", model.enableSharing)
    json.addProperty("is_translatable", model.enableTranslation)
    if (StringUtils.isNotBlank(model.publicationState)) {
        json.addProperty("publication_state", model.publicationState)
    }
    return json
}

/**
 * Produces the same publish fields as getJsonObjectForPublish, but as strings for multipart forms;
 * booleans become "true" or "false". A non-blank description is sent twice, under "description"
 * and "body".
 */
private fun getParamsForPublish(model: SubmitContentModel, programId: String): MutableMap<String, String> {
    val paramMap: MutableMap<String, String> = HashMap()
    if (StringUtils.isNotBlank(model.title)) {
        paramMap["title"] = model.title
    }
    if (StringUtils.isNotBlank(model.description)) {
        paramMap["description"] = model.description
        paramMap["body"] = model.description
    }
    paramMap["program"] = programId
    val contentChannelIdList = StringUtils.join(model.channelIds, ",")
    paramMap["content_channel_ids_list"] = contentChannelIdList
    paramMap["is_commentable"] = model.enableComments.toString()
    paramMap["is_shareable"] = model.enableSharing.toString()
    paramMap["is_translatable"] = model.enableTranslation.toString()
    if (StringUtils.isNotBlank(model.publicationState)) {
        paramMap["publication_state"] = model.publicationState
    }
    return paramMap
}

/**
 * Fetches one page of the current program's stickers with a GET, passing the page as a query
 * parameter and mapping the response to StickersResponse. No retry policy is set, so the builder's
 * own default applies.
 */
fun getStickersPage(page: String,
                    listener: Response.Listener<StickersResponse>,
                    errorListener: ApiErrorListener, serviceInfoManager: ServiceInfoManager): ApiRequest<StickersResponse> {
    val endPoint = "${serviceInfoManager.getServerVersionApiPrefix("v3")}programs" + "/" + programId + "/" + "stickers"
    val tag = endPoint + "programs"
    val queryParams: MutableMap<String, String> = HashMap()
    queryParams["page"] = page
    return ApiRequest.Builder<StickersResponse>(endPoint, Request.Method.GET)
            .withParams(queryParams)
            .withMapping(StickersResponse::class.java)
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withTag(tag)
            .execute()
}

// Channels that allow direct publishing post to the program contents endpoint, others go to submissions
private fun getRequestUrlForPublish(programId: String, channelIds: List<String>,
                                    configurationReader: ConfigurationReader,
                                    serviceInfoManager: ServiceInfoManager): String {
    // With PUBLISH the URL is the v3 prefix plus "programs/<programId>/contents". Any other
    // publish type gives the v2 prefix plus "submissions".
    return if (configurationReader.publishType(channelIds).equals(PublishConfigurationType.PUBLISH)) {
        val publishUrl = StringBuilder()
        publishUrl.append(serviceInfoManager.getServerVersionApiPrefix("v3"))
                .append("programs")
                .append("/")
                .append(programId)
                .append("/")
                .append("contents")
        publishUrl.toString()
    } else {
        val requestUrl = StringBuilder()
        requestUrl.append(serviceInfoManager.getServerVersionApiPrefix("v2"))
                .append("submissions")
        requestUrl.toString()
    }
}

/**
 * Same routing rule as getRequestUrlForPublish, with "/<contentId>" appended, so creation and
 * update of the same item reach matching resources.
 */
private fun getRequestUrlForUpdate(
        requestId: String, contentId: String,
        channelIds: List<String>, configurationReader: ConfigurationReader,
        serviceInfoManager: ServiceInfoManager): String {
    return if (configurationReader.publishType(channelIds).equals(PublishConfigurationType.PUBLISH)) {
        "${serviceInfoManager.getServerVersionApiPrefix("v3")}programs" + "/" + requestId + "/" + "contents" + "/" + contentId
    } else {
        "${serviceInfoManager.getServerVersionApiPrefix("v2")}submissions" + "/" + contentId
    }
}

private fun getRequestUrlForUpdateState(requestId: String, contentId: String,
                                        configurationReader: ConfigurationReader,
                                        serviceInfoManager: ServiceInfoManager): String {
    // Unlike publish and update, the route here depends on the user's role, not on the channels.
    // Admin and above address program contents directly; everyone else addresses their submission.
    return if (configurationReader.userRoleAdminAndAbove) {
        "${serviceInfoManager.getServerVersionApiPrefix("v3")}programs" + "/" + requestId + "/" + "contents" + "/" + contentId
    } else {
        "${serviceInfoManager.getServerVersionApiPrefix("v2")}submissions" + "/" + contentId
    }
}

/**
 * Asks the server to persist an image at a public URL for the current program. The URL goes as a
 * query parameter on an otherwise empty POST, and the reply is mapped to LinkPreviewResponse.
 */
fun getCdnLink(publicUrl: String,
               listener: Response.Listener<LinkPreviewResponse>,
               errorListener: ApiErrorListener, serviceInfoManager: ServiceInfoManager): ApiRequest<LinkPreviewResponse> {
    val endPoint = serviceInfoManager.getServerVersionApiPrefix("v2") + "programs/" + programId + "/" + "submissions/content_images/persist"
    val tag = endPoint + "programs"
    val queryParams: MutableMap<String, String> = HashMap()
    queryParams["url"] = publicUrl
    return ApiRequest.Builder<LinkPreviewResponse>(endPoint, Request.Method.POST)
            .withParams(queryParams)
            .withMapping(LinkPreviewResponse::class.java)
            .withSessionId(sessionId)
            .withListener(listener)
            .withErrorListener(errorListener)
            .withTag(tag)
            .execute()
}

/**
 * Used both as the image content type in submitImagePost and as an argument to the multipart
 * requests.
 */
const val IMAGE = "image"
/**
 * Key under which submitImagePost stores its array of image objects.
 */
const val IMAGES = "images"
