package com.weldatra.advodroid.assistantredux

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.BR
import com.weldatra.advodroid.R
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.assistant.AssistantPagedListAddapter
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.databinding.AssistantDetailsFragmentViewModel
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface
import com.weldatra.advodroid.userprofile.SessionManager
import com.weldatra.advodroid.util.AccountUtils
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.ui.SnackBarUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Action
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Hilt fills cacheManager through the generated base class; the fragment is also the ContentAction
 * target for card actions and gives its toolbar and list type through
 * OnFragmentInteractionInterface.
 */
@AndroidEntryPoint
public class AssistantDetailsFragment : Hilt_AssistantDetailsFragment(),
    AssistantUserActionsHandler.ContentAction, OnFragmentInteractionInterface {
    /**
     * Created once per fragment and kept across cache updates; initUI attaches it to the
     * RecyclerView again on each update.
     */
    private val mPagedAdapter = AssistantPagedListAddapter()
    /**
     * Bound into the layout as loadingNewData by initUI and set through the callback's loading
     * method.
     */
    private val mLoading = ObservableBoolean()
    /**
     * Set only inside the cache-update observer, so getType, invalidateContent and refreshContent
     * expect that observer to have run at least once; onDestroyView checks isInitialized before
     * cleanup.
     */
    private lateinit var viewModel: AssistantDetailsViewModel
    private lateinit var mViewBinder: AssistantDetailsFragmentViewModel
    /**
     * Created in onActivityCreated with the "assistant" tag and handed to every impression tracked
     * in the binding interceptor.
     */
    private var mImpressionTracker: ImpressionTracker<*>? = null
    /**
     * Reaches the view model only through init in the cache observer; initializeDataCallBack
     * replaces it with a new object.
     */
    private var mDataFetchingCallback: DataFetchingCallback? = null
    private var mActionHandler: AssistantUserActionsHandler? = null
    /**
     * Becomes true once any card is invalidated and is read in onDestroyView.
     */
    private var sendUiUpdateEvent:Boolean = false
    /**
     * Kept so that observe can remove observers from the previous LiveData before observing the
     * current one; without it each cache update would add another observer submitting lists to the
     * same adapter.
     */
    private var mObservedPagedList: LiveData<PagedList<BaseAssistantCardModel<*>>>? = null

    /**
     * When this is null, no cache observer is registered and the list is never set up.
     */
    @JvmField
    @Inject
    var cacheManager: CacheManager? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the fragment manager.
        mViewBinder = DataBindingUtil.inflate(
            inflater, R.layout.assistant_details_fragment, container,
            false
        )

        return mViewBinder.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback and the tracker are made before the cache observer is registered, so the
        // first update can pass them on.
        initializeDataCallBack()
        mImpressionTracker = ImpressionTracker<Any>(activity, "assistant")


        //The view model and the list are set up each time the assistant cache reports an update.
        cacheManager?.getAssistantCacheUpdateLiveData()?.observe(viewLifecycleOwner, Observer {
            // The binding interceptor reads this field at bind time, so cards bound after an
            // update get the newest handler.
            mActionHandler = AssistantUserActionsHandler(activity, this)
            // ViewModelProvider(this) returns the same fragment-scoped instance on every update,
            // so init runs again on one view model.
            viewModel = ViewModelProvider(this).get(AssistantDetailsViewModel::class.java)
            // Without arguments, init is skipped and the view model keeps the type and title it
            // already holds.
            var passedType: ApplicationConstants.AssistantListType? = null
            var title: String? = ""
            var passedIds: String? = ""
            if (arguments != null) {
                passedType = requireArguments().getSerializable(
                    "type"
                ) as ApplicationConstants.AssistantListType?
                title =
                    if (requireArguments().getString("title") != null) requireArguments().getString(
                        "title"
                    )
                    else ""
                passedIds = if (requireArguments().getString("ids") != null) requireArguments().getString(
                    "ids"
                )
                else ""

                viewModel.init(
                    passedType!!,
                    title!!,
                    passedIds!!,
                    mDataFetchingCallback
                )
            }


            // Complete registration shows the list and subscribes to data; otherwise only the
            // motion scene is set, which shows the guest state, and no list is observed.
            val registrationComplete = AccountUtils.isRegistrationComplete()
            setupMotionScene(registrationComplete)
            if (registrationComplete) {
                initUI()
                observe()
            }
        })
    }


    /**
     * Texts and image come from the list type (RESOURCES gets its own set, every other type the
     * landing set), while the button depends on the session: a guest session gets join now and
     * LOGIN, any other session gets complete registration and MY_FEED.
     */
    private fun setGuestSessionState(contentType: ApplicationConstants.AssistantListType) {
        val isGuestSession =
            SessionManager.isSessionGuest(requireContext())
        var guestModeTitle: Int
        var guestModeText: Int
        var guestModeImage: Int

        if (contentType == ApplicationConstants.AssistantListType.RESOURCES) {
            guestModeTitle = R.string.assistant_guest_resources
            guestModeText = R.string.assistant_guest_resources_secondary
            guestModeImage = R.drawable.assistant_resources_guest_mode
        } else {
            guestModeTitle = R.string.assistant_guest_langing
            guestModeText = R.string.assistant_guest_langing_secondary
            guestModeImage = R.drawable.assistant_landing_guestmode
        }
        mViewBinder.contentListMultistate.setAnimateLayoutChanges(false)
        UserUtils.displayCommonGuestState(
            mViewBinder.contentListMultistate, guestModeTitle, guestModeText,
            guestModeImage,
            if (isGuestSession) requireContext().getString(R.string.join_now) else requireContext().getString(
                R.string.complete_registration
            ),
            if (isGuestSession) ApplicationConstants.LocationCode.LOGIN else ApplicationConstants.LocationCode.MY_FEED
        )
    }

    private fun initUI() {
        val manager = LinearLayoutManager(requireContext())
        mViewBinder.contentList.layoutManager = manager
        mViewBinder.contentList.adapter = mPagedAdapter
        // Runs on each bind: the actionHandler variable lets card layouts route clicks to this
        // fragment's handler, and impressions are tracked only for non-null items, such as when
        // paging placeholders are bound.
        mPagedAdapter.setBindingInterceptor(object:BindingInterceptor<BaseAssistantCardModel<*>>{
            override fun intercept(binding: ViewDataBinding, position:Int, item:BaseAssistantCardModel<*>?) {
                binding.setVariable(BR.actionHandler, mActionHandler)
                //Impression
                if (item != null) {
                    AssistantAnalytics.trackImpression(item, binding.root, "assistant", position, mImpressionTracker)
                }
            }

        })

        // The spinner is cleared when observe receives a new list or when setErrorState runs.
        mViewBinder.swipeContainer.setOnRefreshListener { refreshContent() }
        mViewBinder.setVariable(BR.loadingNewData, mLoading)
    }

    /**
     * The multistate view is set to state 3 first; when the source factory reports a successful
     * invalidation, the boundary callback factory is told, otherwise the callback and the list
     * observation are built again.
     */
    private fun refreshContent() {
        mViewBinder.contentListMultistate.setViewState(3)
        if (viewModel.mSourceFactory.invalidateDataSource()) {
            viewModel.mBoundaryCallbackFactory.onDataSourceInvalidated()
        } else {
            initializeDataCallBack()
            observe()
        }
    }

    private fun setupMotionScene(isRegistrationComplete: Boolean) {
        if (isRegistrationComplete) {
            mViewBinder.toolbarDetails.title = ""
            when (viewModel.mListType) {
                ApplicationConstants.AssistantListType.NOTIFICATIONS -> {
                    mViewBinder.headerData =
                        HeaderCardModel(viewModel.mListTitle)
                    // Start and end are the same constraint set, so transitionToStart simply fixes
                    // the layout in that state.
                    mViewBinder.container.setTransition(
                        R.id.toolbar_and_text_state, R.id
                            .toolbar_and_text_state
                    )
                    mViewBinder.container.transitionToStart()
                }
                ApplicationConstants.AssistantListType.SERVICE, ApplicationConstants.AssistantListType.RESOURCES -> {
                    mViewBinder.container.setTransition(
                        R.id.resources_expanded,
                        R.id.resources_collapsed
                    )
                    mViewBinder.container.transitionToStart()
                }
                ApplicationConstants.AssistantListType.TODO -> {
                    mViewBinder.headerData =
                        HeaderCardModel(viewModel.mListTitle)
                    mViewBinder.container.setTransition(
                        R.id.toolbar_and_text_state, R.id
                            .toolbar_and_text_state
                    )
                    mViewBinder.container.transitionToStart()
                }
                ApplicationConstants.AssistantListType.ANSWERED_POLLS, ApplicationConstants.AssistantListType.POLL ->{
                    mViewBinder.headerData =
                        HeaderCardModel(viewModel.mListTitle)
                    mViewBinder.container.setTransition(
                        R.id.toolbar_and_text_state, R.id
                            .toolbar_and_text_state
                    )
                    mViewBinder.container.transitionToStart()
                }
                else -> {
                }
            }
        } else {
            // With an incomplete registration the layout is moved to the end of the
            // toolbar-and-text transition before the guest state is filled in.
            mViewBinder.container.setTransition(
                R.id.toolbar_and_text_state, R.id
                    .toolbar_and_text_state
            )
            mViewBinder.container.transitionToEnd()
            setGuestSessionState(viewModel.mListType)
        }
    }

    override fun onDestroyView() {
        // viewModel is still unset if no cache update arrived before the view was destroyed.
        if(::viewModel.isInitialized)
            viewModel.sourceCacheCleanup()
        if(sendUiUpdateEvent){
            if(viewModel.mListType == ApplicationConstants.AssistantListType.TODO) {
                EventBus.getDefault().post(
                    AssistantEvent(
                        AssistantEvent.EventType.TODO,
                        true
                    )
                )
            }
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the arguments under the keys the cache observer reads; a null title or ids
         * becomes "" there.
         */
        @JvmStatic
        fun newInstance(
            assistantListType: ApplicationConstants.AssistantListType?,
            title: String?,
            ids: String?
        ): AssistantDetailsFragment {
            val fragment = AssistantDetailsFragment()
            val args = Bundle()
            args.putSerializable("type", assistantListType)
            args.putString("title", title)
            args.putString("ids", ids)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Forwards the card id to the source factory and marks the update event for onDestroyView.
     */
    override fun invalidateContent(cardId: String) {
        viewModel.mSourceFactory.invalidateContent(cardId)
        sendUiUpdateEvent = true;
    }

    override fun getType(): ApplicationConstants.AssistantListType {
        // Valid only after the first cache update has set viewModel.
        return viewModel.mListType
    }

    override fun getToolbar(): Toolbar? {
        // Null before onCreateView has bound the layout.
        return if (::mViewBinder.isInitialized) mViewBinder.toolbarDetails else null
    }

    /**
     * The view model reports through this; the last three methods have empty defaults, so an
     * implementer may skip them.
     */
    interface DataFetchingCallback {
        fun loading(isLoading: Boolean)
        fun errorLoading(retryAction:Action?)
        fun onDataLoaded(hasData:Boolean)
        fun setUnviewed(count:Int){}
        fun headerCardLoaded(headerModel: BaseAssistantCardModel<*>?){}
        fun noItemsAvailable(){}
    }

    /**
     * Each call makes a new object bound to this fragment's binding; it is called from
     * onActivityCreated and from refreshContent when invalidation fails.
     */
    private fun initializeDataCallBack() {
        mDataFetchingCallback = object:DataFetchingCallback{
            override fun loading(isLoading: Boolean) {
                mLoading.set(isLoading)
            }
            // With data the multistate view shows state 0 and the list scrolls to the top; without
            // data it shows state 2.
            override fun onDataLoaded(hasData:Boolean) {
                if(hasData){
                    mViewBinder.contentListMultistate.setViewState(0)
                    //Show the list from the top
                    mViewBinder.contentList.scrollToPosition(0);
                }else{
                    mViewBinder.contentListMultistate.setViewState(2)
                }
            }

            // State 1 is set only when the adapter is empty, so a failed later page keeps the
            // cards already shown; the retry snackbar needs a live activity that has a view with
            // id body, and its retry runs the given action.
            override fun errorLoading(retryAction: Action?) {
                if(!mPagedAdapter.hasItems())
                    setErrorState()
                if(activity != null && !activity!!.isFinishing()) {
                    if(activity?.findViewById<View>(R.id.body) != null)
                        SnackBarUtils.showRetrySnackBar(activity!!.findViewById(R.id.body), R.string.assistant_paging_error,retryAction )
                }
            }

            // headerModel must be a HeaderCardModel or null, since the cast throws for any other
            // type; null clears the header.
            override fun headerCardLoaded(headerModel: BaseAssistantCardModel<*>?) {
                mViewBinder.headerData = headerModel as HeaderCardModel?
            }

            override fun noItemsAvailable() {
                // An empty list leaves the screen through the host activity's back handling.
                activity?.onBackPressed()
            }
        }
    }

    private fun observe() {
        // A cache update gives the view model a new list, so the one observed before is let go.
        mObservedPagedList?.removeObservers(viewLifecycleOwner)
        mObservedPagedList = viewModel.mPagedListLiveData
        // The safe call skips observing when the view model has no list yet; each list it emits
        // replaces the adapter contents and stops the refresh spinner.
        viewModel.mPagedListLiveData?.observe(viewLifecycleOwner) {
            mPagedAdapter.submitList(it)
            mViewBinder.swipeContainer.isRefreshing = false
        }
    }

    private fun setErrorState() {
        mViewBinder.swipeContainer.isRefreshing = false
        // State 1 is the one errorLoading uses when nothing is loaded.
        mViewBinder.contentListMultistate.setViewState(1)
    }

}
