package com.weldatra.advodroid.api.base;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.io.InputStream;
import java.util.List;

/**
 * A successful response whose body is left unread as a stream (data is empty); the request that
 * parses it reads and closes ins.
 */
public class InputStreamNetworkResponse extends NetworkResponse {

    public final InputStream ins;

    public InputStreamNetworkResponse(int statusCode, InputStream ins, long networkTimeMs, List<Header> headers) {
        super(statusCode, new byte[0], false, networkTimeMs, headers);
        this.ins = ins;
    }
}
