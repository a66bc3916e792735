/*
 * Turns a failure into an ApiErrorResponse, chooses an error code by the throwable's type, and
 * hands the result to a consumer. A missing connection gets 1000, a timeout 1001, and an existing
 * ApiErrorResponse is passed on with 1002. Any other error uses the HTTP status from the Volley
 * network response, or an empty message with code 0 when no response can be read. The one-argument
 * handle only returns the message.
 */
package com.weldatra.advodroid.api.network;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.api.base.ApiErrorResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ErrorHandler {

    @Inject
    public ErrorHandler() {
    }

    public String handle(final Throwable throwable) {
        return throwable.getMessage();
    }

    public void handle(final Throwable throwable, PlainConsumer<ApiErrorResponse> errorResponse) {
        if (throwable instanceof NoConnectionError){
            errorResponse.accept(new ApiErrorResponse(throwable.getMessage(),1000));
        }else if(throwable instanceof TimeoutError){
            errorResponse.accept(new ApiErrorResponse(throwable.getMessage(),1001));
        }else if(throwable instanceof ApiErrorResponse){
           ((ApiErrorResponse)throwable).errorCode =1002;
           errorResponse.accept(((ApiErrorResponse)throwable));
        }
        else {
            NetworkResponse networkResponse = null;
            // A throwable that is not a VolleyError throws ClassCastException here, which is
            // caught and logged; networkResponse then stays null and the code-0 fallback below
            // applies.
            try {
                networkResponse = ((VolleyError) throwable).networkResponse;
            } catch (Exception e) {
                Timber.e("Cannot handle this error");
            }
            if(networkResponse !=null) {
                ApiErrorResponse response = new ApiErrorResponse(throwable.getMessage(), networkResponse.statusCode);
                errorResponse.accept(response);
                // The consumer has already been called by this point, so this logging does not
                // change what the caller receives.
                if (throwable instanceof ServerError || networkResponse.statusCode == 404) {
                    Timber.e("Cannot handle this error");
                }
            }else{
                errorResponse.accept(new ApiErrorResponse("",0));
            }
        }
    }
}
