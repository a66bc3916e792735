/*
 * Volley error listener that sorts a failed request into no-network, timeout or server-error
 * handling, and for 401 or 403 responses broadcasts an unauthorized message inside the app.
 * Subclasses override the three protected hooks. The base handleServerError logs codes above 300
 * and sends that broadcast, so an override that still needs either must call super.
 */
package com.weldatra.advodroid.api.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;

import timber.log.Timber;

public class ApiErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(final VolleyError error) {
        // No-connection and timeout errors get codes 1000 and 1001, outside the HTTP status range,
        // so handlers can tell them apart from server replies.
        if (error instanceof NoConnectionError) {
            handleNoNetwork(new ApiErrorResponse(error.getMessage(),
                    1000));
        } else if (error instanceof TimeoutError) {
            handleTimeOut(new ApiErrorResponse(error.getMessage(),
                    1001));
        } else if (error instanceof ApiErrorResponse) {
            // An ApiErrorResponse already carries the status code and endpoint URL set when the
            // error body was parsed, so it is passed on unchanged.
            handleServerError((ApiErrorResponse) error);
        } else if (error.networkResponse != null) {
            // Other errors that have a response are wrapped with their HTTP status code.
            handleServerError(new ApiErrorResponse(error.getMessage(), error.networkResponse.statusCode));
            if (!(error instanceof TimeoutError) && !(error instanceof ServerError)
                    && error.networkResponse.statusCode != 404) {
            } else {
                Timber.e("Cannot handle this error");
            }
        } else {
            Timber.e(error, "Cannot handle this error");
            // Errors without any response are passed on with code 0, which is below the logging
            // threshold and matches neither 401 nor 403.
            handleServerError(new ApiErrorResponse(error.getMessage(), 0));
        }
    }

    /**
     * Called when there the network is not available.
     */
    @SuppressWarnings("unused")
    protected void handleNoNetwork(final ApiErrorResponse apiError) {
    }

    /**
     * Called when there is a timeout error.
     */
    @SuppressWarnings("unused")
    protected void handleTimeOut(final ApiErrorResponse apiError) {
    }

    /**
     * Handle the error if it is a server error.
     */
    protected void handleServerError(final ApiErrorResponse errorResponse) {
        if (errorResponse.errorCode > 300) {
            Timber.d("api_errors" + ", response code " + errorResponse.errorCode
                    + ", reason " + errorResponse.endpointUrl);
        }

        // 401 unauthorized, 403 forbidden
        if (errorResponse.errorCode == 401 ||
                errorResponse.errorCode == 403) {
            sendMessage(WeldaTraApplication.getInstance(),
                    WeldaTraApplication.getInstance().getString(R.string.member_unauthorized));
        }
    }

    private static void sendMessage(@NonNull final Context context,
                                    @NonNull final String message) {
        // The action name comes from a string resource, so receivers must register for that same
        // action with LocalBroadcastManager to hear this in-process broadcast.
        final Intent intent = new Intent(context.getString(R.string.action_unauthorized_api_request));
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
