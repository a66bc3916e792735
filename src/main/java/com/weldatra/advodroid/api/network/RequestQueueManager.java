/*
 * Process-wide singleton that holds three Volley request queues. The main queue uses BasicNetwork
 * over OkHttpStack with 10 worker threads and is built in the constructor. The input-stream and
 * output-stream queues use InputStreamNetwork with 2 threads each and are built on first use. All
 * three point a 20 MiB DiskBasedCache at the same "volley" directory under the app cache dir.
 * Tagging and cancellation apply only to the main queue.
 */
package com.weldatra.advodroid.api.network;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.InputStreamNetwork;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class RequestQueueManager {

    private static final int MAX_BINARY_THREADS = 10;
    private static final int MAX_OUTPUT_STREAM_THREADS = 2;

    private static final String TAG = WeldaTraApplication.class.getSimpleName();
    public static final int MAX_CACHE_SIZE_IN_BYTES = 20 * 1024 * 1024;
    private static final String DEFAULT_CACHE_DIR = "volley";

    private static RequestQueueManager mInstance;
    /**
     * Only the application context is kept, so the caller's context, for example an Activity, is
     * not held by this static singleton.
     */
    private static Context mApplicationContext;
    private RequestQueue mRequestQueue;
    private RequestQueue mInputStreamRequestQueue;
    private RequestQueue mOutStreamRequestQueue;

    private RequestQueueManager(final Context context) {
        mApplicationContext = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; later calls ignore
     * their context argument.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {

        if (mInstance == null) {
            mInstance = new RequestQueueManager(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {

        if (mRequestQueue == null) {
			final OkHttpStack networkStack = new OkHttpStack();
			final File cacheDir = new File(mApplicationContext.getCacheDir(), DEFAULT_CACHE_DIR);
			// 20 * 1024 * 1024 = 20,971,520 bytes is the size limit for this cache object; each
			// queue creates its own object over the shared directory.
			final Cache cache = new DiskBasedCache(cacheDir, MAX_CACHE_SIZE_IN_BYTES);
			final Network network = new BasicNetwork(networkStack);
			mRequestQueue = new RequestQueue(cache, network, MAX_BINARY_THREADS);
			// start() launches the cache and network dispatcher threads; requests added before it
			// would never be processed.
			mRequestQueue.start();
        }

        return mRequestQueue;
    }

    public RequestQueue getInputStreamRequestQueue() {

        if (mInputStreamRequestQueue == null) {
            final OkHttpStack networkStack = new OkHttpStack();
            final File cacheDir = new File(mApplicationContext.getCacheDir(), DEFAULT_CACHE_DIR);
            final Cache cache = new DiskBasedCache(cacheDir, MAX_CACHE_SIZE_IN_BYTES);
            final Network network = new InputStreamNetwork(networkStack);
            mInputStreamRequestQueue = new RequestQueue(cache, network, MAX_OUTPUT_STREAM_THREADS);
            mInputStreamRequestQueue.start();
        }
        return mInputStreamRequestQueue;
    }

    public RequestQueue getOutputStreamRequestQueue() {
        if (mOutStreamRequestQueue == null) {
            final OkHttpStack networkStack = new OkHttpStack();
            final File cacheDir = new File(mApplicationContext.getCacheDir(), DEFAULT_CACHE_DIR);
            final Cache cache = new DiskBasedCache(cacheDir, MAX_CACHE_SIZE_IN_BYTES);
            final Network network = new InputStreamNetwork(networkStack);
            mOutStreamRequestQueue = new RequestQueue(cache, network, MAX_OUTPUT_STREAM_THREADS);
            mOutStreamRequestQueue.start();
        }
        return mOutStreamRequestQueue;
    }

    /**
     * Requests always go to the main queue. A null or empty tag falls back to TAG, the simple name
     * of the application class.
     */
    public <T> void addToRequestQueue(Request<?> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(StringUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // cancelAll(tag) cancels only requests whose tag equals the given object.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public void cancelAllRequest() {
        if (mRequestQueue != null) {
            // A filter that accepts every request cancels everything in the main queue whatever
            // its tag; the two stream queues are untouched.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
        }
    }
}
