/*
 * Tests MultiTypeDataBoundAdapter through an anonymous subclass whose getItemLayoutId chooses the
 * short-list row layout for ShortListCardDataModel items and OTHER_LAYOUT for anything else. The
 * first test checks that getItemViewType returns that id and follows the items as they shift
 * through insertion and removal; the second inflates the real layout from that view type and
 * checks that binding sets the item as the binding's data.
 */
package com.weldatra.advodroid.adapter.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.databinding.ShortListRowBinding;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The view type of a position is the layout chosen for its item; the holder is that layout, bound to the item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTypeDataBoundAdapterTest {

    /**
     * Only compared as a view type, never inflated, so it need not be a real layout id.
     */
    private static final int OTHER_LAYOUT = 42;

    private final MultiTypeDataBoundAdapter<Object> adapter = new MultiTypeDataBoundAdapter<Object>() {
        @Override
        public int getItemLayoutId(int position) {
            // The items are plain Objects, so the layout is chosen from each item's runtime type.
            return getItem(position) instanceof ShortListCardDataModel ? R.layout.short_list_row : OTHER_LAYOUT;
        }
    };

    @Test
    public void viewTypeFollowsTheItemAtThePosition() {
        ShortListCardDataModel row = new ShortListCardDataModel(null);
        adapter.addItem(row);
        // Inserting at 0 pushes row to position 1, so the view types read [42, short_list_row].
        adapter.addItem(0, "other");

        assertEquals(OTHER_LAYOUT, adapter.getItemViewType(0));
        assertEquals(R.layout.short_list_row, adapter.getItemViewType(1));

        // Removing by value shifts row back to position 0, and its view type moves with it.
        adapter.removeItem("other");
        assertEquals(R.layout.short_list_row, adapter.getItemViewType(0));
    }

    @Test
    public void holderIsInflatedFromTheLayoutAndBoundToTheItem() {
        ShortListCardDataModel row = new ShortListCardDataModel(null);
        adapter.addItem(row);
        // A detached FrameLayout is enough to serve as the parent for inflation.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Passing the view type of position 0 is what makes the holder's binding a
        // ShortListRowBinding, as asserted below.
        DataBoundViewHolder<ViewDataBinding> holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        assertTrue(holder.binding instanceof ShortListRowBinding);
        assertSame(row, ((ShortListRowBinding) holder.binding).getData());
    }
}
