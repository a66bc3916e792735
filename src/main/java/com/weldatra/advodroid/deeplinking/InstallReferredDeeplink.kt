/*
 * Reads the Play install referrer and saves it as a deferred deeplink in the cache manager when it
 * is a non-empty https URL the app can open itself. connect builds a client and starts a
 * connection, and the result arrives in onInstallReferrerSetupFinished. That callback reads the
 * referrer or gives up, ends the connection, then either schedules a retry or finishes. A retry
 * runs connect again on a Timer after 2.5 seconds, up to a bounded count, and finish cancels the
 * timer so later callbacks schedule nothing.
 */
package com.weldatra.advodroid.deeplinking

import android.content.Context
import android.webkit.URLUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.util.network.WebUtils
import java.util.Timer
import java.util.TimerTask
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class InstallReferredDeeplink(private val mContext: Context, cacheManager: CacheManager?)
    : InstallReferrerStateListener {

    private lateinit var mReferrerClient: InstallReferrerClient
    /**
     * One timer is shared by all retries. Once it is cancelled it cannot be reused, so finish is
     * final.
     */
    private val mTimer = Timer()
    /**
     * Counts scheduled retries and is never reset.
     */
    private var mRetryCount = 0
    /**
     * Set once the timer is cancelled; a later disconnect then schedules nothing.
     */
    private var mFinished = false
    private val mCacheManager: CacheManager? = cacheManager

    companion object {
        private const val TIME_MS_BETWEEN_RETRIES = 2500
        private const val MAX_INSTALL_REFERRER_RETRIES = 5
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        var shouldRetry = false
        // OK reads the referrer. SERVICE_UNAVAILABLE, -1 and a failed read set a retry.
        // FEATURE_NOT_SUPPORTED, DEVELOPER_ERROR and any other code finish without a retry.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established.
                try {
                    val response = mReferrerClient.installReferrer
                    val mDeepLink = response.installReferrer
                    // All three checks must pass and mCacheManager must be non-null, or nothing is
                    // saved; no retry follows in that case.
                    if (StringUtils.isNotEmpty(mDeepLink) && URLUtil.isHttpsUrl(mDeepLink)
                        && WebUtils.canHandleIntentNatively(mContext, mDeepLink)
                    ) {
                        if (mCacheManager != null) {
                            mCacheManager.setDeferredDeeplink(mDeepLink)
                            Timber.d("Install referrer setting cached deeplink: $mDeepLink")
                        }
                    }

                    // Values for debugging
                    val referrerClickTime = response.referrerClickTimestampSeconds
                    val appInstallTime = response.installBeginTimestampSeconds
                    val instantExperienceLaunched = response.googlePlayInstantParam
                    Timber.d("Install referrer: $mDeepLink")
                    Timber.d("Install referrerClickTime: $referrerClickTime")
                    Timber.d("Install appInstallTime: $appInstallTime")
                    Timber.d("Install instantExperienceLaunched: $instantExperienceLaunched")

                } catch (e: Exception) {
                    Timber.d("There was an error fetching your referrer details. $e")
                    shouldRetry = true
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                // API not available on the current Play Store app.
                Timber.d("API not available on the current Play Store app.")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                shouldRetry = true
                // Connection couldn't be established.
                Timber.d("Service is currently unavailable.")
            }
            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> Timber.d("Unexpected error.")
            -1 -> {
                shouldRetry = true
                Timber.d("Service was disconnected unexpectedly.")
            }
        }
        // The current client is ended before any retry, because the next connect builds a new one.
        disconnect()
        if (shouldRetry) retryConnection() else finish()
    }

    /**
     * A disconnect after finish schedules nothing, because of retryConnection's mFinished check.
     */
    override fun onInstallReferrerServiceDisconnected() {
        Timber.d("Install Referrer Service Disconnected.")
        // Retry connection
        retryConnection()
    }

    /**
     * Each call replaces mReferrerClient. A SecurityException is only logged, so neither a retry
     * nor finish follows it.
     */
    fun connect() {
        try {
            mReferrerClient = InstallReferrerClient.newBuilder(mContext).build()
            mReferrerClient.startConnection(this)
        } catch (e: SecurityException) {
            Timber.e("Install referrer client could not start connection $e")
        }
    }

    private fun retryConnection() {
        // Scheduling on a cancelled Timer throws IllegalStateException, so this check must come
        // first.
        if (mFinished) return
        // With a maximum of 5, retries are scheduled while the count is 0 through 5, and the next
        // call finds 6 and stops.
        if (mRetryCount > MAX_INSTALL_REFERRER_RETRIES) {
            Timber.d("Already retried 5 times. Disconnecting...")
            disconnect()
            finish()
            return
        }
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                connect()
            }
        }, TIME_MS_BETWEEN_RETRIES.toLong())
        mRetryCount++
    }

    private fun finish() {
        mFinished = true
        mTimer.cancel()
    }

    private fun disconnect() {
        // endConnection is called only on a ready client, and its errors are logged, not thrown.
        if (mReferrerClient.isReady) {
            try {
                mReferrerClient.endConnection()
            } catch (e: Exception) {
                Timber.e("Error closing referrer connection $e")
            }
        }
    }
}
