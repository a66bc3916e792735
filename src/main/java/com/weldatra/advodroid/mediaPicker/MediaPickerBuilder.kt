/*
 * Entry point for the media picker. from wraps an activity or fragment, and choose hands the
 * builder to a SelectionCreator along with the allowed MIME types. The companion helpers read the
 * picked results back out of the result Intent using fixed extra keys. updateCollection replaces a
 * SelectedItemCollection's contents with the items carried in the result bundle and keeps its
 * collection type.
 */
package com.weldatra.advodroid.mediaPicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection

import java.lang.ref.WeakReference
import java.util.ArrayList

class MediaPickerBuilder private constructor(activity: Activity?, fragment: Fragment?) {
    /**
     * Weak references keep the builder from holding the host alive, so getActivity and getFragment
     * can return null once the host is collected.
     */
    private val mContext: WeakReference<Activity?> = WeakReference(activity)
    private val mFragment: WeakReference<Fragment?> = WeakReference(fragment)

    /**
     * The activity is taken from the fragment, so it is null if the fragment is not attached when
     * the builder is created.
     */
    private constructor(fragment: Fragment) : this(fragment.activity, fragment)

    /**
     * JvmOverloads gives Java callers a choose(mimeTypes) overload in which mediaTypeExclusive
     * defaults to true.
     */
    @JvmOverloads
    fun choose(mimeTypes: Set<MimeType?>, mediaTypeExclusive: Boolean = true): SelectionCreator =
        SelectionCreator(this, mimeTypes, mediaTypeExclusive)

    fun getActivity(): Activity? {
        return mContext.get()
    }

    fun getFragment(): Fragment? {
        return mFragment.get()
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = MediaPickerBuilder(activity, null)

        fun from(fragment: Fragment) = MediaPickerBuilder(fragment)

        @JvmStatic
        fun obtainResult(data: Intent): ArrayList<Uri>? =
            data.getParcelableArrayListExtra("extra_result_selection")

        fun obtainPathResult(data: Intent): ArrayList<String>? =
            data.getStringArrayListExtra("extra_result_selection_path")


        fun obtainOriginalState(data: Intent): Boolean =
            data.getBooleanExtra("extra_result_original_enable", false)

        @JvmStatic
        fun updateCollection(collection: SelectedItemCollection, data: Intent) =
            collection.overwrite(obtainItems(data), collection.collectionType)

        /**
         * A missing bundle or missing list yields an empty list, so updateCollection then clears
         * the collection instead of failing.
         */
        private fun obtainItems(data: Intent): ArrayList<Item> {
            val bundleExtra: Bundle? = data.getBundleExtra("extra_result_bundle")
            return bundleExtra?.getParcelableArrayList<Item>("state_selection")
                ?: ArrayList()
        }
    }

}
