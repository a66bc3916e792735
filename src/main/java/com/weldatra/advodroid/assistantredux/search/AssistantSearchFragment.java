/*
 * Hosts the assistant search screen: a message list, a search bar with autocomplete and example
 * commands, and an optional command run from the arguments. onActivityCreated creates and inits
 * the view model once, builds the UI, and observes two things: the items, which go to the adapter,
 * and the prefill commands, which feed the autocomplete and the examples popup. Button taps,
 * autocomplete picks and EventBus command events all reach handleButtonSearch. The EventBus
 * registration made in onActivityCreated is undone in onDestroyView.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.databinding.AssistantSearchFragmentViewModel;
import com.weldatra.advodroid.databinding.CommandSearchExamplesBinding;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssistantSearchFragment extends Hilt_AssistantSearchFragment implements OnFragmentInteractionInterface {

    /**
     * Maximum number of prefill commands shown as example buttons before the "and more" button.
     */
    private static int EXAMPLES_COUNT = 2;
    private AssistantSearchAdapter adapter;
    private AutoCompleteCommandsAdapter commandsAdapter;
    private AssistantSearchViewModel viewModel;
    private AssistantSearchFragmentViewModel binding;
    /**
     * Starts from the service_command argument. It is cleared once the service command has run, so
     * later item updates switch the multi-state view like a normal search.
     */
    private boolean isSearchCommand = false;
    /**
     * Kept on the fragment rather than the view, so it outlives view re-creation and stops the
     * service command from running twice.
     */
    private boolean serviceCommandRun = false;
    /**
     * Stops an empty prefill from asking the view model to load all commands more than once per
     * view. It is reset in onDestroyView.
     */
    private boolean initAllSearchCommands = false;
    private boolean hideSearchBar = false;

    /**
     * When isSearchCommand is true, query holds a service command id rather than user text; it
     * runs once the prefill commands arrive.
     */
    public static AssistantSearchFragment newInstance(
            String query,
            String searchContext,
            String endpoint,
            String action,
            String payload,
            boolean isSearchCommand ,
            boolean hideSearchBar
    ) {
        AssistantSearchFragment fragment = new AssistantSearchFragment();
        Bundle args = new Bundle();
        args.putString("search_context", searchContext);
        args.putString("endpoint", endpoint);
        args.putSerializable("query_text", query);
        args.putString("api_verb", action);
        args.putString("payload", payload);
        args.putBoolean("service_command", isSearchCommand);
        args.putBoolean("hide_search_bar", hideSearchBar);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread because it touches the UI. Events of other types, or with a
     * null result, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<ButtonItemModel> assistantEvent) {
        if (assistantEvent.type == AssistantEvent.EventType.ASSISTANT_COMMAND && assistantEvent.result != null)
            handleButtonSearch(assistantEvent.result.buttonModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_search_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        UIUtil.hideKeyboard(requireActivity());
        if (binding.assistantSearch != null) {
            binding.assistantSearch.setExampleView(null);
            initAllSearchCommands = false;
        }
        // Pairs with the register call in onActivityCreated, so each view lifetime registers once.
        // Without it, a re-created view would register the same subscriber again and EventBus
        // would throw.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // The view model is kept in a field and in ViewModelProvider, so init runs once per
        // fragment instance and not on each view re-creation.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AssistantSearchViewModel.class);
            viewModel.init(
                    getArguments().getString("search_context"),
                    getArguments().getString("query_text"),
                    getArguments().getString("endpoint"),
                    getArguments().getString("api_verb"),
                    getArguments().getString("payload"),
                    getArguments().getBoolean("service_command", false));
        }
        // Read again on every view creation; serviceCommandRun, not this flag, is what prevents a
        // second run.
        isSearchCommand = getArguments().getBoolean("service_command", false);
        hideSearchBar = getArguments().getBoolean("hide_search_bar", false);
        initUI();
        setupRecyclerView();
        viewModel.itemsLiveData.observe(
                getViewLifecycleOwner(),
                items -> {
                    // For a normal search, the first item list switches the multi-state view to
                    // state 0, which also fires the one-shot listener set in initUI. For a service
                    // command, the prefill observer does the switch instead.
                    if (!isSearchCommand) {
                        binding.multiState.setViewState(0);
                    }
                    adapter.submitList(items);
                });

        // Prefill commands are observed only in the "assistant" context or for a service command.
        if (StringUtils.isNotBlank(viewModel.getCurrentSearchContext()) && StringUtils.equals(viewModel.getCurrentSearchContext(), "assistant")
                || isSearchCommand) {
            viewModel.searchPrefill.observe(getViewLifecycleOwner(), new Observer<List<ButtonItemModel>>() {
                @Override
                public void onChanged(List<ButtonItemModel> items) {
                    // The first null or empty prefill asks the view model to load all commands and
                    // waits for the next emission. A later empty list falls through and builds an
                    // adapter from it.
                    if ((items == null || items.isEmpty()) && !initAllSearchCommands) {
                        viewModel.initAllSearchCommands();
                        initAllSearchCommands = true;
                        return;
                    }
                    // A new adapter and click listener are built on each prefill update. The
                    // listener indexes filteredButtonList by the clicked position.
                    commandsAdapter = new AutoCompleteCommandsAdapter(getActivity(), items);
                    binding.assistantSearch.getQueryView().setAdapter(commandsAdapter);
                    binding.assistantSearch.getQueryView().setOnItemClickListener((parent, view, position, id) -> {
                        // Clears the typed text before running the picked command.
                        binding.assistantSearch.getQueryView().setText("");
                        handleButtonSearch(commandsAdapter.filteredButtonList.get(position).buttonModel);
                        AssistantAnalytics.trackCommandSelectionEvent(commandsAdapter.filteredButtonList.get(position).buttonModel, position, "ADV:AssistantSearch:Type:tap");
                    });
                    if (items != null && !items.isEmpty()) {
                        setupExamplesPopup(items);
                        binding.multiState.setViewState(0);
                        // Here query_text holds the service command id. It runs once per fragment:
                        // the flags set below stop later prefill updates, also those of a
                        // re-created view, from running it again.
                        if (isSearchCommand && !serviceCommandRun) {
                            String serviceCommandId = getArguments().getString("query_text", "");
                            viewModel.searchForCommand(serviceCommandId, getActivity());
                            isSearchCommand = false;
                            serviceCommandRun = true;
                        }

                    }
                }
            });
        }
    }

    /**
     * Builds a row of up to EXAMPLES_COUNT example buttons followed by "and more". For example, 5
     * items give 2 examples plus "and more", and 1 item gives 1 plus "and more". Each call
     * replaces the search view's example view.
     */
    private void setupExamplesPopup(List<ButtonItemModel> items) {

        final CommandSearchExamplesBinding searchExamplesBinding = CommandSearchExamplesBinding.inflate(getLayoutInflater());
        for (int i = 0; i < EXAMPLES_COUNT && i < items.size(); i++) {
            final ApiButtonModel model = items.get(i).buttonModel;
            TextView btn = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, searchExamplesBinding.examples, false);
            btn.setText(items.get(i).title);
            // An effectively final copy of i, so the lambda can report it as the analytics
            // position.
            final int position = i;
            btn.setOnClickListener(v -> {
                UIUtil.hideKeyboard(requireActivity());
                handleButtonSearch(model);
                AssistantAnalytics.trackCommandSelectionEvent(model, position, "ADV:AssistantSearch:Example:tap");
            });
            searchExamplesBinding.examples.addView(btn);
        }
        //add and more examples button
        TextView btn = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, searchExamplesBinding.examples, false);
        btn.setText(getString(R.string.and_more));
        btn.setOnClickListener(v -> openExploreActivity());
        searchExamplesBinding.examples.addView(btn);
        binding.assistantSearch.setExampleView(searchExamplesBinding.getRoot());
    }

    /**
     * Returns SEARCH only for the "search" context; any other context, including null, gives
     * COMMANDS. viewModel must already exist, so this must not be called before onActivityCreated.
     */
    @Override
    public ApplicationConstants.AssistantListType getType() {
        if (StringUtils.equals(viewModel.getCurrentSearchContext(), "search")) {
            return ApplicationConstants.AssistantListType.SEARCH;
        }
        return ApplicationConstants.AssistantListType.COMMANDS;
    }

    /**
     * Needs viewModel, hideSearchBar and isSearchCommand to be set, which is why onActivityCreated
     * calls it after setting them.
     */
    private void initUI() {
        binding.setCategories(viewModel.categories);
        binding.setSearchDelegate(viewModel);
        if (!hideSearchBar) {
            binding.assistantSearch.setVisibility(View.VISIBLE);
            binding.assistantSearch.setOnSendListener(
                    new AssistantSearchView.OnSendListener() {
                        @Override
                        public void onSend(String text) {
                            viewModel.search(text);
                            UIUtil.hideKeyboard(requireActivity());
                        }

                        @Override
                        public void onExplore() {
                            openExploreActivity();
                        }
                    });
        }
        // On a normal search, the first state change shows the keyboard if no endpoint argument
        // was given. The listener then removes itself, so this happens once per view.
        if (!isSearchCommand) {
            binding.multiState.setStateChangedListener(
                    state -> {
                        if (StringUtils.isBlank(getArguments().getString("endpoint"))) {
                            UIUtil.showKeyboard(getActivity(), binding.assistantSearch.getQueryView());
                        }
                        binding.multiState.removeStateChangedListener();
                    }
            );
        }

        // The "search" context titles the toolbar and hides the explore button. Other contexts
        // clear the title and, when the bar is shown, restyle it with elevation, background colour
        // and the command prompt hint.
        if (StringUtils.isNotBlank(viewModel.getCurrentSearchContext()) && StringUtils.equals(viewModel.getCurrentSearchContext(), "search")) {
            setToolbarTitle(getString(R.string.search));
            ImageView searchButtonView = binding.assistantSearch.getExploreView();
            searchButtonView.setVisibility(View.GONE);
        } else {
            setToolbarTitle(null);
            if (!hideSearchBar) {
                binding.assistantSearch.getSearchRootView().setElevation(getContext().getResources().getDimension(R.dimen.assistant_search_view_elevation));
                binding.assistantSearch.getSearchRootView().setCardBackgroundColor(getContext().getResources().getColor(R.color.default_bg_color));
                binding.assistantSearch.getSearchContextIcon().setVisibility(View.GONE);
                binding.assistantSearch.getQueryView().setHint(StateManager.getAssistantCommandPromptLabel());
            }
        }
    }

    private void setupRecyclerView() {
        // The view model serves as the adapter's SearchDelegate, supplying the search context at
        // bind time.
        adapter = new AssistantSearchAdapter(viewModel);

        // Scrolls to the last row whenever rows are inserted, so new messages come into view. The
        // count check avoids scrolling to position -1.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (adapter.getItemCount() > 0) {
                    binding.assistantList.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
        final int itemDecorationSpacing = getResources().getDimensionPixelSize(R.dimen.half_padding);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Short lists fill from the bottom when the search bar is shown, and from the top when it
        // is hidden.
        layoutManager.setStackFromEnd(!hideSearchBar);
        layoutManager.setReverseLayout(false);

        binding.assistantList.setLayoutManager(layoutManager);
        binding.assistantList.setAdapter(adapter);
        binding.assistantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    UIUtil.hideKeyboard(getActivity());
                }
            }
        });
    }



    /**
     * Request actions become a view-model search carrying the button text and the request's
     * endpoint, method and payload. Any other action goes to IActionNavigator with the same text.
     */
    private void handleButtonSearch(ApiButtonModel buttonItem) {
        Action action = buttonItem.getAction();
        String chipText = buttonItem.getButtonText();
        if (action.isRequest()) {
            Request request = action.request;
            String path = request.endpoint;
            String method = request.method;
            String payload = request.payload;
            viewModel.search(chipText, path, method, payload);
        } else {
            Context context = requireContext();
            IActionNavigator.navigate(context, action, chipText);
        }
    }

    private void setToolbarTitle(String title) {
        binding.appbarTitle.setText(title);
    }

    private void openExploreActivity() {
        final Intent intent = AssistantExploreActivity.makeIntent(getActivity());
        startActivity(intent);
        BehaviorAnalytics.trackEvent("ADV:AssistantSearch:AllCommands:tap");
    }

    @Override
    public Toolbar getToolbar() {
        // Returns null until onCreateView has bound the layout.
        return binding != null ? binding.toolbarSearch : null;
    }

}
