/*
 * Exercises the media picker's SelectedItemCollection and AlbumMediaCollection's query building
 * under Robolectric. Setup configures the picker through MediaPickerBuilder for images with a
 * limit of two, and each collection made afterwards works to that limit. One test covers counting,
 * the limit, numbering and handing the selection over in a bundle. The other covers which MIME
 * types are accepted and queried.
 */
package com.weldatra.advodroid.mediaPicker.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder;
import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picker's selection: what it counts, where it stops, and which types it takes. */
@RunWith(RobolectricTestRunner.class)
public class SelectedItemCollectionTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).get();
        // This limit of two is what makes maxSelectableReached turn true at the second distinct
        // item below.
        MediaPickerBuilder.from(activity).choose(MimeType.ofImage(), false).maxSelectable(2);
    }

    @Test
    public void countsEachItemOnceAndReachesTheLimitAtMaxSelectable() {
        SelectedItemCollection collection = new SelectedItemCollection(activity);
        collection.add(new Item(1, "image/jpeg", 10, 0));
        // An item with the same id, type and size added again leaves the count at one.
        collection.add(new Item(1, "image/jpeg", 10, 0));
        assertEquals(1, collection.count());
        assertFalse(collection.maxSelectableReached());

        collection.add(new Item(2, "image/png", 10, 0));
        assertEquals(2, collection.count());
        assertTrue(collection.maxSelectableReached());
        // checkedNumOf numbers items from one in adding order, so the second item added gives 2.
        assertEquals(2, collection.checkedNumOf(new Item(2, "image/png", 10, 0)));

        // The preview hands the selection back in a bundle; the submission screen takes it over.
        SelectedItemCollection screen = new SelectedItemCollection(activity);
        MediaPickerBuilder.updateCollection(screen, new Intent()
                .putExtra("extra_result_bundle", collection.getDataWithBundle()));
        assertEquals(collection.asList(), screen.asList());
        // The limit holds in the receiving collection too, since it counts the same two items.
        assertTrue(screen.maxSelectableReached());

        // onCreate with no saved state starts the selection over, empty.
        collection.onCreate(null);
        assertTrue(collection.isEmpty());
    }

    @Test
    public void unknownMimeTypeIsNeitherQueriedNorAccepted() {
        Item pdf = new Item(7, "application/pdf", 10, 0);
        assertFalse(pdf.isImage() || pdf.isVideo() || pdf.isGif());
        assertFalse(new SelectedItemCollection(activity).isAcceptable(pdf));
        assertTrue(new SelectedItemCollection(activity).isAcceptable(new Item(8, "image/jpeg", 10, 0)));

        List<String> args = new ArrayList<>();
        // mediaSelection fills args with the MIME types to query and returns the selection text
        // holding their placeholders.
        String selection = AlbumMediaCollection.mediaSelection(args);
        assertTrue(selection.contains("mime_type IN (?,?,?,?,?)"));
        assertFalse(args.contains("application/pdf"));
        assertTrue(args.contains("image/jpeg"));
    }
}
