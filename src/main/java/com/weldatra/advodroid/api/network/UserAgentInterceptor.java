/*
 * An OkHttp interceptor that rebuilds each request with a fixed User-Agent header before passing
 * it down the chain.
 */
package com.weldatra.advodroid.api.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the app's User-Agent on every request.
 */
public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already present rather than adding a second one. The
        // original request stays unchanged, because OkHttp requests are immutable.
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build());
    }
}
