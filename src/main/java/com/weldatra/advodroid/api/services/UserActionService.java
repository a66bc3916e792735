/*
 * Sends the app's user actions to the server as asynchronous HTTP requests: following a channel,
 * adding, removing or setting reactions, submitting responses, requesting trackable links,
 * recording engagements, updating, fetching or uploading profile data, creating invite links,
 * acknowledging notifications or content, and calling an arbitrary endpoint. Almost every method
 * builds its URL from a prefix read from the inherited mServiceInfoManager, which the constructor
 * hands over via setServiceInfoCacheManger, so the service must be constructed with a manager
 * before any call. The request is then built with ApiRequest.Builder or VolleyMultipartRequest and
 * executed. Results and failures go only to the listener and error listener that the caller passes
 * in.
 */
package com.weldatra.advodroid.api.services;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.base.VolleyMultipartRequest;
import com.weldatra.advodroid.api.model.ContentChannelMembership;
import com.weldatra.advodroid.api.model.EngagementResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.InviteFriendsLinkModel;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.TrackableLinksResponse;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This class represents the user performed actions on the server.
 */
public class UserActionService extends BaseService {

    /**
     * JSON keys for the body that updateProfile sends; each one must match the field name the
     * profile endpoint expects.
     */
    private static final String PARAM_FIRST_NAME="first_name";
    private static final String PARAM_LAST_NAME="last_name";
    private static final String PARAM_EMAIL="email";
    private static final String PARAM_PHONE_NUMBER="phone_number";
    private static final String PARAM_JOB_TITLE="job_title";
    private static final String PARAM_START_DATE="start_date";
    private static final String PARAM_BIRTHDATE="birthdate";
    private static final String PARAM_POSTAL_CODE="postal_code";
    private static final String PARAM_PRIVATE_PROFILE="private_profile";
    private static final String PARAM_AVATAR_URL="avatar_url";
    private static final String PARAM_DISPLAY_NAME="display_name";

    /**
     * All URL prefixes used below come from this manager, so it is handed to the base class before
     * any request method can run.
     */
    public UserActionService(ServiceInfoManager serviceInfoManager) {
        setServiceInfoCacheManger(serviceInfoManager);
    }

