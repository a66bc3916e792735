/*
 * Hosts either the image crop screen or the video trim screen, chosen by the submit_content_type
 * extra, which falls back to IMAGE when it is absent. If the intent has no extras, the activity
 * shows an error toast and finishes. The home item and back both call close, which sets a result
 * code taken from the image or video picker constant for the current content type and then
 * finishes.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.BaseFragmentActivity
import com.weldatra.advodroid.fragment.BaseFragment
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker
import com.weldatra.advodroid.submitcontent.contentPicker.VideoContentPicker

class CropFragmentActivity : BaseFragmentActivity(),
    BaseFragment.FragmentBackHandlerInterface {
    lateinit var mContentType: SubmitContentType

    override fun onCreate(args: Bundle?) {
        super.onCreate(args)

        val intent = intent

        if (intent != null) {
            val extras = intent.extras

            if (extras != null) {
                // The extra is read twice, once to test for null and once to cast, so any non-null
                // value must be a SubmitContentType.
                mContentType =
                    if (extras.getSerializable("submit_content_type") != null) extras.getSerializable(
                        "submit_content_type"
                    ) as SubmitContentType else SubmitContentType.IMAGE
                val fragment = if (mContentType == SubmitContentType.VIDEO) {
                    val uri = extras.getParcelable<Uri>("videoUri")
                    setActionBarTitle(R.string.trim)
                    TrimVideoFragment.createFragment(uri)
                } else {
                    // The keys imageuri and key_crop_type match the extras written by getIntent
                    // and the argument keys in CropFragment.
                    val uri = extras.getParcelable<Uri>("imageuri")
                    setActionBarTitle(R.string.crop)
                    CropFragment.newInstance(
                        uri,
                        extras.getSerializable("key_crop_type") as ApplicationConstants.CropType
                    )
                }
                supportFragmentManager.beginTransaction().add(R.id.root_container, fragment)
                    .commitAllowingStateLoss()
                setupHomeEnabled()
                // Returning here skips the error toast and finish below.
                return
            }
        }

        Toast.makeText(this, R.string.error_bad_screen_configuration_, Toast.LENGTH_SHORT)
            .show()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            // close finishes the activity, and the event is still passed on to the superclass
            // afterwards.
            close()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        close()
        WeldaTraApplication.getInstance().skipKeyguardLogin = true
        super.onBackPressed()
    }

    /**
     * The picker request constants serve as result codes, each with an action string on the
     * intent, and any other content type sets no result.
     */
    override fun close() {
        val result = Intent()
        when (mContentType) {
            SubmitContentType.IMAGE -> {
                result.action = "Launch image selection"
                setResult(ImageContentPicker.SELECT_IMAGE, result)
            }
            SubmitContentType.VIDEO -> {
                result.action = "Launch video selection"
                setResult(VideoContentPicker.SELECT_VIDEO, result)
            }
            else -> {
            }
        }
        finish()
    }

    companion object {
        /**
         * The intents built here carry no submit_content_type, so onCreate falls back to IMAGE and
         * opens CropFragment.
         */
        fun getIntent(context: Context?, imageUri: Uri?, cropType: ApplicationConstants.CropType?): Intent { // Image crop activity
            val intent = Intent(context, CropFragmentActivity::class.java)
            intent.putExtra("imageuri", imageUri)
            intent.putExtra("key_crop_type", cropType)
            return intent
        }
    }
}
