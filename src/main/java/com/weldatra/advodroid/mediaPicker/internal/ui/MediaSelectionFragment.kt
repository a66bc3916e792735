/*
 * Shows a bottom-sheet dialog with a grid of media from the album chosen in a spinner, keeps track
 * of what the user checks, and hands off to a preview activity or to the host for a camera shot.
 * setupDialog inflates the layout, builds the selection collection from the arguments, wires the
 * click listeners and starts album loading; setupView then builds the grid adapter and loads media
 * for the album passed in the arguments. Album loads arrive in onAlbumLoad, and spinner picks
 * arrive in onItemSelected; both go through onAlbumSelected to reload the grid. Media cursors
 * reach the adapter through onAlbumMediaLoad and onAlbumMediaReset, and check-state changes
 * refresh the Next button and the counter.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldatra.advodroid.mediaPicker.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec
import com.weldatra.advodroid.mediaPicker.internal.model.AlbumCollection
import com.weldatra.advodroid.mediaPicker.internal.model.AlbumMediaCollection
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection
import com.weldatra.advodroid.mediaPicker.internal.ui.adapter.AlbumMediaAdapter
import com.weldatra.advodroid.mediaPicker.internal.ui.adapter.AlbumsAdapter
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.AlbumsSpinner
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.MediaGridInset
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.mediaPicker.internal.utils.PhotoMetadataUtils
import java.io.Serializable

/**
 * Bottom sheet where the user selects media from the gallery albums, picks another album
 * or takes a photo with the camera.
 *
 * Usage;
 *
 * MediaSelectionFragment.newInstance(args).setSelectionProvider(provider)
 *        .show(activity.supportFragmentManager, "MediaSelectionFragment")
 *
 * When the user asks for the camera, the selection provider gets the current selection
 * through SelectionProvider.tackPhoto().
 *
 */

