/*
 * Supplies DefaultHttpDataSource instances for ExoPlayer. The base factory calls
 * createDataSourceInternal for each source it hands out, passing its default request properties.
 * This class adds the stored user agent, timeouts and redirect flag, plus an optional transfer
 * listener. All settings are fixed at construction.
 */
package com.weldatra.advodroid.videoplayer.exoplayer.datasourceimpl;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Factory of HTTP data sources with the given user agent, timeouts and redirect policy; every
 * source sends the factory's default request properties (the player sets Authorization there).
 */
public class SCDefaultHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    private final String mUserAgent;
    private final TransferListener mListener;
    private final int mConnectTimeoutMillis;
    private final int mReadTimeoutMillis;
    /**
     * When true, redirects between http and https are followed.
     */
    private final boolean mAllowCrossProtocolRedirects;

    public SCDefaultHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis,
                                          int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        mUserAgent = userAgent;
        mListener = listener;
        mConnectTimeoutMillis = connectTimeoutMillis;
        mReadTimeoutMillis = readTimeoutMillis;
        mAllowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    /**
     * Called for every createDataSource, so each load gets a new source that shares the factory's
     * default request properties object.
     */
    @Override
    protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        DefaultHttpDataSource dataSource = new DefaultHttpDataSource(mUserAgent, mConnectTimeoutMillis,
                mReadTimeoutMillis, mAllowCrossProtocolRedirects, defaultRequestProperties);
        // With a null listener, no transfer events are reported.
        if (mListener != null) {
            dataSource.addTransferListener(mListener);
        }
        return dataSource;
    }
}
