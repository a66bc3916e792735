/*
 * Volley Network that runs each request on a BaseHttpStack with no extra headers and loops until
 * it returns or throws. Success bodies stay open as streams for the request's parser to read and
 * close. Error bodies are read fully, so the Volley errors carry them.
 */
package com.weldatra.advodroid.api.base;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.Collections;

/**
 * A Volley Network that hands 2xx bodies over as a stream (InputStreamNetworkResponse) instead of
 * reading them into memory, so large downloads go straight to disk. Other statuses are read and
 * raised as Volley errors; timeouts are retried by the request's retry policy.
 */
public class InputStreamNetwork implements Network {

    private final BaseHttpStack httpStack;

    public InputStreamNetwork(BaseHttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long start = SystemClock.elapsedRealtime();
        // Each turn is one attempt. Only a socket timeout that the retry policy accepts starts
        // another turn, and elapsed is measured from the first attempt.
        while (true) {
            HttpResponse httpResponse = null;
            try {
                httpResponse = httpStack.executeRequest(request, Collections.<String, String>emptyMap());
                int status = httpResponse.getStatusCode();
                long elapsed = SystemClock.elapsedRealtime() - start;
                if (status >= 200 && status < 300) {
                    // The stream is not closed here; whoever consumes the
                    // InputStreamNetworkResponse must close it.
                    return new InputStreamNetworkResponse(status, httpResponse.getContent(), elapsed, httpResponse.getHeaders());
                }
                NetworkResponse response = new NetworkResponse(status, readFully(httpResponse.getContent()), false,
                        elapsed, httpResponse.getHeaders());
                // 401 and 403 become AuthFailureError and other 4xx become ClientError. Everything
                // else outside 2xx, including 1xx, 3xx and 5xx, becomes ServerError.
                if (status == 401 || status == 403) {
                    throw new AuthFailureError(response);
                } else if (status >= 400 && status < 500) {
                    throw new ClientError(response);
                }
                throw new ServerError(response);
            } catch (SocketTimeoutException e) {
                // retry throws the TimeoutError once the policy's attempts are used up, which ends
                // the loop; otherwise the request is sent again.
                request.getRetryPolicy().retry(new TimeoutError());
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                // An IOException before any response means the connection failed
                // (NoConnectionError). After a response exists, it means reading the body failed
                // (NetworkError).
                if (httpResponse == null) {
                    throw new NoConnectionError(e);
                }
                throw new NetworkError(e);
            }
        }
    }

    /**
     * Reads to end of stream in 4 KB chunks and always closes the stream. A null body gives an
     * empty array.
     */
    private static byte[] readFully(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
