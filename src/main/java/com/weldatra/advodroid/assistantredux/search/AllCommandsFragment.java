/*
 * Shows the cached assistant commands from the injected repository in a data-bound layout. Hilt
 * fills mAssistantRepository before onCreateView runs. onCreateView then binds the repository's
 * commands LiveData to the layout, along with an AssistantUserActionsHandler built from the host
 * activity, so actions in the list go through that handler.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.databinding.AllCommandsFragmentLayoutBinding;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AllCommandsFragment extends Hilt_AllCommandsFragment {

    /**
     * Set by field injection. onCreateView reads it, so it must be filled before the view is
     * created.
     */
    @Inject
    AssistantRepository mAssistantRepository;

    public AllCommandsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        AllCommandsFragmentLayoutBinding binding = DataBindingUtil.inflate(
                mInflater, R.layout.all_commands_fragment_layout, container, false);
        // Without a lifecycle owner the binding would not observe the LiveData set next, and the
        // list would not refresh when the cached commands change.
        binding.setLifecycleOwner(this);
        binding.setData(mAssistantRepository.getAllCachedCommandsLiveData());
        AssistantUserActionsHandler mActionHandler = new AssistantUserActionsHandler(getActivity());
        binding.setActionHandler(mActionHandler);
        return binding.getRoot();
    }
}
