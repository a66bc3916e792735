/*
 * Builds the content-submission form by inflating a data-bound layout into this FrameLayout and
 * handing its title, description, rich-text and color-palette views to callers. The model and
 * click handler are passed straight into the binding. The two static methods take a view plus
 * values and fill it: one loads a preview image with a progress bar, the other builds the note
 * color palette once per list. Loading state swaps a shimmer placeholder with the data container,
 * and cross-fades only when loading ends. After its first layout, the rich-text editor is
 * stretched once to reach the bottom of the screen.
 */
package com.weldatra.advodroid.submitcontent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModel;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.submitcontent.adapter.NoteColorPaletteAdapter;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SubmissionMediaView extends FrameLayout {
    /**
     * Set by init in every constructor, so callers normally see it non-null.
     */
    private SubmissionMediaViewModel dataBinding;
    /**
     * Holds the cross-fade started by the last non-loading call, so a later call can cancel it.
     */
    private AnimatorSet animatorSet;

    @SuppressWarnings("unused")
    public SubmissionMediaView(Context context) {
        super(context);
        init(context);
    }

    @SuppressWarnings("unused")
    public SubmissionMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressWarnings("unused")
    public SubmissionMediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the layout's views direct children of the FrameLayout.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.view_submission, this, true);
        dataBinding.article.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so the height is set only
                // once. Otherwise setLayoutParams would trigger another layout, and the listener
                // would run again on every pass.
                dataBinding.article.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                dataBinding.article.getLocationOnScreen(location);
                float screenHeight = UIUtil.getScreenHeightInPixels(getContext());
                int articleViewAbsoluteY = location[1];
                // For example, a screen height of 2000 px and an editor top at y=600 gives a
                // height of 1400 px, which fills the space below the editor.
                int articleViewHeight = (int) (screenHeight - articleViewAbsoluteY);
                ViewGroup.LayoutParams layoutParams = dataBinding.article.getLayoutParams();
                layoutParams.height = articleViewHeight;
                dataBinding.article.setLayoutParams(layoutParams);
                dataBinding.article.requestLayout();
            }
        });
    }

    public void setModel(SubmitContentViewModel model) {
        dataBinding.setData(model);
    }

    public void setClickHandler(BaseSubmissionHandler clickHandler) {
        dataBinding.setClickHandler(clickHandler);
    }

    public void hideActionButton() {
        if (dataBinding != null) {
            dataBinding.changeContent.setVisibility(GONE);
            // Clearing the binding's handler stops bound click actions from reaching the previous
            // handler.
            dataBinding.setClickHandler(null);
        }
    }

    public EditText getTitle() {
        return dataBinding.contentTitle;
    }

    public EditText getDescription() {
        return dataBinding.contentDescription;
    }

    public RichEditorView getRichTextView() {
        return dataBinding.article;
    }

    /**
     * Returns null when the palette has no adapter, which happens for non-note content or when
     * setupColorPalette found no colors.
     */
    public String getSelectedColor() {
        if (dataBinding.notesColorPalette.getAdapter() != null) {
            NoteColorPaletteAdapter adapter = (NoteColorPaletteAdapter) dataBinding.notesColorPalette.getAdapter();
            return adapter.getSelectedColor();
        }
        return null;
    }

    public void handleKeyboardChanged(boolean shown) {
        if (!shown) {
            dataBinding.contentDescription.clearFocus();
            dataBinding.contentTitle.clearFocus();
            // Focus moves to the preview so neither text field keeps a cursor once the keyboard is
            // gone. The scroll view then returns to the top.
            dataBinding.preview.requestFocus();
            dataBinding.scrollView.smoothScrollTo(0, 0);
        }
    }

    public void setLoadingState(boolean isLoading) {
        // The cancel must happen before the visibilities below are set, because cancelling runs
        // the old listener's end callback. That callback sets views GONE and would undo the new
        // state if it ran later.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        View toShow = isLoading ? dataBinding.shimmerLayout : dataBinding.dataContainer;
        View toHide = isLoading ? dataBinding.dataContainer : dataBinding.shimmerLayout;

        // Switching into loading is immediate, with no fade.
        if (isLoading) {
            toShow.setVisibility(VISIBLE);
            toHide.setVisibility(GONE);
            return;
        }

        // animate the showing hiding
        toShow.setVisibility(VISIBLE);
        // Both views stay visible during the fade so the outgoing one can be drawn while its alpha
        // falls.
        toHide.setVisibility(VISIBLE);

        ObjectAnimator toShowAnimator = ObjectAnimator.ofPropertyValuesHolder(toShow,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));

        ObjectAnimator toHideAnimator = ObjectAnimator.ofPropertyValuesHolder(toHide,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));

        animatorSet = new AnimatorSet();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is reset to 1 because the loading branch only toggles visibility. If this
                // view were shown again directly, it would otherwise stay fully transparent.
                toHide.setAlpha(1f);
                toHide.setVisibility(GONE);
                toShow.setVisibility(VISIBLE);
                toShow.setAlpha(1f);
            }
        });
        animatorSet.playTogether(toShowAnimator, toHideAnimator);
        animatorSet.start();
    }

    public static void loadPreview(ImageView imageView, final ProgressBar progressView, String linkImageUrl, int errorImage) {
        // With a blank URL, the progress bar is left untouched. The error image is set unless
        // errorImage is the -1 sentinel.
        if (StringUtils.isBlank(linkImageUrl)) {
            if (errorImage != -1) {
                imageView.setImageResource(errorImage);
            }
        } else {
            progressView.setVisibility(VISIBLE);
            GlideLoader.loadWithErrorHandler(imageView.getContext(),
                    linkImageUrl,
                    android.R.color.transparent,
                    errorImage,
                    imageView,
                    new BaseRequestListener<Drawable> () {
                        @Override
                        public void onResult() {
                            // The listener hides the progress bar through onResult once the
                            // request finishes, in a way that keeps the bar's space in the layout.
                            progressView.setVisibility(INVISIBLE);
                        }
                    });
        }
    }

    public static void setupColorPalette(RecyclerView colorPaletteList, SubmitContentViewModel model) {
        // Runs only for note content and only when the list has no adapter yet. This keeps
        // repeated binding from stacking extra decorations or replacing the adapter.
        if (model != null && model.getContentType() == SubmitContentType.NOTE && colorPaletteList.getAdapter() == null) {
            List<String> colors = StateManager.getNoteCardColors();
            // With no colors, the list gets no adapter, so getSelectedColor later returns null.
            if (colors.isEmpty()) {
                return;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(colorPaletteList.getContext(), LinearLayoutManager.HORIZONTAL, false);
            float screenWidth = UIUtil.getScreenWidthInPixels(colorPaletteList.getContext());
            float colorItemWidth = colorPaletteList.getContext().getResources().getDimensionPixelSize(R.dimen.color_palette_item_size);
            // For example, on a 1080 px screen with 120 px items, 10 colors give 1080 - 1200 < 0,
            // so the arrow is shown. 8 colors give 120 >= 0, so there is no arrow and the
            // decoration adds leading padding.
            boolean showArrowIcon = screenWidth - colors.size() * colorItemWidth < 0;

            if (!showArrowIcon) {
                colorPaletteList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int pos = parent.getChildAdapterPosition(view);
                        int standardPadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.standard_padding);
                        // A child not yet tied to an adapter position keeps zero offsets.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Only the first item gets left padding, which offsets the whole row from
                        // the screen edge.
                        if (pos == 0) {
                            outRect.set(standardPadding, 0, 0, 0);
                        }
                    }
                });
            }

            colorPaletteList.setLayoutManager(linearLayoutManager);
            // The adapter starts from the model's saved color. The callback writes each tap back
            // to the same model field and records an analytics event.
            NoteColorPaletteAdapter noteColorPaletteAdapter = new NoteColorPaletteAdapter(colors, model.mSelectedColor, showArrowIcon, (color) -> {
                if (model != null) {
                    model.mSelectedColor = color;
                    BehaviorAnalytics.trackEvent("ADV:Submit:AddNote:Color:tap");
                }
            });
            colorPaletteList.setAdapter(noteColorPaletteAdapter);
        }
    }
}
