/*
 * Turns callback-based AssistantService requests into RxJava Singles. Each method wraps one
 * service call in Single.create, so nothing is sent until subscription, and each subscription
 * sends a separate request. The success callback emits the parsed response. The error callback, an
 * ApiErrorListener subclass, usually runs the base handling first and then emits the VolleyError.
 * Most callbacks check isDisposed before emitting, so a result that arrives after the subscriber
 * has gone is dropped rather than delivered.
 */
package com.weldatra.advodroid.datarepository.assistant.datasource;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class RemoteAssistantDataSource {
    private final AdminService mAdminService;
    /**
     * Every request in this class is sent through this service.
     */
    private final AssistantService mAssistantService;

    @Inject
    public RemoteAssistantDataSource(AdminService adminService, AssistantService assistantService) {
        mAdminService = adminService;
        mAssistantService = assistantService;
    }

    /**
     * Arguments go to searchV3 in the same order, followed by the two listeners.
     */
    public Single<AssistantResponse> search(String query, String endPoint, String apiVerb,
                                            String payloadString, String currentSearchContext) {
        return Single.create(emitter -> mAssistantService.searchV3(query, endPoint, apiVerb, payloadString,
                        currentSearchContext, response -> {
                    // Skips emitting once the subscriber has disposed, for example when a screen
                    // is closed mid-request.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Runs the shared base error handling before the error is forwarded to the
                        // Single.
                        super.onErrorResponse(error);
                        // In RxJava 2 an onError after disposal is treated as undeliverable and
                        // sent to the global RxJavaPlugins handler, which by default crashes the
                        // app; this check avoids that.
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                })
        );
    }

    public Single<AssistantResponse> getSearchHistory(String endpoint) {
        return Single.create(emitter -> mAssistantService.getSearchHistory(endpoint,
                response -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                })
        );
    }

    /**
     * Here params follows the two listeners in the service call.
     */
    public Single<AssistantLandingCardDataResponse> fetchAssistantDataFromEndpoint(String endpoint, Map<String, String> params){
       return Single.create(emitter -> mAssistantService.fetchAssistantDataFromEndpoint(endpoint,
               response -> {
                   if (!emitter.isDisposed()) {
                       emitter.onSuccess(response);
                   }
               },
               new ApiErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (!emitter.isDisposed()){
                        emitter.onError(error);
                    }
                }
            }, params
        ));
    }

    /**
     * Takes no query params, only the endpoint.
     */
    public Single<AssistantServicesResponse> fetchAssistantServiceFromEndpoint(String endpoint){
        return Single.create(emitter -> mAssistantService.fetchServiceFromEndpoint(endpoint,
                response -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(response);
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                }
        ));
    }

    /**
     * Same shape as fetchAssistantDataFromEndpoint but produces a list response.
     */
    public Single<AssistantListResponse> fetchAssistantDataListFromEndpoint(String endpoint, Map<String, String> params){
        return Single.create(emitter -> mAssistantService.fetchAssistantDataListFromEndpoint(endpoint,
                response -> {
                    if (!emitter.isDisposed()){
                        emitter.onSuccess(response);
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (!emitter.isDisposed()){
                            emitter.onError(error);
                        }
                    }
                }
                , params));
    }

    /**
     * mappingClass tells the service which type to parse the response into, and the generic return
     * type follows from it.
     */
    public <T>Single<T> fetchAssistantTypedDataFromEndpoint(String endpoint, Class<T> mappingClass, Map<String, String> params) {
        return Single.create(emitter -> mAssistantService.fetchAssistantTypedDataFromEndpoint(endpoint,
                response -> {
                    if (!emitter.isDisposed()){
                        emitter.onSuccess(response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (!emitter.isDisposed()){
                            emitter.onError(error);
                        }
                    }
                },mappingClass, params));
    }

    /**
     * Endpoint only; the parsed response carries the full command list.
     */
    public Single<AssistantAllCommandsResponse> fetchAssistantAllCommandsFromEndpoint(String endpoint) {
        return Single.create(emitter -> mAssistantService.fetchAllAssistantCommands(endpoint,
                response -> {
                    if (!emitter.isDisposed()){
                        emitter.onSuccess(response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (!emitter.isDisposed()){
                            emitter.onError(error);
                        }
                    }
                }));
    }

    /**
     * No endpoint argument; the service chooses where the inbox is read from.
     */
    public Single<AssistantListResponse> getInbox(){
        return Single.create(emitter -> mAssistantService.getInbox(response -> {
            if(!emitter.isDisposed()){
                emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if(!emitter.isDisposed()){
                    // tryOnError returns false instead of calling the global error handler when
                    // the emitter is already terminated, which adds a second guard on top of the
                    // isDisposed check.
                    emitter.tryOnError(error);
                }
            }
        }));
    }

    /**
     * Always sends a GET and parses the result as CounterResponse; both trailing arguments are
     * null.
     */
    public Single<CounterResponse> getUnviewedCount(String endpoint){
        return Single.create(emitter ->{
            mAssistantService.callEndpointForMethod(endpoint,
                    (CounterResponse response) -> {
                        Timber.d("request success");
                        // RxJava ignores an onSuccess that arrives after disposal, so this path
                        // emits without checking.
                        emitter.onSuccess(response);
                    },
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            // Logs the error message before forwarding it.
                            Timber.d("request error %s",error.getMessage());
                            if (!emitter.isDisposed()){
                                emitter.onError(error);
                            }
                        }
                    }, "GET",
                    CounterResponse.class,
                    null,
                    null
            );
        });
    }

    /**
     * The HTTP verb comes from action.method instead of being fixed. Because action is
     * dereferenced inside the create lambda, a null action surfaces as an error on the Single at
     * subscription time and is not thrown when this method is called.
     */
    public Single<PollButtonAssetResponse> getPollButtonAssets(AssistantActions action){
        return Single.create(emitter -> mAssistantService.callEndpointForMethod(action.endpoint,
                (PollButtonAssetResponse response) -> {
                    Timber.d("request success");
                    emitter.onSuccess(response);
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        Timber.d("request error %s",error.getMessage());
                        if (!emitter.isDisposed()){
                            emitter.onError(error);
                        }
                    }
                }, action.method,
                 PollButtonAssetResponse.class,
                null,
                null
        ));

    }
}
