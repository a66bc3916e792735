/*
 * Builds and sends admin-level API calls: push-device registration, program lookup, memberships,
 * policies, content channels, sessions, bootstrap and the assistant bootstrap. Most methods build
 * the URL from a versioned prefix supplied by ServiceInfoManager, then add query parameters or a
 * JSON body, a session id and a tag. They send through ApiRequest.Builder, or through a
 * LifeCycleAwareApiRequest with caching off for calls tied to a LifecycleOwner. Results arrive
 * asynchronously through the listener and error listener passed in, and no method returns a value.
 * Several methods read the current program or session from StateManager instead of taking them as
 * parameters.
 */
package com.weldatra.advodroid.api.services;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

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
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.model.ContentChannelsResponse;
import com.weldatra.advodroid.api.model.PoliciesResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.model.PushNotificationRequestResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AdminService extends BaseService{

    protected static final String API_PUSH_NOTIFICATION_DEVICES = "push_notification_devices";
    protected static final String API_LOGOUT = "logout";


    /**
     * Stores the manager in the inherited mServiceInfoManager field, from which most URLs below
     * are built.
     */
    public AdminService(ServiceInfoManager serviceInfoManager){
        setServiceInfoCacheManger(serviceInfoManager);
    }

    /**
     * The request object is serialized to JSON by JsonUtil and POSTed, and the reply is mapped
     * back onto the same PushNotificationRequestResponse type.
     */
    public void registerPushNotificationDevices(String sessionId, final PushNotificationRequestResponse request, final Response.Listener<PushNotificationRequestResponse> listener, final ApiErrorListener errorListener) {

        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v1")+ API_PUSH_NOTIFICATION_DEVICES;
        // The tag is the URL with the path segment appended again, so it ends in
        // "push_notification_devicespush_notification_devices"; it is a label, not a URL.
        String tag = requestBaseUrl+API_PUSH_NOTIFICATION_DEVICES;
        new ApiRequest.Builder<PushNotificationRequestResponse>(requestBaseUrl, Request.Method.POST)
                .withBody(JsonUtil.objToString(request))
                .withMapping(PushNotificationRequestResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag).execute();
    }

    /**
     * Unlike registration, this uses the v2 prefix and scopes the path by the current program id
     * read from StateManager. It sends a DELETE with no body and no mapping.
     */
    public void unRegisterPushNotificationDevices(String sessionId,final Response.Listener<String> listener, final ApiErrorListener errorListener) {
        String currentProgramId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"programs/"+currentProgramId +"/"+ API_PUSH_NOTIFICATION_DEVICES;
        String tag = requestBaseUrl+API_PUSH_NOTIFICATION_DEVICES;
        new ApiRequest.Builder<String>(requestBaseUrl, Request.Method.DELETE)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag).execute();
    }

    public void getPolicy(String sessionId, final Response.Listener<PoliciesResponse> listener, final ApiErrorListener errorListener) {
        // The program id comes from global state, not from the caller, so policies are always
        // fetched for the current program.
        String programId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v1")+"programs/"+programId+"/policies";
        String tag = requestBaseUrl+"policies";
        new ApiRequest.Builder<PoliciesResponse>(requestBaseUrl, Request.Method.GET)
                .withMapping(PoliciesResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag).execute();
    }

    /**
     * Sends no session id. The query carries the app identifier, the platform and a fixed
     * resolution of "xxlarge".
     */
    public void getPrograms(String appIdentifier, String platform, final Response.Listener<ProgramResponse> listener, final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("app_identifier", appIdentifier);
        params.put("platform", platform);
        params.put("resolution", "xxlarge");
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"programs";
        String tag = requestBaseUrl+"programs";
        new ApiRequest.Builder<ProgramResponse>(requestBaseUrl, Request.Method.GET)
                .withParams(params)
                .withMapping(ProgramResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag).execute();
    }

    /**
     * The body is an already serialized string and is sent as-is in a PUT to the membership's own
     * URL.
     */
    public void putProgramMembership(String sessionId, String currentProgramMembershipId, String request, final Response.Listener<ProgramMembershipRequestResponse> listener, final ApiErrorListener errorListener){
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"program_memberships/"+currentProgramMembershipId;
        String tag = requestBaseUrl+"programs";
        new ApiRequest.Builder<ProgramMembershipRequestResponse>(requestBaseUrl, Request.Method.PUT)
                .withBody(request)
                .withMapping(ProgramMembershipRequestResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withSessionId(sessionId)
                .withTag(tag).execute();
    }

    public void getProgramMembershipV2(String sessionId, String currentProgramId, final Response.Listener<ProgramMembershipResponse> listener, final ApiErrorListener errorListener) {
        // A blank program id returns without calling either listener, so the caller gets no
        // callback at all.
        if(StringUtils.isBlank(currentProgramId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("program_id", currentProgramId);
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"program_memberships";
        // Unlike the other methods, the tag here is the bare path segment and not URL plus
        // segment.
        String tag = "program_memberships";
        // 30 s timeout, one retry, and a backoff multiplier of 1.0. Volley adds timeout ×
        // multiplier on each retry, so the retry waits up to 60 s.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(30000,1,1.0f);
        new ApiRequest.Builder<ProgramMembershipResponse>(requestBaseUrl, Request.Method.GET)
                .withParams(params)
                .withMapping(ProgramMembershipResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withSessionId(sessionId)
                .withTag(tag)
                .withRetryPolicy(retryPolicy)
                .execute();
    }

    public void getProgram(LifecycleOwner lifecycleOwner,String sessionId, String currentProgramId, final Response.Listener<ProgramResponse> listener, final ApiErrorListener errorListener) {
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"programs/"+currentProgramId;
        Map<String, String> params = new HashMap<>();
        params.put("resolution", "xxlarge");
        // programs the user is not logged into are looked up via the disambiguation service
        if(!AppStateManger.isCurrentlyLoggedInto(currentProgramId) &&  StringUtils.isNotBlank(mServiceInfoManager.getDisambiguationService())){
            requestBaseUrl= mServiceInfoManager.getDisambiguationService() + "/v1/programs";
            params.put("program_id", currentProgramId);
        }
        // LifeCycleAwareApiRequest is given a complete URL, so the query parameters are merged
        // into it here, before the tag is built from it.
        requestBaseUrl = WebUtils.appendParamsToUrl(requestBaseUrl, params);
        String tag = requestBaseUrl+"programs";

        LifeCycleAwareApiRequest programRequest = new LifeCycleAwareApiRequest(lifecycleOwner,requestBaseUrl, null, ProgramResponse.class, JsonUtil.getGson(), sessionId, listener, errorListener, Request.Method.GET, tag);
        // With caching off, each call goes to the network and not to Volley's disk cache.
        programRequest.setShouldCache(false);
        programRequest.execute();
    }

    public void getContentChannels(String sessionId, String currentProgramId, final Response.Listener<ContentChannelsResponse> listener, final ApiErrorListener errorListener) {
        // Same silent early return as the membership lookup: a blank program id produces no
        // request and no callback.
        if(StringUtils.isBlank(currentProgramId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("program_id", currentProgramId);
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"content_channels";
        String tag = requestBaseUrl+"content_channels";
        new ApiRequest.Builder<ContentChannelsResponse>(requestBaseUrl, Request.Method.GET)
                .withParams(params)
                .withMapping(ContentChannelsResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withSessionId(sessionId)
                .withTag(tag).execute();

    }

    /**
     * The logout data travels as parameters, not as a JSON body. program_ids is added only when
     * non-blank, so a single-program logout sends just program_id and app_identifier.
     */
    public void logout(String appIdentifier,String programId, String sessionId,String programIds, final Response.Listener<String> listener, final ApiErrorListener errorListener) {
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+ "sessions/logout";
        Map<String, String> params = new HashMap<>();
        params.put("program_id", programId);
        params.put("app_identifier",appIdentifier);
        if(StringUtils.isNotBlank(programIds)){
            params.put("program_ids",programIds);
        }
        String tag = requestBaseUrl+"sessions";
        new ApiRequest.Builder<String>(requestBaseUrl, Request.Method.POST)
                .withParams(params)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withSessionId(sessionId)
                .withTag(tag).execute();
    }

    public void getBootStrapInfo(String appIdentifier, String platform, LifecycleOwner lifecycleOwner,final Response.Listener<BootStrapResponse> listener, final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("app_identifier", appIdentifier);
        params.put("platform", platform);
        // Uses the "default" prefix instead of a numbered version, and passes a null session id to
        // the request because bootstrap runs before any session exists.
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("default") +"bootstrap/detect";
        requestBaseUrl = WebUtils.appendParamsToUrl(requestBaseUrl,params);
        String tag = requestBaseUrl+"programs";
        LifeCycleAwareApiRequest bootStrapRequest = new LifeCycleAwareApiRequest(lifecycleOwner,requestBaseUrl, null, BootStrapResponse.class, JsonUtil.getGson(), null, listener, errorListener, Request.Method.GET, tag);
        bootStrapRequest.setShouldCache(false);
        bootStrapRequest.execute();

    }


    /**
     * The caller supplies the full endpoint, so ServiceInfoManager is not used, and the query
     * carries a single property=value pair.
     */
    public void getProgramsMultitenant( String endPoint, LifecycleOwner lifecycleOwner,String property,String value,final Response.Listener<ProgramResponse> listener, final ApiErrorListener errorListener) {
        String requestBaseUrl = endPoint;
        // The tag is taken from the endpoint before the parameters are appended, so unlike
        // getProgram it holds no query string.
        String tag = requestBaseUrl+"programs";
        Map<String, String> params = new HashMap<>();
        params.put(property,value);
        requestBaseUrl = WebUtils.appendParamsToUrl(requestBaseUrl,params);

        ApiRequest getProgramsRequest=
        new LifeCycleAwareApiRequest<ProgramResponse>(
                lifecycleOwner,requestBaseUrl, null, ProgramResponse.class, JsonUtil.getGson(), null,
                listener, errorListener, Request.Method.GET, tag
                );
        // 30 s initial timeout and max retries of -1. Volley's retry check (retry count <= max
        // retries) fails on the first error, so no retry is made.
        getProgramsRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                -1,
                1.0f));
        getProgramsRequest.setShouldCache(false);
        getProgramsRequest.execute();
    }



    /**
     * Looks a program up by organization slug and program slug. When a disambiguation service is
     * configured it replaces the v2 URL whatever the login state, unlike getProgram.
     */
    public void getProgramsBrandSlug( String brand,String programName,final Response.Listener<ProgramResponse> listener, final ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("org_slug", brand);
        params.put("program_slug", programName);
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"programs";
        if(StringUtils.isNotBlank(mServiceInfoManager.                          getDisambiguationService())){
            requestBaseUrl = mServiceInfoManager.getDisambiguationService() + "/v1/programs";
        }
        String tag = requestBaseUrl+"programs";
        new ApiRequest.Builder<ProgramResponse>(requestBaseUrl, Request.Method.GET)
                .withParams(params)
                .withMapping(ProgramResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag).execute();
    }

    /**
     * Same routing as the slug lookup, keyed on a domain instead. No session id is sent.
     */
    public void getProgramDomain(String domain, final Response.Listener<ProgramResponse> listener, final ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("domain", domain);


        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"programs";
        if(StringUtils.isNotBlank(mServiceInfoManager. getDisambiguationService())){
            requestBaseUrl = mServiceInfoManager.getDisambiguationService() + "/v1/programs";
        }
        String tag = requestBaseUrl+"programs";
        new ApiRequest.Builder<ProgramResponse>(requestBaseUrl, Request.Method.GET)
                .withParams(params)
                .withMapping(ProgramResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag).execute();
    }

    /**
     * PUTs the current program id and a "protected" flag to the sessions endpoint. Both the
     * program id and the session id are read from StateManager, and the reply is mapped as a raw
     * String.
     */
    public void handshakeRequest(boolean enable, final Response.Listener<String> listener, final ApiErrorListener errorListener) {
        Context context = WeldaTraApplication.getInstance();
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2") + "sessions";
        String tag = requestBaseUrl+ "sessions";
        JsonObject body = new JsonObject();
        body.addProperty("program_id", StateManager.getCurrentProgramId(context));
        body.addProperty("protected", enable);

        new ApiRequest.Builder<String>(requestBaseUrl, Request.Method.PUT)
                .withBody(JsonUtil.objToString(body))
                .withListener(listener)
                .withMapping(String.class)
                .withSessionId(StateManager.getSessionId(context))
                .withErrorListener(errorListener)
                .withTag(tag).execute();
    }

    /**
     * Fetches channels for one program filtered by the "ids" parameter; channelId is sent as
     * given, so it may hold whatever id list the server accepts.
     */
    public void getContentChannel(String sessionId, String currentProgramId,String channelId, final Response.Listener<ContentChannelsResponse> listener, final ApiErrorListener errorListener){
        Map<String, String> params = new HashMap<>();
        params.put("program_id", currentProgramId);
        params.put("ids",channelId);
        String requestBaseUrl = mServiceInfoManager.getServerVersionApiPrefix("v2")+"content_channels";
        String tag = requestBaseUrl+"content_channels";
        new ApiRequest.Builder<ContentChannelsResponse>(requestBaseUrl, Request.Method.GET)
                .withParams(params)
                .withMapping(ContentChannelsResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withSessionId(sessionId)
                .withTag(tag).execute();

    }

    public void getAssistantBootstrapRedux(Response.Listener<AssistantBootStrapResponseRedux> listener, final ApiErrorListener errorListener) {
        String programId = StateManager.getProgramId();
        // The base comes from the assistant prefix for this program, and the path begins with "/".
        // The program id is read from StateManager.getProgramId() and not from the context-based
        // lookup the other methods use.
        String requestBaseUrl = mServiceInfoManager.getAssistantServerApiPrefix(programId)+"/programs/"+programId+"/assistant/bootstrap";
        String tag = requestBaseUrl+"assistant";
        new ApiRequest.Builder<AssistantBootStrapResponseRedux>(requestBaseUrl, Request.Method.GET)
                .withMapping(AssistantBootStrapResponseRedux.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withSessionId(StateManager.getSessionId(WeldaTraApplication.getInstance()))
                .withTag(tag).execute();
    }

}
