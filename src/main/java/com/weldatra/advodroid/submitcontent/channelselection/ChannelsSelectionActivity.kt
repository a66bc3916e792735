/*
 * Shows the list of publish channels for a submission and returns the user's edited selection to
 * the caller. The intent extras seed ChannelSelectionViewModel, which holds the selection state.
 * The adapter reports taps back to the view model, and the search box sends it debounced queries.
 * The view model's observed channel list refills the adapter. Done returns the view model's model
 * under ARGS with RESULT_OK, while back finishes without setting a result.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldatra.advodroid.R
import com.weldatra.advodroid.databinding.ActivityChannelsSelectionBinding
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.text.TextWatcherAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelsSelectionActivity : Hilt_ChannelsSelectionActivity() {

    private lateinit var mViewModel: ChannelSelectionViewModel

    private lateinit var mViewBnding: ActivityChannelsSelectionBinding

    private var mBehavior: BottomSheetBehavior<*>? = null

    private lateinit var mAdapter: ChannelSelectionAdapter

    lateinit var mContentType: SubmitContentType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBnding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_channels_selection
        )

        mViewModel = ViewModelProvider(this).get(ChannelSelectionViewModel::class.java)

        val publishChannelsModel = intent.getParcelableExtra<SubmissionPublishChannelsModel>(ARGS)

        // The launching intent must carry CONTENT_TYPE, because a missing extra makes this
        // non-null cast throw during onCreate.
        mContentType = intent.getSerializableExtra(CONTENT_TYPE) as SubmitContentType

        // When the ARGS extra is absent, init is skipped and the view model is not set up from the
        // intent.
        publishChannelsModel?.let {
            mViewModel.init(
                submissionPublishChannelsModel = it,
                contentType = mContentType
            )
        }

        mViewBnding.backButton.setOnClickListener { finish() }

        mViewBnding.doneButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(ARGS, mViewModel.mSubmissionPublishChannelsModel))
            finish()
        }

        mAdapter = ChannelSelectionAdapter(
            object : ChannelSelectionListener {
                override fun onChannelSelectionChanged(
                    v: CheckedTextView,
                    channelsSelectionModel: ChannelSelectionModel
                ) {
                    // A tap is dropped whenever the EventQueue refuses the SELECTION event.
                    if (!EventQueue.getInstance().trigger(EventQueue.SELECTION)) return
                    // The second argument is the negation of the view's current checked state. If
                    // the view model refuses the change, the tap goes to onDisabledItemClick.
                    if (!mViewModel.canDoSelection(
                            channelsSelectionModel, !v.isChecked
                        )
                    ) {
                        mViewModel.onDisabledItemClick()
                    }
                }
            }
        )

        mViewBnding.searchView.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(searchText: Editable) {
                super.afterTextChanged(searchText)
                doSearch(searchText.toString())
            }
        })

        // The adapter must be attached before HeaderItemDecoration is built, because its
        // constructor registers a data observer only on the adapter already set on the list.
        mViewBnding.channelsList.adapter = mAdapter

        mViewBnding.channelsList.addItemDecoration(
            HeaderItemDecoration(
                mViewBnding.channelsList
            ) { itemPosition ->
                if (itemPosition in 0 until mAdapter.itemCount) {
                    mAdapter.isHeader(itemPosition)
                } else
                    false
            }
        )

        mViewBnding.viewModel = mViewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        mViewBnding.lifecycleOwner = this

        mViewModel.mChannelsList.observe(this) { items ->
            mAdapter.updateChannels(items)

            // Scroll back to the top when the list changes
            if (!items.isNullOrEmpty()) {
                // The scroll is skipped for an empty or null list, since there is no first row to
                // show.
                mViewBnding.channelsList.scrollToPosition(0)
            }
        }
    }

    /**
     * The Handler is bound to the looper of the thread that constructs the activity, and doSearch
     * uses it only to delay searches.
     */
    private val searchHandler = Handler()
    private fun doSearch(searchText: String) {
        // Each text change cancels the pending search and schedules a new one 300 ms later. Only
        // text left unchanged for 300 ms reaches the view model, so typing "abc" quickly runs a
        // single search for "abc".
        searchHandler.removeCallbacksAndMessages(null)
        searchHandler.postDelayed(
            {
                mViewModel.doSearch(searchText)
            }, 300
        )
    }

    companion object {
        const val ARGS = "args"
        const val CHANNEL_SELECTION_RESULT = 3453
        const val CONTENT_TYPE = "content_type"
    }
}
