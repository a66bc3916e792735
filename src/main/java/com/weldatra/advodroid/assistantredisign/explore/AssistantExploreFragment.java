/*
 * Shows the explore tab of the assistant landing as a swipe-refreshable list of cards. The
 * endpoints passed to newInstance travel through the argument bundle to the view model's init. The
 * view model posts a LiveDataModel, and the observer pushes it into the multistate view, the
 * refresh spinner and the adapter. A parent that implements AssistantLandingUpdate is told each
 * time the view state changes and when this tab is selected.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingUpdate;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.adapter.AssistantLandingAdapter;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.databinding.AssistantExploreFragmentBinding;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AssistantExploreFragment extends Hilt_AssistantExploreFragment implements OnFragmentSelectionInterface {
    private AssistantExploreViewModel viewModel;
    private AssistantExploreFragmentBinding binding;

    private AssistantLandingAdapter<BaseAssistantCardModel> adapter;

    /**
     * These argument keys must match the ones read in onActivityCreated, so create the fragment
     * through this method.
     */
    public static AssistantExploreFragment newInstance(String endpointUrl, String endpointUrlQuickActions) {
        AssistantExploreFragment fragment = new AssistantExploreFragment();
        Bundle args = new Bundle();
        args.putString("endpoint", endpointUrl);
        args.putString("endpoint_quick_actions", endpointUrlQuickActions);
        fragment.setArguments(args);
        return fragment;
    }

    private AssistantUserActionsHandler handler;
    private boolean isCurrentlySelected = false;
    private AssistantLandingUpdate assistantLandingUpdate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any other parent leaves the field null, and both state callbacks are then skipped.
        if (getParentFragment() instanceof AssistantLandingUpdate) {
            assistantLandingUpdate = (AssistantLandingUpdate) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.assistant_explore_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The handler has to exist before the interceptor below runs, because the interceptor
        // reads the field.
        handler = new AssistantUserActionsHandler(requireActivity());
        // Scoped to this fragment, so one view model instance is reused while the fragment lives,
        // but init runs again each time this method runs and starts a fresh load.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(AssistantExploreViewModel.class);
        // If the fragment was not built by newInstance, getArguments returns null and this line
        // throws.
        viewModel.init(getArguments().getString("endpoint"), getArguments().getString("endpoint_quick_actions"));
        adapter = new AssistantLandingAdapter<>();
        adapter.setBindingInterceptor(new BindingInterceptor() {
            @Override
            public void intercept(ViewDataBinding binding) {
                // Every bound card gets the same handler, so card layouts can dispatch user
                // actions through it.
                binding.setVariable(BR.actionHandler, handler);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.assistant_landing_list_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The spinner started by a swipe is stopped only by the LiveData observer below.
        binding.swipeContainer.setOnRefreshListener(this::refresh);

        //Multistate callback
        binding.multiState.setStateChangedListener(viewState -> {
            // Passes each state change to the parent so it can react to this tab being empty or in
            // error.
            if (assistantLandingUpdate != null) {
                assistantLandingUpdate.setFragmentStateEmpty(viewState, this);
            }
        });
        // The view lifecycle owner removes the observer when the view is destroyed, so a stale
        // binding is never updated.
        viewModel.contentLiveData.observe(getViewLifecycleOwner(),
                contentModel -> {
                    binding.multiState.setViewState(contentModel.viewState);
                    // This runs on every post, including the first one for the loading cards, so
                    // the spinner may stop before the data arrives.
                    binding.swipeContainer.setRefreshing(false);
                    adapter.update(contentModel.contentItems);
                });

    }

    public void refresh() {
        viewModel.reload();
        // Records the refresh event whenever refresh is called.
        BehaviorAnalytics.trackEvent("ADV:AssistantExplore:refresh");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCurrentSelectedFragment(boolean doInit) {
        // The flag is written here and read only on the next line.
        isCurrentlySelected = doInit;
        if (isCurrentlySelected) {
            if (assistantLandingUpdate != null) {
                // The binding is read here, so a selection with a non-null parent must not happen
                // before onCreateView.
                assistantLandingUpdate.setFragmentStateEmpty(binding.multiState.getViewState(), this);
            }
            BehaviorAnalytics.trackEvent("ADV:AssistantExplore:tap");

        }
    }

}
