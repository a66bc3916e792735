/*
 * Autocomplete adapter for command buttons. The full list goes to ArrayAdapter and to each new
 * CommandButtonFilter, while count, items and row views all read filteredButtonList instead. Each
 * row inflates the auto-complete item binding once and reuses it through the view's tag.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.databinding.AssistantAutoCompleteItem;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCommandsAdapter extends ArrayAdapter<ButtonItemModel> {

    /**
     * Starts empty, so getCount is zero and no row shows until something fills this list.
     */
    public List<ButtonItemModel> filteredButtonList = new ArrayList<>();
    private final List<ButtonItemModel> commandButtonsFullList;

    public AutoCompleteCommandsAdapter(Context context, List<ButtonItemModel> commandButtonsFullList) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0,commandButtonsFullList);
        this.commandButtonsFullList = commandButtonsFullList;
    }

    @Override
    public int getCount() {
        return filteredButtonList.size();
    }

    @Override
    public ButtonItemModel getItem(int position) {
        return filteredButtonList.get(position);
    }

    @Override
    public Filter getFilter() {
        // Builds a new filter on every call and gives each one this adapter and the full,
        // unfiltered list.
        return new CommandButtonFilter(this, commandButtonsFullList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssistantAutoCompleteItem binding;
        final ButtonItemModel commandButtonModel = filteredButtonList.get(position);

        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()), R.layout.assistant_command_auto_complete_item, parent, false);

            // The binding is stored as the root's tag, so a recycled view gets it back without
            // inflating again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (AssistantAutoCompleteItem) convertView.getTag();
        }

        binding.setData(commandButtonModel);

        return binding.getRoot();
    }
}
