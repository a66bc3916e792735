/*
 * Opens DebugSettingsActivity after a hidden gesture: ten clicks on a preference while music
 * volume is zero, then a shake. The constructor installs the click listener. processClick counts
 * the clicks and, on exactly the tenth with volume muted, starts a ShakeDetector whose callback
 * launches the activity once. Clicking again after arming stops the detector, so the shake must
 * follow the tenth click. track discards the instance, and the installed listener keeps it
 * reachable.
 */
package com.weldatra.advodroid.util.debug

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.media.AudioManager

import androidx.preference.Preference

import com.squareup.seismic.ShakeDetector

import timber.log.Timber

class DebugActionsTracker(
    private val context: Context,
    clickTarget: Preference
) {

    private var clickCount = 0
    private var shakeDetector: ShakeDetector? = null
    private var launched: Boolean = false

    init {
        clickTarget.onPreferenceClickListener = Preference.OnPreferenceClickListener { processClick() }
    }

    private fun processClick(): Boolean {
        // The count never resets, so if volume was not zero on the tenth click, this tracker can
        // never arm again.
        clickCount++

        if (clickCount == TARGET_CLICK_COUNT && lowVolumeSet()) {
            Timber.d("Click target reached, waiting for shake event...")
            registerShakeSensor()
        }
        // shakeDetector is set only when arming succeeded, so the eleventh click disarms and later
        // clicks find it null.
        if (clickCount > TARGET_CLICK_COUNT && shakeDetector != null) {
            Timber.d("Too many clicks, don't do anything further")
            unregisterShakeSensor()
        }
        // Returning true reports the click as handled.
        return true
    }

    private fun lowVolumeSet(): Boolean =
        0 == (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getStreamVolume(AudioManager.STREAM_MUSIC)

    private fun registerShakeSensor() {
        val detector = ShakeDetector { launchDebugSettings() }
        detector.start(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        shakeDetector = detector
    }

    private fun unregisterShakeSensor() {
        if (shakeDetector != null) {
            shakeDetector?.stop()
            shakeDetector = null
        }
    }

    private fun launchDebugSettings() {
        // Stops repeated shake callbacks from starting the activity more than once.
        if (launched) return
        launched = true
        unregisterShakeSensor()
        context.startActivity(Intent(context, DebugSettingsActivity::class.java))
    }

    companion object {

        private const val TARGET_CLICK_COUNT = 10

        @JvmStatic
        fun track(context: Context, clickTarget: Preference) {
            DebugActionsTracker(context, clickTarget)
        }
    }

}
