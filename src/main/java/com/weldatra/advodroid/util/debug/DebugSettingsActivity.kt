/*
 * Provides a debug screen with two controls: a checkbox that turns log recording on or off, and an
 * action that shares the cached logs.txt file. The recording flag is read from StateManager when
 * the screen opens and written back on each toggle. Toggling also rebuilds the Timber trees, so
 * the change takes effect immediately.
 */
package com.weldatra.advodroid.util.debug

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.weldatra.advodroid.BuildConfig
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.util.CacheUtil
import com.weldatra.advodroid.util.Util

import java.io.File

import timber.log.Timber

class DebugSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_settings)

        val box: CheckBox = findViewById(R.id.logRecordingCheckBox)
        box.isChecked = (StateManager.getBoolean("log_recording_enabled"))
        findViewById<TextView>(R.id.shareLogFile).setOnClickListener {
            shareLogFile()
        }
        // Tapping the label flips the checkbox, persists the new value, and then replants the
        // trees to match it.
        findViewById<TextView>(R.id.logRecordingText).setOnClickListener {
            val box: CheckBox = findViewById(R.id.logRecordingCheckBox)
            val checked = !box.isChecked
            findViewById<CheckBox>(R.id.logRecordingCheckBox).isChecked = checked
            StateManager.putBoolean("log_recording_enabled", checked)
            replantTrees(checked)
        }
    }

    private fun shareLogFile() {
        val path = CacheUtil.getCacheDir(this) + File.separator + "logs.txt"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/*"
            putExtra(Intent.EXTRA_STREAM, Util.getUriFromFile(File(path)))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // If the file is missing, a toast is shown and no chooser is opened.
        if (!File(path).exists()) {
            Toast.makeText(this, "Share file doesn't exists yet!", Toast.LENGTH_LONG).show()
            return
        }
        startActivity(Intent.createChooser(intent, "Share log file"))
    }

    private fun replantTrees(record: Boolean){
        // All trees are removed first so that repeated toggles never stack duplicate trees. The
        // debug tree is planted only in debug builds, and the file tree only while recording is
        // on.
        Timber.uprootAll()
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        if (record)
            Timber.plant(FileLogTree(CacheUtil.getCacheDirFile(this)))
    }
}
