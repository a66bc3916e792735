/*
 * Sends the account and sign-in requests: fetching the authentication and discovery flows, posting
 * credentials, confirming email tokens, resetting and changing passwords, submitting onboarding
 * answers and validating invites. Each method builds its URL from a ServiceInfoManager prefix,
 * which is either versioned ("v1", "v2", "default") or based on the program, joined with the path
 * constants below. The two flow fetches use a LifeCycleAwareApiRequest bound to the caller's
 * LifecycleOwner with caching turned off. All the others use ApiRequest.Builder. Requests that
 * carry a password send it in a JSON body with a 30-second, no-retry policy. A session id is
 * attached only where a method explicitly adds one.
 */
package com.weldatra.advodroid.api.services;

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
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.model.ValidateInivteResponse;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Service to make API calls to authenticate users.
 */
public class AuthenticationService extends BaseService {
    /**
     * These path segments are joined with "/" to form endpoint paths, for example AUTHENTICATIONS
     * + "/" + PASSWORD_RESETS gives "authentications/password_resets".
     */
    private static final String VALIDATE = "validate";
    private static final String PASSWORD_RESETS = "password_resets";
    private static final String AUTHENTICATIONS = "authentications";
    private static final String AUTHORIZATIONS = "authorizations";
    private static final String ONBOARDING = "onboarding";
    private static final String REDEEM = "redeem";
    private static final String INVITES = "invites";
    private static final String EMAIL_CONFIRMATIONS = "email_confirmations";
    /**
     * These are the key names used both in JSON request bodies and in query params.
     */
    private static final String PARAM_TOKEN = "token";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_OLD_PASSWORD = "old_password";
    private static final String PARAM_EMAIL = "email";
    private static final String PARAM_TERMS_AND_CONDITIONS = "t_and_c";

    private static final String DISCOVERY = "discovery";
    private static final String ADVOCATES = "advocates";


    /**
     * Constructor to initialise the ServiceInfoManager
     *
     * @param serviceInfoManager
     */
    public AuthenticationService(ServiceInfoManager serviceInfoManager) {
        // The manager goes to the base-class setter, and every method below reads
        // mServiceInfoManager for its URL prefix.
        super.setServiceInfoCacheManger(serviceInfoManager);
    }

    /**
     * Fetches the authentication flow from the server
     *
     * @param lifecycleOwner
     * @param programId
     * @param listener
     * @param errorListener
     */
    public void getAuthenticationFlow(LifecycleOwner lifecycleOwner, String programId,
                                      Response.Listener<AuthenticationFlowResponse> listener,
                                      ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        // The program id travels as a query parameter as well as being used to choose the prefix.
        params.put("program", programId);

        String authFlowUriPath = mServiceInfoManager.getServerVersionApiPrefix("v1", programId) +
                AUTHENTICATIONS;
        // The tag is built before the query string is added, so it leaves out the params. With
        // prefix P it is P + "authenticationsauthentications", while the URL is P +
        // "authentications".
        String tag = authFlowUriPath + AUTHENTICATIONS;

        // The params are folded into the URL here because the request below receives the finished
        // URL directly.
        authFlowUriPath = WebUtils.appendParamsToUrl(authFlowUriPath, params);


        LifeCycleAwareApiRequest authFlowRequest =
                new LifeCycleAwareApiRequest<>(
                        lifecycleOwner,
                        authFlowUriPath,
                        null,
                        AuthenticationFlowResponse.class,
                        JsonUtil.getGson(),
                        null,
                        listener,
                        errorListener,
                        Request.Method.GET,
                        tag);

        // Caching is switched off for this request, so every call fetches the flow from the server
        // instead of reusing an earlier response.
        authFlowRequest.setShouldCache(false);

        authFlowRequest.execute();

    }

