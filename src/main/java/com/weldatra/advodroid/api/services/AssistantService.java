/*
 * Sends HTTP requests to the assistant server through Volley and returns each parsed reply through
 * the caller's listener, or reports failure through the caller's errorListener. Most methods build
 * their URL from mServiceInfoManager.getAssistantServerPrefix() plus an endpoint the caller
 * supplies, attach the session id read from StateManager at call time, and use ApiRequest.Builder
 * to map the reply onto a model class before calling execute(). getInbox differs: it builds a
 * fixed inbox path from the API prefix and the current program id. The methods keep no state
 * between calls beyond the manager handed in by the constructor, so they can be called in any
 * order.
 */
package com.weldatra.advodroid.api.services;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * All the service endpoints for Assistant are implemented by this class.
 */
public class AssistantService extends BaseService {

    // Params
    public static final String PARAM_CONTEXT = "context";
    public static final String PARAM_BUTTON_LIMIT = "button_limit"; /*expose*/
    public static final String PARAM_UNACKNOWLEDGED = "unacknowledged"; /*expose*/

    /**
     * Constructor to initialise the ServiceInfoManager
     *
     * @param serviceInfoManager
     */
    public AssistantService(ServiceInfoManager serviceInfoManager) {
        // The manager goes to the base-class setter, and every request method below reads
        // mServiceInfoManager for its URL prefix.
        super.setServiceInfoCacheManger(serviceInfoManager);
    }

    /* V3 Apis setup */

    public void searchV3(String query,
                         String api_endPoint,
                         String api_verb,
                         String api_body,
                         String api_contextName,
                         Response.Listener<AssistantResponse> listener,
                         ApiErrorListener errorListener) {

        // build a request
        RetryPolicy policy = new DefaultRetryPolicy(60000, 1, 1f);
        // Both ids are read fresh on each call, so a search always uses the session and program
        // that are current when the call is made.
        String currentSessionId = StateManager.getSessionId();
        String currentProgramId = StateManager.getProgramId();
        // The request is sent to this URL; uriPath below is used only as the request tag.
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + api_endPoint;
        // With prefix P, endpoint E and program id 42, the tag becomes P + E + "search42", so the
        // tag is not the URL that is sent.
        String uriPath = baseUrl + "search" + currentProgramId;

        JsonObject requestJson = new JsonObject();

        // A blank or null query leaves the "query" key out of the body entirely rather than
        // sending an empty string.
        if (StringUtils.isNotBlank(query)){
            requestJson.addProperty("query", query);
        }

        // A blank context name falls back to "assistant", so the body always carries a "context"
        // key.
        String searchContext = StringUtils.isNotBlank(api_contextName) ?
                api_contextName : "assistant";
        requestJson.addProperty(PARAM_CONTEXT, searchContext);

        // A non-blank verb is converted by ApiServiceUtil, and a blank one means GET. A non-blank
        // api_body replaces the built JSON completely, so query and context are then not sent. The
        // retry policy set earlier allows one retry with a backoff multiplier of 1, so under
        // Volley the first attempt waits 60000 ms and the retry waits 60000 + 60000 × 1 = 120000
        // ms.
        new ApiRequest.Builder<AssistantResponse>(baseUrl, StringUtils.isNotBlank(api_verb)
                ? ApiServiceUtil.getMethodTypeFromString(api_verb) : Request.Method.GET)
                .withBody(StringUtils.isNotBlank(api_body) ? api_body : JsonUtil.objToString(requestJson))
                .withRetryPolicy(policy)
                .withMapping(AssistantResponse.class)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(uriPath)
                .execute();

    }

    public void getSearchHistory(String api_endPoint,
                                 Response.Listener<AssistantResponse> listener,
                                 ApiErrorListener errorListener) {


        // A blank endpoint returns at once; neither the listener nor the errorListener is called,
        // so the caller gets no callback at all.
        if (StringUtils.isBlank(api_endPoint)) { return; }
        // build a request
        Context context = WeldaTraApplication.getInstance();
        // This overload takes the application Context, unlike searchV3, which uses the no-argument
        // form.
        String currentSessionId = StateManager.getSessionId(context);
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + api_endPoint;
        // A plain GET with no body or params; the full URL also serves as the tag.
        new ApiRequest.Builder<AssistantResponse>(baseUrl, Request.Method.GET)
                .withMapping(AssistantResponse.class)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();

    }

    public void fetchAssistantDataFromEndpoint(String endPoint,
                                               Response.Listener<AssistantLandingCardDataResponse> listener,
                                               ApiErrorListener errorListener,
                                               Map<String, String> params) {

        // build a request
        Context context = WeldaTraApplication.getInstance();
        String currentSessionId = StateManager.getSessionId(context);
        // The endpoint is appended to the prefix exactly as given, so any separator between them
        // must already be part of one of the two strings.
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + endPoint;

        // The params map goes to the builder as it is; this method does not check it for null.
        new ApiRequest.Builder<AssistantLandingCardDataResponse>(baseUrl, Request.Method.GET)
                .withMapping(AssistantLandingCardDataResponse.class)
                .withParams(params)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();

    }