    /**
     * Sends a PUT whose body is the serialized membership object, and delivers the reply mapped to
     * ProgramMembershipRequestResponse. The path places the membership id after
     * program_memberships and the program id after content_channels.
     */
    public void followChannel(String sessionId,
                              String currentProgramMembershipId,
                              String currentProgramId,
                              ContentChannelMembership contentChannelMembership,
                              Response.Listener<ProgramMembershipRequestResponse> listener,
                              ApiErrorListener errorListener) {

        String url = mServiceInfoManager.getServerVersionApiPrefix("v1") +
                "program_memberships/" + currentProgramMembershipId + "/" +
                "content_channels/" + currentProgramId;

        // The tag repeats the program id after the URL, which already ends with that id, so each
        // membership and program pair gets its own tag.
        String tag = url + currentProgramId;

        new ApiRequest.Builder<ProgramMembershipRequestResponse>(url, Request.Method.PUT)
                .withBody(JsonUtil.objToString(contentChannelMembership))
                .withMapping(ProgramMembershipRequestResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Adds a reaction with a POST to contents/{contentId}/reactions/{reaction} under the v2
     * prefix, with the program passed as a query parameter. No mapping class is set, and the
     * listener receives a String.
     */
    public void addReactionToContent(String sessionId,
                                     String contentId,
                                     String currentProgramId,
                                     String reaction,
                                     Response.Listener<String> listener,
                                     ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "contents/" + contentId + "/" +
                "reactions/" + reaction;

        String tag = url + currentProgramId;

        new ApiRequest.Builder<String>(url, Request.Method.POST)
                .withParams(params)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Builds the same URL, parameters and tag as addReactionToContent, so the only thing the
     * server can tell apart is the DELETE method. Because the tags match, an add and a delete for
     * the same content and program share one tag.
     */
    public void deleteReactionFromContent(String sessionId,
                                          String contentId,
                                          String currentProgramId,
                                          String reaction,
                                          Response.Listener<String> listener,
                                          ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "contents/" + contentId + "/" +
                "reactions/" + reaction;

        String tag = url + currentProgramId;

        new ApiRequest.Builder<String>(url, Request.Method.DELETE)
                .withParams(params)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Reaches the same reaction URL as the two methods above, but the caller chooses the HTTP
     * method. The method is a Request.Method constant, for example Request.Method.POST to add or
     * Request.Method.DELETE to remove.
     */
    public void setReactionForContent(String sessionId,
                                      String contentId,
                                      String currentProgramId,
                                      String reaction,
                                      int method,
                                      Response.Listener<NetworkResponse> listener,
                                      ApiErrorListener errorListener)
    {
        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "contents/" + contentId + "/" +
                "reactions/" + reaction;

        String tag = url + currentProgramId;

        // The type argument is NetworkResponse, as the listener takes, and no mapping class is
        // set.
        new ApiRequest.Builder<NetworkResponse>(url, method)
                .withParams(params)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Posts a JSON string that the caller has already built, sent unchanged as the body, to the v1
     * responses endpoint. There is no program query parameter, and the listener receives the reply
     * as a String.
     */
    public void submitResponses(String sessionId,
                                String responsesJSONString,
                                Response.Listener<String> listener,
                                ApiErrorListener errorListener) {

        String url = mServiceInfoManager.getServerVersionApiPrefix("v1") + "responses";

        // The tag ends in the fixed word "programs" and carries no id, so every submission gets
        // the same tag.
        String tag = url + "programs";

        new ApiRequest.Builder<String>(url, Request.Method.POST)
                .withBody(responsesJSONString)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }


    /**
     * Asks the server to create or return trackable links for one content item, with a POST under
     * the v2 prefix. The reply is mapped to TrackableLinksResponse.
     */
    public void getTrackableLink(String sessionId,
                                 String contentId,
                                 String currentProgramId,
                                 Response.Listener<TrackableLinksResponse> listener,
                                 ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "contents/" + contentId + "/" +
                "trackable_links";

        // The tag appends "trackable_links" again and leaves out the program id, so requests for
        // the same content from different programs share a tag.
        String tag = url + "trackable_links";

        new ApiRequest.Builder<TrackableLinksResponse>(url, Request.Method.POST)
                .withParams(params)
                .withMapping(TrackableLinksResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Records an engagement on a content item. It is the only content call here that sends both
     * the program query parameter and a caller-supplied body, which is passed through unchanged.
     */
    public void callEngagement(String sessionId,
                               String contentId,
                               String currentProgramId,
                               String body,
                               Response.Listener<EngagementResponse> listener,
                               ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "contents/" + contentId + "/" +
                "engagements";

        String tag = url + "engagements";

        new ApiRequest.Builder<EngagementResponse>(url, Request.Method.POST)
                .withParams(params)
                .withBody(body)
                .withMapping(EngagementResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Builds a JSON profile from profileData and PUTs it to profiles/{userId}. It returns the
     * executed ApiRequest so the caller can keep a handle to it, and the reply is mapped to
     * ProfileDataResponse.
     */
    public ApiRequest<ProfileDataResponse> updateProfile(
                                       String sessionId,
                                       ProfileData profileData,
                                       String userId,
                                       String currentProgramId,
                                       Response.Listener<ProfileDataResponse> listener,
                                       ApiErrorListener errorListener) {

        //Set the currentProgramId to query parameter.
        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") +
                "profiles/" +
                userId;

        // The tag holds the user id twice, because the URL already ends with it.
        String tag = url + "profiles" + userId;
        // A value of -1 means the date was blank or missing, 0 means it was present but
        // DateUtil.formatUTC returned null, and any other value is epoch milliseconds.
        long startDateLong = -1;
        long birthdateLong = -1;

        // Trace: a blank start date keeps -1 and is later sent as ""; an unparseable one becomes 0
        // and is sent as 0; a date parsed to 1500000000000 ms is sent as 1500000000.
        if(StringUtils.isNotBlank(profileData.getStartDate())){
            Date date = DateUtil.formatUTC(profileData.getStartDate());
            startDateLong = 0;
            if(date!=null){
                startDateLong = date.getTime();
            }
        }

        // Birthday goes through the same three-way rule as the start date, using its own variable.
        if(StringUtils.isNotBlank(profileData.getBirthDay())){
            Date date = DateUtil.formatUTC(profileData.getBirthDay());
            birthdateLong = 0;
            if(date!=null){
                birthdateLong = date.getTime();
            }
        }

        JsonObject profileJson = new JsonObject();

        // The value from getName() is sent under the first_name key.
        profileJson.addProperty(PARAM_FIRST_NAME,profileData.getName());
        profileJson.addProperty(PARAM_LAST_NAME,profileData.getLastName());
        profileJson.addProperty(PARAM_EMAIL,profileData.getEmail());
        profileJson.addProperty(PARAM_PHONE_NUMBER,profileData.getPhone());
        profileJson.addProperty(PARAM_JOB_TITLE,profileData.getJobTitle());
        profileJson.addProperty(PARAM_DISPLAY_NAME,profileData.getDisplayName());

        // Dates are sent in seconds; an empty string when not provided
        if(startDateLong!=-1){
            // Integer division turns milliseconds into whole seconds and drops any fraction of a
            // second.
            profileJson.addProperty(PARAM_START_DATE, Long.valueOf(startDateLong/1000));
        } else {
            // An empty string, not JSON null or a missing key, is what tells the server the date
            // is absent.
            profileJson.addProperty(PARAM_START_DATE, "");
        }

        if(birthdateLong!=-1){
            profileJson.addProperty(PARAM_BIRTHDATE, Long.valueOf(birthdateLong/1000));
        } else {
            profileJson.addProperty(PARAM_BIRTHDATE, "");
        }

        profileJson.addProperty(PARAM_POSTAL_CODE,profileData.getPostalCode());
        // Added as a JSON boolean, not a string.
        profileJson.addProperty(PARAM_PRIVATE_PROFILE,profileData.isPrivateProfile());

        // Unlike the dates, avatar_url is left out of the body entirely when there is no avatar
        // info, rather than sent empty.
        if(profileData.getUserAvatarInfo()!=null) {
            profileJson.addProperty(PARAM_AVATAR_URL, profileData.getUserAvatarInfo().getUrl());
        }

        return new ApiRequest.Builder<ProfileDataResponse>(url, Request.Method.PUT)
                .withParams(params)
                .withBody(JsonUtil.objToString(profileJson))
                .withMapping(ProfileDataResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }



    /**
     * Fetches a user's profile with a GET, mapped to ProfileDataResponse. This is the only method
     * that passes the program id into the prefix lookup as well as the query. The raw ApiRequest
     * is returned to the caller.
     */
    public ApiRequest getProfileInfo(
            String sessionId,
            String userId,
            String currentProgramId,
            Response.Listener<ProfileDataResponse> listener,
            ApiErrorListener errorListener) {

        //Set the currentProgramId to query parameter.
        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2", currentProgramId)
                    + "profiles/" + userId;

        // The tag is the constant "program_memberships", so every profile fetch shares one tag
        // whatever the user or program.
        String tag = "program_memberships";

        return new ApiRequest.Builder<ProfileDataResponse>(url, Request.Method.GET)
                .withParams(params)
                .withMapping(ProfileDataResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Uploads a profile picture as a multipart request to profiles/{userId}/avatar. The program id
     * goes in as a query parameter, and the raw NetworkResponse is delivered to the listener.
     */
    public void submitProfileImage(String sessionId, String userId, String currentProgramId,
                                   Uri photoUri,
                                   Response.Listener<NetworkResponse> listener,
                                   final ApiErrorListener errorListener) {

        String url = new StringBuffer()
                        .append(mServiceInfoManager.getServerVersionApiPrefix("v2"))
                        .append("profiles")
                        .append("/")
                        .append(userId)
                        .append("/")
                        .append("avatar")
                        .toString();

        String tag = url + currentProgramId;

        //Set the currentProgramId to query parameter.
        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        // The file is located from the URI's path string alone, so the URI's path must point at a
        // readable file on the device.
        File photoFile = new File(photoUri.getPath());

        // Besides the full URL, the v2 prefix itself, the URI's last path segment and the word
        // "avatar" are passed to VolleyMultipartRequest.
        VolleyMultipartRequest postContentRequest = new VolleyMultipartRequest(
                url,
                mServiceInfoManager.getServerVersionApiPrefix("v2"),
                photoUri.getLastPathSegment(),
                "avatar",
                sessionId,
                tag,
                photoFile,
                params,
                listener,
                errorListener);

        // prevent multipart response being cached
        postContentRequest.setShouldCache(false);
        // Nothing is returned here, unlike updateProfile, so the caller gets no handle to this
        // upload.
        postContentRequest.execute();
    }

    /**
     * Asks for an invite link with a POST to invite_links. The program goes in the JSON body
     * rather than the query, and the reply is mapped to InviteFriendsLinkModel.
     */
    public void obtainInviteLink(final String sessionId, final String currentProgramId, Response.Listener<InviteFriendsLinkModel> listener, ApiErrorListener errorListener) {
        //v2/invite_links
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "invite_links";
        JsonObject jsonObject = new JsonObject();
        // The program id is sent as a JSON number. A non-numeric id makes Integer.parseInt throw
        // NumberFormatException before any request is built.
        jsonObject.addProperty("program_id", Integer.parseInt(currentProgramId));
        String tag = url + "invite_links" + currentProgramId;

        new ApiRequest.Builder<InviteFriendsLinkModel>(url, Request.Method.POST)
                .withBody(JsonUtil.objToString(jsonObject))
                .withMapping(InviteFriendsLinkModel.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Sends a PUT with no body or parameters to a notification path, which is appended to the
     * assistant server prefix. The session comes from StateManager rather than from the caller.
     */
    public void acknowledgeNotification(
            final String notificationUrl,
            final Response.Listener<NetworkResponse> listener,
            final ApiErrorListener errorListener) {

        final String sessionId = StateManager.getSessionId();

        String url = mServiceInfoManager.getAssistantServerPrefix() + notificationUrl;
        // The tag is the URL, so acknowledging the same notification twice gives the same tag.
        String tag = url;

        new ApiRequest.Builder<NetworkResponse>(url, Request.Method.PUT)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Calls contentUrl as a complete URL, with no prefix added. The HTTP method comes from
     * converting the method string with ApiServiceUtil, and the reply is mapped to FeedResponse.
     */
    public void acknowledgeContent(String contentUrl, String method, Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        final String sessionId = StateManager.getSessionId();
        // Concatenating with an empty string gives a String in every case; a null contentUrl
        // becomes the text "null".
        String url = "" + contentUrl;
        String tag = url;
        new ApiRequest.Builder<FeedResponse>(url, ApiServiceUtil.getMethodTypeFromString(method))
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Generic call to any assistant-server endpoint: the caller supplies the method name, the
     * response class to map into, and optional query parameters and body. The session is read
     * through StateManager using the application instance, not the no-argument overload used
     * above.
     */
    public <T> void callEndpointForMethod(String endpoint, Response.Listener<T> listener, ApiErrorListener
            errorListener, String method, Class<T> dClass, Map<String, String> params, String body) {
        final String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());

        String url = mServiceInfoManager.getAssistantServerPrefix() + endpoint;
        String tag = url;

        // A null, empty or whitespace-only method falls back to GET. Anything else, such as "PUT",
        // is converted by ApiServiceUtil.getMethodTypeFromString.
        ApiRequest.Builder<T> builder = new ApiRequest.Builder<>(url, StringUtils.isNotBlank(method)?ApiServiceUtil.getMethodTypeFromString(method):Request.Method.GET);

        // Null params are skipped, so the builder is left with whatever default it holds.
        if (params != null) {
            builder.withParams(params);
        }

        // The body is attached only when non-null; an empty string is still sent as a body.
        if (body != null) {
            builder.withBody(body);
        }

        builder.withMapping(dClass)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

}
