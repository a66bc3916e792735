/*
 * Renders assistant messages in a RecyclerView, picking a data-bound layout for each message type.
 * getItemViewType maps each type to a layout resource id, and that id serves directly as the view
 * type. createBinding inflates that layout, and bind passes in the message and the search context.
 * List diffs use the callback below and run on one shared background thread.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundListAdapter;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class AssistantSearchAdapter extends
        MultiTypeDataBoundListAdapter<AssistantMessageModel, ViewDataBinding> {
    /**
     * Items count as the same when their type matches, and contents count as the same when their
     * timestamp matches. So two messages of one type with equal timestamps are treated as
     * unchanged and are not rebound.
     */
    private static final DiffUtil.ItemCallback<AssistantMessageModel> CALLBACK =
            new DiffUtil.ItemCallback<AssistantMessageModel>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull AssistantMessageModel oldItem,
                        @NonNull
                                AssistantMessageModel
                                newItem) {
                    return oldItem.type == newItem.type;
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull AssistantMessageModel oldItem,
                        @NonNull AssistantMessageModel newItem) {
                    return oldItem.timestamp ==
                            newItem.timestamp;
                }
            };
    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();
    private final SearchDelegate searchDelegate;

    AssistantSearchAdapter(SearchDelegate searchDelegate) {
        // All adapters share one single background thread, so list diffs are computed one at a
        // time and off the main thread.
        super(new AsyncDifferConfig.Builder<>(CALLBACK)
                .setBackgroundThreadExecutor(DIFF_EXECUTOR)
                .build());
        this.searchDelegate = searchDelegate;
    }

    /**
     * The returned layout id is reused as viewType in createBinding. A new message type needs a
     * case here, or the default throws IllegalStateException when that row is laid out.
     */
    @Override
    public int getItemViewType(int position) {
        AssistantMessageModel item = getItem(position);
        int id;
        switch (item.type) {
            case ASSISTANT:
                id = R.layout.item_assistant_bot_message;
                break;
            case ERROR:
                id = R.layout.item_assistant_error_message;
                break;
            case ASSISTANT_ITEMS:
                id = R.layout.item_assistant_bot_items;
                break;
            case PROGRESS_SEARCH:
                id = R.layout.item_assistant_bot_progress;
                break;
            case USER:
                id = R.layout.item_assistant_user_message;
                break;
            case ASSISTANT_LAST_SERCHES:
                id = R.layout.assistant_last_searches;
                break;
            case ASSISTANT_HTML_BLOB:
                id = R.layout.item_assistant_html_message;
                break;
            case ASSISTANT_SUMMARY:
                id = R.layout.item_assistant_summary;
                break;
            default:
                throw new IllegalStateException(
                        "Unable to find layout id for type: "
                                + item.type);

        }
        return id;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // viewType holds a layout resource id (see getItemViewType), so it goes straight to
        // inflate. searchDelegate is set once per created holder because it stays the same for
        // every item.
        ViewDataBinding binding =
                DataBindingUtil
                        .inflate(
                                LayoutInflater.from(parent.getContext()), viewType,
                                parent, false);
        binding.setVariable(com.weldatra.advodroid.BR.searchDelegate, searchDelegate);
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, AssistantMessageModel item) {
        binding.setVariable(com.weldatra.advodroid.BR.data, item);
        // The delegate's current search context is written into the model on every bind. The
        // avatar variable is set only when that context equals "assistant", ignoring case; for
        // other contexts it is not set here.
        item.searchContext = searchDelegate.getSearchContext();
        if ("assistant".equalsIgnoreCase(searchDelegate.getSearchContext())) {
            binding.setVariable(com.weldatra.advodroid.BR.avatarResource,
                    R.drawable.bottom_nav_assistant);
        }
    }

}