    public void fetchServiceFromEndpoint(String endPoint,
                                               Response.Listener<AssistantServicesResponse> listener,
                                               ApiErrorListener errorListener) {

        // build a request
        Context context = WeldaTraApplication.getInstance();
        String currentSessionId = StateManager.getSessionId(context);
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + endPoint;

        // Unlike the other fetch methods, this one takes no params map, so the GET carries only
        // the URL and the session id.
        new ApiRequest.Builder<AssistantServicesResponse>(baseUrl, Request.Method.GET)
                .withMapping(AssistantServicesResponse.class)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();

    }

    public void fetchAssistantDataListFromEndpoint(String endPoint,
                                                   Response.Listener<AssistantListResponse> listener,
                                                   ApiErrorListener errorListener,
                                                   Map<String, String> params) {

        // build a request
        Context context = WeldaTraApplication.getInstance();
        String currentSessionId = StateManager.getSessionId(context);
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + endPoint;

        // This mirrors fetchAssistantDataFromEndpoint but maps the reply to AssistantListResponse.
        new ApiRequest.Builder<AssistantListResponse>(baseUrl, Request.Method.GET)
                .withMapping(AssistantListResponse.class)
                .withParams(params)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();

    }

    /**
     * The caller chooses the response type. clazz drives the mapping and must match the listener's
     * T, because the parsed object goes straight to that listener.
     */
    public <T> void fetchAssistantTypedDataFromEndpoint(String endPoint,
                                                       Response.Listener<T> listener,
                                                       ApiErrorListener errorListener,
                                                       Class<T> clazz,
                                                       Map<String, String> params) {

        // build a request
        Context context = WeldaTraApplication.getInstance();
        String currentSessionId = StateManager.getSessionId(context);
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + endPoint;

        new ApiRequest.Builder<T>(baseUrl, Request.Method.GET)
                .withMapping(clazz)
                .withParams(params)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();

    }

    /**
     * This is the most general entry point: the caller picks the verb, the mapping class, the
     * params and the body.
     */
    public <T> void callEndpointForMethod(String endPoint,
                                          Response.Listener<T> listener,
                                          ApiErrorListener errorListener,
                                          String method,
                                          Class<T> clazz,
                                          Map<String, String> params,
                                          String body) {

        // build a request
        Context context = WeldaTraApplication.getInstance();
        String currentSessionId = StateManager.getSessionId(context);
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + endPoint;

        // A blank or null method string falls back to GET. Any other string is converted by
        // ApiServiceUtil.
        ApiRequest.Builder<T> requestBuider = new ApiRequest.Builder<>(baseUrl, StringUtils.isNotBlank(method)
                ? ApiServiceUtil.getMethodTypeFromString(method) : Request.Method.GET);

        // Params and body are attached only when non-null. An empty body "" is still attached,
        // because only null is skipped.
        if (params != null)
            requestBuider.withParams(params);

        if (body != null)
            requestBuider.withBody(body);

        requestBuider.withMapping(clazz)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();
    }


    public void fetchAllAssistantCommands(String endPoint,
                                          Response.Listener<AssistantAllCommandsResponse> listener,
                                          ApiErrorListener errorListener) {
        // build a request
        Context context = WeldaTraApplication.getInstance();
        String currentSessionId = StateManager.getSessionId(context);
        String baseUrl = mServiceInfoManager.getAssistantServerPrefix() + endPoint;

        // The method comes from converting the string "GET" rather than from Request.Method.GET.
        new ApiRequest.Builder<AssistantAllCommandsResponse>(baseUrl, ApiServiceUtil.getMethodTypeFromString("GET"))
                .withMapping(AssistantAllCommandsResponse.class)
                .withSessionId(currentSessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();
    }

    public void getInbox(Response.Listener<AssistantListResponse> listener,
                         ApiErrorListener errorListener) {

        // build an inbox request
        String apiPrefix = mServiceInfoManager.getAssistantServerApiPrefix();
        // The "/" joins the API prefix to the path. With program id 42 the URL is prefix +
        // "/programs/42/assistant/inbox", and a null program id is formatted by String.format as
        // the text "null".
        String apiVersionPrefix = "/";
        String baseUrl = apiPrefix + apiVersionPrefix +
                String.format("programs/%s/assistant/inbox",
                        StateManager.getProgramId());

        // The session id is read here at build time with the no-argument StateManager call, and
        // the full URL also serves as the tag.
        new ApiRequest.Builder<AssistantListResponse>(baseUrl, ApiServiceUtil.getMethodTypeFromString("GET"))
                .withMapping(AssistantListResponse.class)
                .withSessionId(StateManager.getSessionId())
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(baseUrl)
                .execute();
    }

}
