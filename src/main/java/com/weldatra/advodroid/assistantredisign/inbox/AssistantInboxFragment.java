/*
 * Binds the inbox view model to the layout and forwards the results to the parent. onCreate picks
 * up the parent only when it implements AssistantLandingUpdate. onActivityCreated then gets the
 * view model, wires the action handler, swipe refresh and state listener, subscribes to the four
 * live data streams, sets view state 3 and starts the first load. Later loads come from swipe
 * refresh and from inbox events on the event bus. Tab selection never reloads; it only re-sends
 * the current view state.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingUpdate;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.databinding.AssistantInboxFragmentLayoutBinding;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inbox tab of the assistant landing screen. It lists the inbox items and reports the greeting
 * title, its view state and the unviewed count to a parent that implements AssistantLandingUpdate.
 */
@AndroidEntryPoint
public class AssistantInboxFragment extends Hilt_AssistantInboxFragment implements OnFragmentSelectionInterface {

    /**
     * Null until onCreateView runs, which is why onCurrentSelectedFragment checks it.
     */
    private AssistantInboxFragmentLayoutBinding binding;
    private AssistantInboxViewModel viewModel;
    /**
     * Stays null when the parent fragment does not implement AssistantLandingUpdate, so every call
     * on it is guarded.
     */
    private AssistantLandingUpdate assistantLandingUpdate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instanceof is false for a null parent, so a fragment without a parent leaves the field
        // null.
        if (getParentFragment() instanceof AssistantLandingUpdate) {
            assistantLandingUpdate = (AssistantLandingUpdate) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_inbox_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keyed to this fragment's view model store, so a recreated view gets the same instance
        // along with its last posted values.
        viewModel = new ViewModelProvider(this).get(AssistantInboxViewModel.class);
        binding.setActionHandler(new AssistantUserActionsHandler(requireActivity()));
        binding.swipeContainer.setOnRefreshListener(this::refresh);
        // Every state change is passed to the parent together with this fragment as its source.
        binding.multiState.setStateChangedListener(viewState -> {
            if (assistantLandingUpdate != null) {
                assistantLandingUpdate.setFragmentStateEmpty(viewState, this);
            }
        });

        // Each result clears the refresh indicator and chooses state 2 for no items and 0
        // otherwise. For example, an inbox with three items shows state 0.
        viewModel.inboxLiveData.observe(getViewLifecycleOwner(), inbox -> {
            binding.swipeContainer.setRefreshing(false);
            binding.setData(inbox);
            binding.multiState.setViewState(inbox.items.isEmpty() ? 2 : 0);
        });
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), error -> {
            // Refreshing is cleared on failure as well, otherwise the swipe indicator would stay
            // visible after a failed load.
            binding.swipeContainer.setRefreshing(false);
            // Items already shown stay; the error state only replaces an empty inbox.
            if (binding.getData() == null || binding.getData().items.isEmpty()) {
                binding.multiState.setViewState(1);
            }
        });
        viewModel.titleLiveData.observe(getViewLifecycleOwner(), title -> {
            if (assistantLandingUpdate != null) {
                assistantLandingUpdate.updateTitle(title);
            }
        });
        // Counts only arrive after a successful inbox load, and only when the count endpoint is
        // configured.
        viewModel.unviewedCountLiveData.observe(getViewLifecycleOwner(), count -> {
            if (assistantLandingUpdate != null) {
                assistantLandingUpdate.updateUnviewedCount(count, this);
            }
        });

        // State 3 stays until the first inbox or error result replaces it.
        binding.multiState.setViewState(3);
        viewModel.loadInbox();
        // Registered after the view is bound and unregistered in onDestroyView, so events reach
        // this fragment only while its view exists.
        EventBus.getDefault().register(this);
    }

    private void refresh() {
        // This is the same load as the first one. Whichever observer fires next, inbox or error,
        // clears the swipe indicator.
        viewModel.loadInbox();
        BehaviorAnalytics.trackEvent(BehaviorAnalytics.AS_INBOX_ITEMS_REFRESH);
    }

    @Override
    public void onCurrentSelectedFragment(boolean isSelected) {
        // On selection the current state is sent again, so the parent sees this tab's state.
        if (isSelected) {
            if (assistantLandingUpdate != null && binding != null) {
                assistantLandingUpdate.setFragmentStateEmpty(binding.multiState.getViewState(), this);
            }
            BehaviorAnalytics.trackEvent(BehaviorAnalytics.AS_INBOX_TAB_SELECTED);
        }
    }

    /**
     * An inbox item was opened or dismissed on the server, so the inbox is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<Boolean> event) {
        // Boolean.TRUE.equals treats a null result as false, so only an explicit true triggers a
        // reload.
        if (event.type == AssistantEvent.EventType.INBOX_NOTIFICATION && Boolean.TRUE.equals(event.result)) {
            viewModel.loadInbox();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
