/*
 * ApiRequest that ties itself to a LifecycleOwner and cancels its requests when that owner is
 * destroyed.
 */
package com.weldatra.advodroid.api.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.Response;
import com.google.gson.Gson;

public class LifeCycleAwareApiRequest<T> extends ApiRequest<T> implements LifecycleObserver {

    public LifeCycleAwareApiRequest(LifecycleOwner lifecycleOwner, String url, String apiDelimitedParams, Class<T> object
            , Gson gson, String csrfToken, Response.Listener<T> responseListener, ApiErrorListener errorListener,
                                    int method, String tag) {
        super(url, apiDelimitedParams, object, gson, csrfToken, responseListener, errorListener, method, tag);
        // A null owner is allowed; the request then has no lifecycle tie, and this class never
        // cancels it.
        if (null != lifecycleOwner) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Package-private, so the lifecycle adapter in this package can call it on ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onActivityDestroyed() {
        this.cancelAllRequests();
    }


}
