package com.weldatra.advodroid.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.text.TextsUtilKt;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * This view shows a expand-collapse expandText which can be clicked and action taken thereof.
 * The default state shows trimLinesCount lines of the `text`. The end of the text will have `show expandText`
 * expandText, clicking on it will expand and show full `text`. Once expanded, the end of the text
 * will have `show less` expandText, clicking on it will make view go back to the default state.
 * </p>
 * <p>
 * IMPORTANT: when changing the visibility state of this view, e.g. GONE / VISIBLE to VISIBILE,
 * please CALL {@link ReadMoreTextView#reset()} first. This is to ensure the expand/collapse height
 * is recalculated else it will not be accurate in most cases.
 */
public class ReadMoreTextView extends AppCompatTextView {
    // minimum height difference before the collapsed height is forced onto the layout
    private static final int HEIGHT_DIFFERENCE_THRESHOLD = 20;

    private static final String ELLIPSIZE = "... ";
    private static final int MAX_LINES = 4;

    private int trimLinesCount = MAX_LINES;
    private int lineEndIndex;
    private int collapsedHeight;
    private int expandedHeight;
    private int measuredWidth;
    private boolean isExpanded;
    private boolean isAnimating;
    private ValueAnimator animator;

    private ReadMoreClickableSpan clickableSpan = new ReadMoreClickableSpan();

    private String prevText = "";
    private String text = "";
    private String expandText;
    private String collapseText;

    private OnReadMoreClickListener listener;
    private StaticLayout staticLayout;
    private BufferType bufferType;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
            // Reads the trim line count from the first attribute of the ReadMoreTextView
            // styleable. It falls back to MAX_LINES (4) when that attribute is absent or no
            // attributes are given.
            trimLinesCount = styledAttributes.getInt(0, MAX_LINES);
            styledAttributes.recycle();
        }

        this.lineEndIndex = 0;
        this.collapsedHeight = 0;
        this.expandedHeight = 0;
        this.measuredWidth = 0;
        this.isExpanded = false;
        this.isAnimating = false;

        this.expandText = getResources().getString(R.string.read_more);
        this.collapseText = getResources().getString(R.string.read_less);

        // LinkMovementMethod lets the clickable action span receive taps, and the transparent
        // highlight hides the press highlight on it.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnReadMoreClickListener(OnReadMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null is ignored and the previous text stays. lineEndIndex is not cleared here, so text that
     * needs a new trim must be preceded by reset(). Otherwise onMeasure skips trimming and the
     * full text is shown.
     */
    public void setReadMoreText(String textToSet) {
        if (textToSet == null) {
            return;
        }

        this.text = textToSet;
        super.setText(this.text, this.bufferType);
        requestLayout();
    }

    /**
     * Returns the view to an untrimmed, collapsed state with any height animation cancelled. It
     * also restores wrap_content width and height in place of the fixed height that onMeasure or
     * the animator set.
     */
    public void reset() {
        text = "";
        prevText = "";
        lineEndIndex = 0;
        isExpanded = false;

        if (animator != null) {
            animator.cancel();
        }

        // a zero lineEndIndex triggers the recalculation in onMeasure
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(lp);
    }

    public boolean isAnimating() {
        return this.isAnimating;
    }

    // this gets called when text is set via xml also
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Ordinary calls only keep the buffer type, because non-empty text reaches the view
        // through setReadMoreText, which calls super.setText directly. Empty text still clears the
        // view, and the layout editor preview shows any text.
        this.bufferType = type;

        if(text != null && text.length() == 0) {
            super.setText(text, type);
        }

        if (isInEditMode()) {
            super.setText(text, type);
        }
    }

    /**
     * The trim is computed at most once per distinct text. It needs non-empty text, no trim yet
     * and a positive content width. prevText is updated only by a pass that trims, so a pass at
     * zero width or one where the text fits leaves a later, narrower pass to trim.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int originalWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        // if we don't have any lines stored, calculate them now
        if (!text.isEmpty() && lineEndIndex == 0 && originalWidth > 0) {
            if (prevText != null && !StringUtils.equals(prevText, text)) {
                staticLayout = createStaticLayout(originalWidth, text);

                if (staticLayout.getLineCount() > trimLinesCount) {
                    measuredWidth = originalWidth;
                    // This is the character offset just past the last kept line, e.g. with
                    // trimLinesCount 4 it is the end of line index 3. trimLinesCount must be at
                    // least 1.
                    lineEndIndex = staticLayout.getLineEnd(trimLinesCount - 1);
                    this.prevText = this.text;
                    refreshTextState();
                    calculateHeights();

                    // shrink to the collapsed height when the measured height differs noticeably
                    int measuredHeight = getMeasuredHeight();
                    // Heights are in pixels. For example, measured 300 against collapsed 180 fixes
                    // the height at 180, while a gap of 20 or less leaves wrap_content.
                    if (Math.abs(measuredHeight - collapsedHeight) > HEIGHT_DIFFERENCE_THRESHOLD) {
                        ViewGroup.LayoutParams l = getLayoutParams();
                        l.height = collapsedHeight;
                        setLayoutParams(l);
                    }
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // staticLayout is rebuilt before every use, so dropping it here loses no state.
        this.staticLayout = null;
    }

    /**
     * The paint carries only the text size, so measurement ignores this view's typeface and other
     * paint settings. The extra size for hieroglyphic text is added once, truncated to whole
     * pixels, as soon as any code point matches.
     */
    private StaticLayout createStaticLayout(int originalWidth, CharSequence textToSet) {
        float textSize = getTextSize();

        for (Integer codePoint : TextsUtilKt.codePoints(textToSet.toString())) {
            if (TextsUtilKt.isHieroglyphicLanguage(codePoint)) {
                // Add extra sizes in text size only for hieroglyphic languages
                textSize += (int) getResources().getDimension(R.dimen.readmore_extra_text);
                break;
            }
        }

        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);

        StaticLayout layout;
        // Both branches build the same layout: normal alignment, no extra line spacing, font
        // padding included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder
                    .obtain(textToSet, 0, textToSet.length(), paint, originalWidth).build();
        } else {
            layout = new StaticLayout(textToSet, paint, originalWidth
                    , Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, true);
        }
        return layout;
    }

    private void refreshTextState() {
        // nothing to trim yet
        if (text.isEmpty() || lineEndIndex == 0) { return; }

        // SPANNABLE keeps the clickable action span on the text. The layout request is posted
        // because this also runs from within onMeasure.
        super.setText(getTextForState(isExpanded), TextView.BufferType.SPANNABLE);
        post(this::requestLayout);
    }

    /**
     * Collapsed text is cut so that the ellipsis, the action text and one spare character fit
     * before lineEndIndex. For example, lineEndIndex 200 with a 9-character action text keeps 200
     * - (4 + 9 + 1) = 186 characters.
     */
    private SpannableStringBuilder getTextForState(boolean isNowExpanded) {
        SpannableStringBuilder ssb;
        String actionText;

        if (isNowExpanded) {
            actionText = this.collapseText;
            ssb = new SpannableStringBuilder()
                    .append(text)
                    .append(" ")
                    .append(this.collapseText);
        } else {
            actionText = this.expandText;
            // leave room for the ellipsis and the action text before the end of the last kept line
            int limit = lineEndIndex - (ELLIPSIZE.length() + this.expandText.length() + 1);
            // When the cut leaves nothing, the full text is shown with no clickable action.
            if (limit <= 0) {
                return new SpannableStringBuilder(text);
            }
            ssb = new SpannableStringBuilder()
                    .append(this.text, 0, limit)
                    .append(ELLIPSIZE)
                    .append(this.expandText);
        }
        // The span covers exactly the trailing action text, so only that part responds to taps.
        ssb.setSpan(clickableSpan, ssb.length() - actionText.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Both heights use the width of the trim and add vertical padding plus a fixed extra
     * dimension. The collapsed text is measured with its ellipsis and action, so it can wrap to a
     * different line count than the trim.
     */
    private void calculateHeights() {
        int layoutExtraHeight = getPaddingBottom() + getPaddingTop()
                + (int) getResources().getDimension(R.dimen.readmore_extra_height);

        staticLayout = createStaticLayout(measuredWidth, getTextForState(true));
        expandedHeight = staticLayout.getHeight() + layoutExtraHeight;

        staticLayout = createStaticLayout(measuredWidth, getTextForState(false));
        collapsedHeight = staticLayout.getHeight() + layoutExtraHeight;
    }

    /**
     * A click toggles the state, swaps the text, reports the new state, then animates the height.
     * The text changes before the animation starts, so expanding shows the full text while the
     * height grows from collapsed.
     */
    private class ReadMoreClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            isExpanded = !isExpanded;
            refreshTextState();
            if (listener != null) {
                listener.onReadMoreClicked(isExpanded);
            }
            animate(isExpanded);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }

        private void animate(boolean isNowExpanded) {
            isAnimating = true;
            if (animator != null) {
                animator.cancel();
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
            }
            // Each frame writes a fixed layout height, which stays set after the animation ends
            // until reset().
            int startHeight = isNowExpanded ? collapsedHeight : expandedHeight;
            int endHeight = isNowExpanded ? expandedHeight : collapsedHeight;
            animator = ValueAnimator.ofInt(startHeight, endHeight);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                }
            });
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams l = getLayoutParams();

                l.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(l);
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(200);
            animator.start();
        }
    }

    /**
     * Called after the state has flipped, with the new expanded state.
     */
    public interface OnReadMoreClickListener {
        void onReadMoreClicked(boolean isNowExpanded);
    }
}
