/*
 * Checks ChannelSelectionAdapter with a two-item list, a section header and then a channel row, in
 * an application context that Robolectric provides. The header position reports isHeader and binds
 * its section title, the row position creates the channel item binding, and a null list empties
 * the adapter.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.databinding.ChannelSelectionItemBinding;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Section headers and channel rows are told apart, and a header row shows its section name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelSelectionAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void headersAreToldApartAndShowTheirSectionName() {
        ChannelSelectionAdapter adapter = new ChannelSelectionAdapter((v, model) -> { });
        // A header model is built from a string resource id alone, and the same id is later
        // resolved through the context to check the bound text.
        ChannelSelectionModel header = new ChannelSelectionModel(R.string.select_channels_category_publish_your);
        ChannelSelectionModel row = new ChannelSelectionModel("c1", ChannelSelectionModel.TYPE_ITEM, 0, null,
                true, false, Section.YOUR);
        // updateChannels replaces the whole list, so positions 0 and 1 are the header and the row
        // in the order given.
        adapter.updateChannels(Arrays.asList(header, row));

        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.isHeader(0));
        assertFalse(adapter.isHeader(1));

        FrameLayout parent = new FrameLayout(context);
        // The view type comes from the position, so a header's type leads to the section binding
        // that the cast below relies on.
        DataBoundViewHolder<ViewDataBinding> headerHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(headerHolder, 0);
        assertEquals(context.getString(R.string.select_channels_category_publish_your),
                ((ItemChannelSelectionSectionBinding) headerHolder.binding).section.getText().toString());
        assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)).binding instanceof ChannelSelectionItemBinding);

        // A null list is accepted and leaves the adapter with no items instead of failing.
        adapter.updateChannels(null);
        assertEquals(0, adapter.getItemCount());
    }
}
