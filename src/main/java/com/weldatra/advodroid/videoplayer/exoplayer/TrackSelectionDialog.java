/*
 * Builds the track-choice UI from the track selector's current mapped track info. rendererIndices
 * keeps renderers of video, audio or text type that have track groups, and willHaveContent lets a
 * caller check that list before showing anything. onCreateDialog then opens the builder's dialog
 * directly for a single renderer, or shows a list of titles whose tap opens it for the chosen
 * renderer. The selector and dismiss listener are set only by createForTrackSelector and are not
 * kept in fragment arguments.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Track choice for the current media: for one video, audio or text renderer it is ExoPlayer's
 * track selection dialog; for several, a list of the renderer kinds opens that dialog for the one
 * chosen. Choices are applied to the track selector's parameters.
 */
public class TrackSelectionDialog extends DialogFragment {

    /**
     * Null when the fragment was created without createForTrackSelector, for example by the system
     * recreating it; onCreateDialog then shows an empty list.
     */
    private DefaultTrackSelector mTrackSelector;
    private DialogInterface.OnDismissListener mOnDismissListener;

    /** True when the current tracks hold at least one video, audio or text track group. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        // Having no mapped info, as before any media is prepared, counts as nothing to show.
        return info != null && !rendererIndices(info).isEmpty();
    }

    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector,
                                                              DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.mTrackSelector = trackSelector;
        dialog.mOnDismissListener = onDismissListener;
        return dialog;
    }

    private static List<Integer> rendererIndices(MappingTrackSelector.MappedTrackInfo info) {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < info.getRendererCount(); i++) {
            int type = info.getRendererType(i);
            // Renderers without track groups are skipped, so a text renderer for media with no
            // subtitles adds no entry. With video (1 group), audio (2) and text (0), the indices
            // are [0, 1].
            if (info.getTrackGroups(i).length > 0
                    && (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT)) {
                indices.add(i);
            }
        }
        return indices;
    }

    private String title(int rendererType) {
        // Callers pass only the three kinds that rendererIndices keeps, so the default branch
        // serves text.
        switch (rendererType) {
            case C.TRACK_TYPE_VIDEO:
                return getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_video);
            case C.TRACK_TYPE_AUDIO:
                return getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_audio);
            default:
                return getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_text);
        }
    }

    private Dialog rendererDialog(int rendererIndex) {
        // Mapped info is read again here, so a list item tapped later uses the tracks current at
        // that moment.
        MappingTrackSelector.MappedTrackInfo info = mTrackSelector.getCurrentMappedTrackInfo();
        return new TrackSelectionDialogBuilder(requireContext(), title(info.getRendererType(rendererIndex)),
                mTrackSelector, rendererIndex).build();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MappingTrackSelector.MappedTrackInfo info = mTrackSelector == null ? null : mTrackSelector.getCurrentMappedTrackInfo();
        List<Integer> indices = info == null ? new ArrayList<>() : rendererIndices(info);
        // With exactly one renderer the list is skipped and its dialog opens straight away.
        if (indices.size() == 1) {
            return rendererDialog(indices.get(0));
        }
        // Titles follow the order of indices, so a tapped position maps back to the matching
        // renderer index.
        String[] titles = new String[indices.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = title(info.getRendererType(indices.get(i)));
        }
        // The renderer dialog is shown as its own Dialog, outside this fragment's lifecycle.
        return new AlertDialog.Builder(requireContext())
                .setItems(titles, (dialog, which) -> rendererDialog(indices.get(which)).show())
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener runs after the fragment's own dismissal handling.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }
}