    /**
     * Submits the credentials to the given endpoint for the program
     *
     * @param programId
     * @param credential
     * @param password
     * @param listener
     * @param errorListener
     */
    public void submitApiRequest(String programId, String credential, String password, boolean work,
                                 String path, Response.Listener<AuthenticationResponse> listener, ApiErrorListener errorListener) {

        // build a request
        String uriPath = mServiceInfoManager.getServerApiPrefix(programId) + path;
        // Every method in this class except getMultitenantDiscovery and the first
        // getAuthenticationFlow tags its request with the URL plus "programs".
        String tag = uriPath + "programs";

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program", programId);
        // The terms-and-conditions flag is sent as the string "true" or "false", not as a JSON
        // boolean.
        requestJson.addProperty(PARAM_TERMS_AND_CONDITIONS, String.valueOf(work));
        if (StringUtils.isNotBlank(credential)) {
            // Leading and trailing whitespace is stripped from the credential, and a blank one
            // leaves the "email" key out.
            requestJson.addProperty(PARAM_EMAIL, StringUtils.strip(credential));
        }
        if (StringUtils.isNotBlank(password)) {
            // The password is sent unstripped, so surrounding spaces stay part of it.
            requestJson.addProperty(PARAM_PASSWORD, password);
        }

        // With max retries at -1, Volley's retry check fails on the first error, so the
        // credentials are posted at most once, with a 30 s timeout.
        RetryPolicy policy = new DefaultRetryPolicy(30000,  -1, 1f);

        // No session id is attached here, so the credentials are the only proof of identity in
        // this POST.
        new ApiRequest.Builder<AuthenticationResponse>(uriPath, Request.Method.POST)
                .withBody(JsonUtil.objToString(requestJson))
                .withMapping(AuthenticationResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withRetryPolicy(policy)
                .withTag(tag)
                .execute();

    }

    /**
     * Verify email token from the advocates
     *
     * @param programId
     * @param token
     * @param listener
     * @param errorListener
     */
    public void advocateEmailConfirmation(String programId, String token, Response.Listener<AuthenticationResponse> listener, ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        // The program and the token both go as query params on a PUT that has no body.
        params.put(PARAM_TOKEN, token);

        // The resulting path is the v1 prefix + "authentications/email_confirmations/redeem".
        String uriPath = mServiceInfoManager.getServerVersionApiPrefix("v1") +
                AUTHENTICATIONS + "/" + EMAIL_CONFIRMATIONS + "/" + REDEEM;
        String tag = uriPath + "programs";

        new ApiRequest.Builder<AuthenticationResponse>(uriPath, Request.Method.PUT)
                .withParams(params)
                .withMapping(AuthenticationResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();

    }

    /**
     * Sending token to verify and create a password for advocate flow
     *
     * @param programId
     * @param token
     * @param password
     * @param listener
     * @param errorListener
     */
    public void advocateResetPassword(String programId, String token, String password,
                                      String api, Response.Listener<AuthenticationResponse> listener,
                                      ApiErrorListener errorListener) {

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program", programId);
        requestJson.addProperty(PARAM_PASSWORD, password);
        // Password and token are always added, even when null, and the program is also included in
        // the body.
        requestJson.addProperty(PARAM_TOKEN, token);

        // The caller supplies the full path after the unversioned prefix, so no version segment is
        // added here.
        String uriPath = mServiceInfoManager.getServerApiPrefix() + api;
        String tag = uriPath + "programs";
        // This is the same single-attempt policy as submitApiRequest: a 30 s timeout and no retry,
        // so the token is submitted at most once.
        RetryPolicy policy = new DefaultRetryPolicy(
                30000,
                -1, 1f);

        new ApiRequest.Builder<AuthenticationResponse>(uriPath, Request.Method.PUT)
                .withBody(JsonUtil.objToString(requestJson))
                .withMapping(AuthenticationResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withRetryPolicy(policy)
                .withTag(tag)
                .execute();

    }

    /**
     * Get the advocate against token to reset the password
     *
     * @param id
     * @param programId
     * @param listener
     * @param errorListener
     */
    public void advocateGetResetPasswordFlow(String id, String programId, Response.Listener<AuthenticationFlowResponse> listener, ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);

        // The id becomes the last path segment, giving the v1 prefix +
        // "authentications/password_resets/" + id.
        String uriPath = mServiceInfoManager.getServerVersionApiPrefix("v1") +
                AUTHENTICATIONS + "/" + PASSWORD_RESETS + "/" + id;
        String tag = uriPath + "programs";

        new ApiRequest.Builder<AuthenticationFlowResponse>(uriPath, Request.Method.GET)
                .withParams(params)
                .withMapping(AuthenticationFlowResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();

    }

    /**
     * The body is sent exactly as the caller passes it. The session token comes from the caller,
     * not from StateManager, and the reply is delivered as an unmapped String.
     */
    public void submitOnboardingResponses(String sessionToken,
                                          String jsonString,
                                          Response.Listener<String> listener, ApiErrorListener errorListener) {
        // build a request
        String uriPath = mServiceInfoManager.getServerVersionApiPrefix("v1") + AUTHORIZATIONS
                + "/" + ONBOARDING;
        String tag = uriPath + "programs";

        new ApiRequest.Builder<String>(uriPath, Request.Method.POST)
                .withBody(jsonString)
                .withSessionId(sessionToken)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();

    }


    public void getMultitenantDiscovery(LifecycleOwner lifecycleOwner, Response.Listener<AuthenticationFlowResponse> listener, ApiErrorListener errorListener) {


        // The discovery URL uses the "default" version prefix and no program parameter, so it can
        // run before any program is chosen.
        String uriPath = mServiceInfoManager.getServerVersionApiPrefix("default") +
                DISCOVERY;
        // The tag here is the plain URL, without the "programs" suffix the other requests use.
        String tag = uriPath;


        LifeCycleAwareApiRequest discoveryFlowRequest =
                new LifeCycleAwareApiRequest<>(
                        lifecycleOwner,
                        uriPath,
                        null,
                        AuthenticationFlowResponse.class,
                        JsonUtil.getGson(),
                        null,
                        listener,
                        errorListener,
                        Request.Method.GET,
                        tag);

        // As with the authentication flow, caching is turned off so that discovery is always
        // fetched fresh.
        discoveryFlowRequest.setShouldCache(false);

        discoveryFlowRequest.execute();

    }

    /**
     * Authenticate password
     *
     * @param sessionId
     * @param programId
     * @param password
     * @param listener
     * @param errorListener
     */
    public void authenticateAdvoWithPassword(String sessionId,
                                             String programId,
                                             String password,
                                             Response.Listener<String> listener, ApiErrorListener errorListener) {

        // build a request
        String uriPath = mServiceInfoManager.getServerVersionApiPrefix("v2") +
                "sessions" + "/" + VALIDATE;
        String tag = uriPath + "programs";

        JsonObject requestJson = new JsonObject();
        // The program is always sent. A blank password is left out, so the server receives only
        // the program key.
        requestJson.addProperty("program", programId);
        if (StringUtils.isNotBlank(password)) {
            requestJson.addProperty(PARAM_PASSWORD, password);
        }

        RetryPolicy policy = new DefaultRetryPolicy(
                30000,
                -1, 1f);

        // The reply is delivered as a raw String, and the caller's sessionId identifies the
        // session being validated.
        new ApiRequest.Builder<String>(uriPath, Request.Method.POST)
                .withBody(JsonUtil.objToString(requestJson))
                .withListener(listener)
                .withErrorListener(errorListener)
                .withRetryPolicy(policy)
                .withSessionId(sessionId)
                .withTag(tag)
                .execute();

    }

    /**
     * Fetches the reset password flow for the current program
     *
     * @param listener
     * @param errorListener
     */
    public void advocateGetResetPasswordFlow(Response.Listener<AuthenticationFlowResponse> listener, ApiErrorListener errorListener) {

        // This overload needs no arguments: it reads the current program id and the session id
        // from StateManager at call time.
        String currentProgramId = StateManager
                .getCurrentProgramId(WeldaTraApplication.getInstance());

        Map<String, String> params = new HashMap<>();
        params.put("program", currentProgramId);

        // The URL has no id segment, unlike the overload above that takes an id.
        String uriPath = mServiceInfoManager.getServerVersionApiPrefix("v1") +
                AUTHENTICATIONS + "/" + PASSWORD_RESETS;
        String tag = uriPath + "programs";

        new ApiRequest.Builder<AuthenticationFlowResponse>(uriPath, Request.Method.GET)
                .withParams(params)
                .withSessionId(StateManager.getSessionId(WeldaTraApplication.getInstance()))
                .withMapping(AuthenticationFlowResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();

    }

    /**
     * Sending oldPassword and create a password for advocate flow
     *
     * @param programId
     * @param password
     * @param oldPassword
     * @param api
     * @param listener
     * @param errorListener
     */
    public void advocateUpdatePassword(String programId, String password, String oldPassword,
                                       String api, Response.Listener<AuthenticationResponse> listener,
                                       ApiErrorListener errorListener) {

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program", programId);
        requestJson.addProperty(PARAM_PASSWORD, password);
        requestJson.addProperty(PARAM_OLD_PASSWORD, oldPassword);

        // The path comes from the caller, as in advocateResetPassword.
        String uriPath = mServiceInfoManager.getServerApiPrefix() + api;
        String tag = uriPath + "programs";
        RetryPolicy policy = new DefaultRetryPolicy(
                30000,
                -1, 1f);

        // Unlike advocateResetPassword, this PUT carries the current session id, so it acts for an
        // already signed-in user.
        new ApiRequest.Builder<AuthenticationResponse>(uriPath, Request.Method.PUT)
                .withBody(JsonUtil.objToString(requestJson))
                .withSessionId(StateManager.getSessionId(WeldaTraApplication.getInstance()))
                .withMapping(AuthenticationResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withRetryPolicy(policy)
                .withTag(tag)
                .execute();

    }

    public void advocateInvite(String token, Response.Listener<ValidateInivteResponse> listener, ApiErrorListener errorListener) {
        // The token is appended to the path exactly as given. For token T the path is the v2
        // prefix + "authentications/invites/validate/T".
        String uriPath = mServiceInfoManager.getServerVersionApiPrefix("v2") +
                AUTHENTICATIONS+ "/" + INVITES + "/" + VALIDATE + "/" +token;
        String tag = uriPath + "programs";

        // A GET with no session id and no params; the reply maps to ValidateInivteResponse.
        new ApiRequest.Builder<ValidateInivteResponse>(uriPath, Request.Method.GET)
                .withMapping(ValidateInivteResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

}