class MediaSelectionFragment : BottomSheetDialogFragment(), AlbumMediaCollection.AlbumMediaCallbacks, AlbumMediaAdapter.CheckStateListener,
    AlbumMediaAdapter.OnMediaClickListener, View.OnClickListener, AlbumMediaAdapter.OnPhotoCapture, AlbumCollection.AlbumCallbacks,
    AdapterView.OnItemSelectedListener {

    companion object {

        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"
        const val EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable"
        /**
         * Request code for the preview launch, so the calling activity's onActivityResult receives
         * the preview result under 23.
         */
        const val REQUEST_CODE_PREVIEW = 23
        const val REQUEST_CODE_CAPTURE = 24
        const val EXTRA_ALBUM = "extra_album"
        const val EXTRA_SHOW_FULLSCREEN_VIEW = "extra_full"

        /**
         * The bundle becomes the fragment arguments, which SelectedItemCollection.onCreate and
         * setupView (EXTRA_ALBUM) read later.
         */
        @JvmStatic
        fun newInstance(args: Bundle): MediaSelectionFragment = MediaSelectionFragment().apply {
                    arguments = args
                }

        @JvmStatic
        fun startCarouselView(activity: Activity,selectedItemCollection: SelectedItemCollection) = startCarouselViewInternal(activity, selectedItemCollection)

        /**
         * Starts the preview for result on the given activity, so the result goes to that activity
         * and not to this fragment; it passes the selection bundle and turns the original flag
         * off.
         */
        private fun startCarouselViewInternal(activity: Activity, selection: SelectedItemCollection) {
            val intent = Intent(activity, SelectedPreviewActivity::class.java).apply {
                putExtra("extra_default_bundle", selection.dataWithBundle)
                putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false)
            }
            activity.startActivityForResult(intent, REQUEST_CODE_PREVIEW)
        }

    }

    /**
     * Implemented by the host; this fragment only calls tackPhoto, handing over the current
     * selection list.
     */
    interface SelectionProvider: Serializable{
        fun tackPhoto(items: MutableList<Item>?)
        fun switchSelectionMode(selectionMode: ContentSelectionMode)
    }

    /**
     * Loads the media cursor for one album and reports back through the AlbumMediaCallbacks
     * methods below.
     */
    private val mAlbumMediaCollection = AlbumMediaCollection()
    /**
     * Loads the album list and reports to onAlbumLoad and onAlbumReset; its currentSelection holds
     * the spinner position that is restored after each load.
     */
    private val mAlbumCollection = AlbumCollection()
    private var mRecyclerView: RecyclerView? = null
    private var mAlbum: Album? = null
    private lateinit var mAdapter: AlbumMediaAdapter
    /**
     * Both listeners are only forwarded to when non-null; otherwise those callbacks end in this
     * fragment.
     */
    private var mCheckStateListener: AlbumMediaAdapter.CheckStateListener? = null
    private var mOnMediaClickListener: AlbumMediaAdapter.OnMediaClickListener? = null
    private var mPickFromCameraButton: View? = null
    private var mPickFromFolderButton: View? = null
    private var mButtonNext: TextView? = null
    private var mBottomToolbar: FrameLayout? = null
    private var mSelectionModeContainer: LinearLayout? = null
    private var mSelectionProgressContainer: View? = null
    private var mSelectionProgress: TextView? = null
    private lateinit var mAlbumsSpinner: AlbumsSpinner
    private lateinit var mFoldersAdapter: AlbumsAdapter
    private var mSelectionProvider: SelectionProvider? = null
    /**
     * Set in setupDialog only when an activity is present; any method that uses it before then
     * throws.
     */
    private lateinit var mSelectedItemCollection: SelectedItemCollection
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>



    /**
     * Returns this so it can be chained before show(); with no provider set, camera requests are
     * dropped.
     */
    fun setSelectionProvider(selectionProvider: SelectionProvider) : MediaSelectionFragment = apply {
        mSelectionProvider = selectionProvider
    }

    /**
     * The spinner adapter takes the new cursor first; the rest is posted to the main looper so it
     * runs after this callback returns. For example, with currentSelection 2 the cursor moves to
     * row 2, the spinner shows row 2 and that album's media is reloaded.
     */
    override fun onAlbumLoad(cursor: Cursor) {
        mFoldersAdapter.swapCursor(cursor)
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            cursor.moveToPosition(mAlbumCollection.currentSelection)
            mAlbumsSpinner.setSelection(mAlbumCollection.currentSelection)
            val album = Album.valueOf(cursor)
            // The all-media album gets one extra count for the capture tile when capture is on;
            // setupView and onItemSelected apply the same rule, so the counts agree.
            if (album.isAll && SelectionSpec.getInstance().capture) {
                album.addCaptureCount()
            }
            onAlbumSelected(album)
        }
    }

    /**
     * The new cursor arrives later through onAlbumMediaLoad, so the notify here only redraws the
     * current cursor.
     */
    private fun onAlbumSelected(album: Album) {
        mAlbum = album
        mAlbumMediaCollection.reload(album, SelectionSpec.getInstance().capture)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Drops the album cursor from the spinner adapter so it no longer reads a cursor that has been
     * reset.
     */
    override fun onAlbumReset() {
        mFoldersAdapter.swapCursor(null)
    }

    /**
     * The position is saved first so that a later onAlbumLoad restores this same album.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        mAlbumCollection.setStateCurrentSelection(position)
        mFoldersAdapter.cursor.moveToPosition(position)
        val album = Album.valueOf(mFoldersAdapter.cursor)
        if (album.isAll && SelectionSpec.getInstance().capture) {
            album.addCaptureCount()
        }
        onAlbumSelected(album)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * All setup runs here rather than in onCreateView, and only when an activity is attached.
     * Clearing the parent's background lets the layout's own background show through the sheet
     * container.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val rootView = View.inflate(context, R.layout.fragment_media_selection, null)
        dialog.setContentView(rootView)
        (rootView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        activity?.let { activity ->
            mSelectedItemCollection = SelectedItemCollection(activity)
            mSelectedItemCollection.onCreate(arguments)
            bottomSheetBehavior =  BottomSheetBehavior.from(rootView.parent as View)
            // Skipping the collapsed state makes a dismiss from expanded go straight to hidden.
            bottomSheetBehavior.skipCollapsed = true

            mRecyclerView = rootView.findViewById(R.id.recyclerview)
            mButtonNext = rootView.findViewById(R.id.button_next)
            mBottomToolbar = rootView.findViewById(R.id.bottom_toolbar)
            mSelectionModeContainer = rootView.findViewById(R.id.selection_mode_container)
            mSelectionProgressContainer = rootView.findViewById(R.id.selection_progress_container)
            mSelectionProgress = rootView.findViewById(R.id.selection_progress)
            mPickFromCameraButton = rootView.findViewById(R.id.pick_from_camera)
            mPickFromCameraButton?.setOnClickListener(this@MediaSelectionFragment)
            mPickFromFolderButton = rootView.findViewById(R.id.pick_from_folder)
            mPickFromFolderButton?.setOnClickListener(this@MediaSelectionFragment)
            mButtonNext?.setOnClickListener(this@MediaSelectionFragment)
            mSelectionModeContainer?.setOnClickListener(this@MediaSelectionFragment)
            mFoldersAdapter = AlbumsAdapter(activity, null, false)
            mAlbumsSpinner = AlbumsSpinner(activity)
            mAlbumsSpinner.onItemSelectedListener = this
            mAlbumsSpinner.setPopupAnchorView(rootView.findViewById(R.id.pick_from_folder))
            mAlbumsSpinner.setAdapter(mFoldersAdapter)

            // onAlbumLoad calls onAlbumSelected, which uses mAdapter, so setupView must have run
            // by the time an album load is delivered.
            mAlbumCollection.onCreate(activity, this)
            mAlbumCollection.loadAlbums()
            setupView()

        }
    }
    /**
     * Forces the sheet open on every resume; this needs bottomSheetBehavior, which setupDialog
     * assigns.
     */
    override fun onResume() {
        super.onResume()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * Public, but it needs mSelectedItemCollection and mRecyclerView from setupDialog. If the
     * arguments hold no album, a null album is passed to load.
     */
    fun setupView() {
        mAlbum = arguments?.getParcelable(EXTRA_ALBUM)
        if( mAlbum != null && mAlbum!!.isAll && SelectionSpec.getInstance().capture) {
            mAlbum!!.addCaptureCount()
        }
        activity?.let { activity ->
            mAdapter = AlbumMediaAdapter(activity, mSelectedItemCollection, mRecyclerView)
            mAdapter.registerCheckStateListener(this)
            mAdapter.registerOnMediaClickListener(this)
            mAdapter.registerOnPhotoCaptureListener(this)
            mRecyclerView?.setHasFixedSize(true)
            val spec = SelectionSpec.getInstance()
            // A positive gridExpectedSize lets PhotoMetadataUtils derive the column count;
            // otherwise the fixed spanCount is used. For example, gridExpectedSize 0 with
            // spanCount 3 gives three columns.
            val spanCount: Int = when {
                spec.gridExpectedSize > 0 -> PhotoMetadataUtils.spanCount(
                    activity,
                    spec.gridExpectedSize
                )
                else -> spec.spanCount
            }
            mRecyclerView?.layoutManager = GridLayoutManager(context, spanCount)
            val spacing: Int = resources.getDimensionPixelSize(R.dimen.media_grid_spacing)
            // The inset uses the same spanCount, so the spacing lines up with the grid columns.
            mRecyclerView?.addItemDecoration(MediaGridInset(spanCount, spacing, false))
            mRecyclerView?.adapter = mAdapter
            mAlbumMediaCollection.onCreate(activity, this)
            mAlbumMediaCollection.load(mAlbum, spec.capture)
            updateBottomToolbar()
            // The countable flag decides whether the "n/max" counter is shown.
            updateToolbar(SelectionSpec.getInstance().countable)
        }
    }

    /**
     * Both collections are torn down with the view so that no loads are delivered to views that
     * are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAlbumMediaCollection.onDestroy()
        mAlbumCollection.onDestroy()
    }

    /**
     * Public hooks that let the host redraw the grid or re-sync check marks after it changes the
     * selection.
     */
    fun refreshMediaGrid() {
        mAdapter.notifyDataSetChanged()
    }

    fun refreshSelection() {
        mAdapter.refreshSelection()
    }

    override fun onAlbumMediaLoad(cursor: Cursor?) {
        mAdapter.swapCursor(cursor)
    }

    override fun onAlbumMediaReset() {
        mAdapter.swapCursor(null)
    }

    /**
     * Called by the adapter when an item's check state changes.
     */
    override fun onUpdate() {
        // notify bottom toolbar that check state changed.
        updateBottomToolbar()
        mCheckStateListener?.onUpdate()
    }

    /**
     * Forwards the album from the arguments instead of the album parameter, so the host always
     * gets the launch album, even after a spinner change.
     */
    override fun onMediaClick(album: Album?, item: Item, adapterPosition: Int) {
        mOnMediaClickListener?.onMediaClick( arguments?.getParcelable(EXTRA_ALBUM),
                item, adapterPosition)
    }

    /**
     * Next is enabled only with at least one item selected; for example, 0 selected leaves it
     * disabled. The counter text is skipped in single-selection mode.
     */
    private fun updateBottomToolbar() {
        val selectedCount: Int = mSelectedItemCollection.count()
        mButtonNext?.isEnabled = selectedCount > 0
        if(!SelectionSpec.getInstance().singleSelectionModeEnabled()) {
            updateSelectionView(selectedCount)
        }
    }

    /**
     * Next opens the preview, reports the count to analytics and closes the sheet. The folder
     * button opens the album popup. The camera button shows a toast once the maximum is reached;
     * otherwise it hands the selection to the provider.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.button_next) {
            startCarouselViewInternal(requireActivity(), mSelectedItemCollection);
            SelectionSpec.getInstance().analyticsProvider?.trackImagesSelectedNextStep(mSelectedItemCollection.count())
            dismiss()
        } else if (v.id == R.id.pick_from_folder) {
            mAlbumsSpinner.showListPopupView(context)
        } else if (v.id == R.id.pick_from_camera) {
            if (mSelectedItemCollection.maxSelectableReached()) {
                Toast.makeText(context, context?.getString(R.string.error_over_count, mSelectedItemCollection.currentMaxSelectable()), Toast.LENGTH_SHORT).show()
            } else {
                mSelectionProvider?.tackPhoto(mSelectedItemCollection.asList())
            }
        }
    }
    /**
     * The grid's capture tile calls this; unlike the camera button, this path does no maximum
     * check.
     */
    override fun capture() {
        mSelectionProvider?.tackPhoto(mSelectedItemCollection.asList())
    }


    /**
     * For example, 2 selected with maxSelectable 9 shows "2/9".
     */
    private fun updateSelectionView(selectedCount: Int) {
        mSelectionProgress?.text = String.format("%d/%d",
            selectedCount, SelectionSpec.getInstance().maxSelectable)
    }

    /**
     * When not countable, both the container and the text are hidden.
     */
    private fun updateToolbar(isMultiselectionMode: Boolean) {
        if (isMultiselectionMode) {
            mSelectionProgressContainer?.visibility = View.VISIBLE
            updateSelectionView(mSelectedItemCollection.count())
        } else {
            mSelectionProgressContainer?.visibility = View.GONE
            mSelectionProgress?.visibility = View.GONE
        }
    }
}
