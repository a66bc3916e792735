/*
 * Shows one image, loaded by URL from the launching intent, on a swipe-to-dismiss screen. onCreate
 * reads the URL and binds the layout, then shows a toast and finishes if the URL is blank or
 * invalid. Otherwise it loads the image with Glide into the layout's background view and resumes
 * the postponed enter transition once loading reports a result. Back presses run the parent
 * handling, then a slide-down exit and a shared back-button helper.
 */
package com.weldatra.advodroid.customviews

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.SwipeDismissActivity
import com.weldatra.advodroid.databinding.ScImageViewModel
import com.weldatra.advodroid.imageloading.BaseRequestListener
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil

class SCImageViewer : SwipeDismissActivity() {
    private var mViewBinder: ScImageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        val url = getUrlFromIntent(intent)
        getProfileId(intent)

        mViewBinder = DataBindingUtil.setContentView(this, R.layout.sc_image_view)

        // A missing intent or extra yields an empty string, so it is caught here before loading.
        if (url.isNullOrBlank() || !Util.isValidUrl(url)) {
            ToastUtil.show(this,getString(R.string.login_error_screen), Toast.LENGTH_SHORT)
            finish()
            return
        }

        mViewBinder?.apply {
            GlideLoader.load(context = this@SCImageViewer, imageUrl = url, requestListener = object : BaseRequestListener<Drawable?>() {
                override fun onResult() {
                    supportStartPostponedEnterTransition()
                }
                override fun onResourceReady() {
                }
            }).dontAnimate().into(background)
        }
    }

    override fun enableSwipeToNavBack(): Boolean {
        return true
    }

    private fun getProfileId(intent: Intent?): String? {
        // Falls back to the profile id stored for the application when the extra is absent.
        return intent?.getStringExtra("profile_id") ?: StateManager.getProfileId(WeldaTraApplication.getInstance())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        close()
    }

    private fun close() {
        // Zero gives no enter animation; the leaving screen slides down.
        overridePendingTransition(0, R.anim.slide_down)
        UIUtil.handleBackButton(this)
    }

    private fun getUrlFromIntent(intent: Intent?): String {
        return if (intent != null)
            intent.getStringExtra("image_url")?.let {
                return it
            }?: ""
        else
            ""
    }
}
