/*
 * Shows an image in a crop view and, when the user taps done, saves the selected region as a JPEG
 * in the cache directory and returns its file Uri to the hosting activity. newInstance stores the
 * image Uri and crop type as arguments, and onCreate reads them back. onCreateView then sets up
 * the crop view and may lock it to a square. onPrepareOptionsMenu loads the bitmap with Glide and
 * keeps the done item disabled until the image is in the view. A failed load cancels and finishes
 * the activity, and a successful crop sets RESULT_OK with the Uri before finishing.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.edmodo.cropper.CropImageView
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.fragment.BaseFragment
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.util.CacheUtil
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.ui.UIUtil

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import timber.log.Timber

class CropFragment : BaseFragment() {
    var mCropType: ApplicationConstants.CropType? = null
    var mImageUri: Uri? = null
    var mCropImageView: CropImageView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.crop_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The done item starts disabled so that done cannot crop an empty view before the bitmap
        // arrives.
        val mDoneMenuItem = menu.findItem(R.id.crop_done_menu_item)
        UIUtil.tintDrawable(mDoneMenuItem.icon, resources.getColor(R.color.black))
        mDoneMenuItem.isEnabled = false

        val context = requireContext()

        // Each call of this method starts a fresh load of mImageUri, fitted to the center of the
        // target.
        GlideLoader.loadBitmap(context, mImageUri)
                .fitCenter()
                .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Showing the bitmap, making the view visible and enabling done happen together
                // once loading succeeds.
                mCropImageView?.setImageBitmap(resource)
                mCropImageView?.visibility = View.VISIBLE
                mDoneMenuItem?.isEnabled = true
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                val activity = activity
                // The callback can arrive after the fragment is detached, so it only acts while an
                // activity is attached.
                if (activity != null && isAdded) {
                    // A cancelled result tells the caller that no cropped Uri is coming.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.crop_done_menu_item) {

            BehaviorAnalytics.trackEvent("ADV:Submit:Crop:Done:tap")

            // Cropping and writing the file run synchronously here on the calling thread, and only
            // the result delivery below goes through Rx.
            val uri = getUriFromCrop()

            // On a null Uri, from a missing crop view or a failed write, the tap is not consumed
            // and falls through to the superclass, so the screen stays open.
            if (uri != null) {
                val fragment = this

                // The Single only emits the Uri that was already computed, and the subscription is
                // added to the mCompositeDisposable from the base class.
                mCompositeDisposable.add(
                    Single.create<Uri> { emitter: SingleEmitter<Uri> ->
                        emitter.onSuccess(uri)
                    }.doOnSuccess{ uri ->
                        if (uri != null) {
                            // The caller reads the file Uri from CROPPED_URI_KEY in this RESULT_OK
                            // intent.
                            val intent = Intent()

                            intent.putExtra(CROPPED_URI_KEY, uri)
                            fragment.activity?.setResult(Activity.RESULT_OK, intent)
                        } else {
                            Timber.e("Error creating image file")
                        }
                        // The activity finishes in both branches, after any result has been set.
                        fragment.activity?.finish()
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    .subscribe())

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * This fragment always reports back presses as not handled.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments

        if (args != null) {
            // If there is no arguments bundle, both fields stay null, which means free-form
            // cropping.
            mImageUri = args.getParcelable(IMAGE_URI_KEY)
            mCropType = args.getSerializable(KEY_CROP_TYPE) as ApplicationConstants.CropType?
        }

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view: View = inflater.inflate(R.layout.image_cropper, container, false)

        val cropImageView: CropImageView? = view.findViewById<CropImageView>(R.id.crop_image_view)

        mCropImageView = cropImageView

        if (mCropImageView != null) {

            mCropImageView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // Only CROP_SQUARE fixes the ratio at 1:1, and any other type, including null, leaves
            // the crop free-form.
            if (mCropType == ApplicationConstants.CropType.CROP_SQUARE) {

                mCropImageView!!.setFixedAspectRatio(true)
                mCropImageView!!.setAspectRatio(1, 1)
            }
        }

        return view
    }

    private fun getUriFromCrop(): Uri? {

        val cropImageView = mCropImageView

        if (cropImageView == null) {
            return null
        }

        var fout: FileOutputStream? = null
        var uri: Uri?

        try {
            val inImage = cropImageView.croppedImage

            // A random UUID in the name gives each crop its own file, such as crop_<uuid>.jpg, so
            // earlier results are not overwritten.
            val cropFileName = "crop_"  + UUID.randomUUID().toString() + ".jpg"
            val cropFile = File(CacheUtil.getCacheDirFile(context), cropFileName)

            fout = FileOutputStream(cropFile)

            // Quality 100 is the JPEG maximum, and the boolean returned by compress is not
            // checked.
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, fout)

            uri = Uri.fromFile(cropFile)

        } catch (e: IOException) {
            Timber.e(e, "Error creating image file")
            uri = null
        } finally {
            FileUtil.closeSilently(fout)
        }

        return uri
    }

    companion object {
        const val KEY_CROP_TYPE = "key_crop_type"
        const val IMAGE_URI_KEY = "imageuri"
        const val CROPPED_URI_KEY = "croppedimageuri"

        /**
         * The default is CROP_ANY, but a caller that passes null explicitly stores null, which
         * still gives free-form cropping.
         */
        fun newInstance(
            imageUri: Uri?,
            cropType: ApplicationConstants.CropType? = ApplicationConstants.CropType.CROP_ANY

        ): CropFragment {
            val args = Bundle()

            args.putParcelable(IMAGE_URI_KEY, imageUri)
            args.putSerializable(KEY_CROP_TYPE, cropType)

            val fragment = CropFragment()

            fragment.arguments = args
            return fragment
        }
    }
}
