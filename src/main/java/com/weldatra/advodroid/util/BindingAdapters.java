/*
 * Static data-binding adapters that turn custom layout attributes into view calls. Image
 * attributes go through GlideLoader with an ErrorLogListener, sometimes center-cropped and
 * rounded, and some adapters first tint the view's background. Other adapters fade or rotate
 * views, trim text to a line limit once layout is known, parse percentage strings into integers,
 * apply colors and fonts given as strings, and pick an acknowledgement button label from a feed's
 * state and content type. No adapter keeps state between calls; each reads only its arguments and
 * the target view.
 */
package com.weldatra.advodroid.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.base.BaseDataBoundAdapter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.imageloading.ErrorLogListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.ui.HideableItemSpinnerAdapter;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.apache.commons.lang3.StringUtils;

public class BindingAdapters {

    @BindingAdapter({"rvItems"})
    public static void bindAdapter(RecyclerView recyclerView, BaseDataBoundAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    @BindingAdapter({"android:visibility"})
    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fades alpha to 1 or 0 over 300 ms. When showing, the view becomes VISIBLE as the fade starts
     * so the fade-in can be seen; when hiding, it becomes GONE only after the fade ends so the
     * fade-out plays first.
     */
    @BindingAdapter({"android:visibility"})
    public static void setVisibilitywithAnimation(final View view, final boolean visible) {
        view.animate().setDuration(300)
            .alpha(visible ? 1.0f : 0.0f)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (visible) {
                        setVisibility(view, visible);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!visible) {
                        setVisibility(view, visible);
                    }
                }
            });
    }

    @BindingAdapter("bindScrollToPosition")
    public static void bindScrollToPosition(RecyclerView view, int position) {
        view.scrollToPosition(position);
    }

    /**
     * Any of the three attributes may be missing. A non-blank URL is center-cropped and then given
     * UIUtil's corner transformation, with the radius cast to an int, so 8.9 becomes 8. A blank or
     * null URL clears the view through Glide, so a reused view doesn't keep an old image.
     */
    @BindingAdapter(value = {"imageViewUrl", "imageViewUrlCorners", "imageViewUrlCornerType"}, requireAll=false)
    public static void bindImageViewUrl(ImageView view, String imageUrl, float cornerRadius, RoundCornerType roundCornerType) {
        if (StringUtils.isNotBlank(imageUrl)) {
            BitmapTransformation bitmapTransformation = UIUtil.getBitmapCornerTransformation((int) cornerRadius, roundCornerType);
            GlideLoader.load(view.getContext(), imageUrl, new ErrorLogListener())
                    .transforms(new CenterCrop(), bitmapTransformation)
                    .into(view);
        } else {
            Glide.with(view.getContext()).clear(view);
        }
    }

    /**
     * A null color leaves the existing background tint untouched; otherwise the one color applies
     * to every view state.
     */
    @BindingAdapter("viewTint")
    public static void bindViewTint(ImageView view, @ColorInt Integer color) {
        if (color != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Unlike imageViewUrl, a blank URL does nothing here, so the view keeps whatever it showed
     * before.
     */
    @BindingAdapter("imageUrl")
    public static void bindImageUrl(ImageView view, String imageUrl) {
        if (StringUtils.isNotBlank(imageUrl)) {
            GlideLoader.load(view.getContext(), imageUrl, new ErrorLogListener())
                    .into(view);
        }
    }

    /**
     * Same as imageUrl, but fitCenter scales the whole image to fit inside the view instead of
     * cropping it.
     */
    @BindingAdapter("imageUrlFitCenter")
    public static void bindImageUrlFitCenter(ImageView view, String imageUrl) {
        if (StringUtils.isNotBlank(imageUrl)) {
            GlideLoader.load(view.getContext(), imageUrl, new ErrorLogListener())
                    .fitCenter()
                    .into(view);
        }
    }

    @BindingAdapter("imageDrawable")
    public static void bindImageDrawable(ImageView view, @DrawableRes int drawable) {
        GlideLoader.load(view.getContext(), drawable, new ErrorLogListener())
                .into(view);
    }

    /**
     * True starts the animation loaded from animResourceId; false clears an animation only if one
     * is attached.
     */
    @BindingAdapter({"startAnimation"})
    public static void bindViewAnimation(View view, boolean startAnimation, @AnimRes int animResourceId) {
        if (startAnimation) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animResourceId));
        } else if (view.getAnimation() != null) {
            view.clearAnimation();
        }
    }

    /**
     * Tints the view's background with backgroundColor as parsed by UtilColor, passing
     * article_card_overlay as the fallback, then loads the image exactly as the three-attribute
     * imageViewUrl adapter does.
     */
    @BindingAdapter(value = {"imageViewUrl", "imageViewUrlCorners", "imageViewUrlCornerType", "imageUrlBGColor"}, requireAll = false)
    public static void bindImageViewUrlWithBGColor(ImageView view, String imageUrl, float cornerRadius, RoundCornerType roundCornerType, String backgroundColor) {
        Drawable drawable = view.getBackground();
        UIUtil.tintDrawable(drawable, UtilColor.getColorFromString(backgroundColor, R.color.article_card_overlay, view.getContext()));
        BindingAdapters.bindImageViewUrl(view, imageUrl, cornerRadius, roundCornerType);
    }

    /**
     * By default the model's imageUrl loads over a white background tint. For a note feed item,
     * the image becomes the message_icon drawable and the tint comes from the item's border color;
     * url is an Object so it can hold either a string or that resource id. Both cases use center
     * crop plus a radius of 10 on all corners.
     */
    @BindingAdapter(value = {"imageResource"}, requireAll = false)
    public static void bindResourceImage(ImageView view, ResourcesCardItemModel model) {
        BitmapTransformation bitmapTransformation = UIUtil.getBitmapCornerTransformation(10, RoundCornerType.ALL);
        Object url = model.imageUrl;
        @ColorInt
        int color = Color.WHITE;
        if(model.feedItem != null && model.feedItem.getAttributes() != null && model.feedItem.getAttributes().getContentType() == SubmitContentType.NOTE) {
            url = R.drawable.message_icon;
            color = UtilColor.getColorFromString(model.feedItem.getAttributes().getBorderColor(), R.color.article_card_overlay, view.getContext());
        }

        Drawable drawable = view.getBackground();
        UIUtil.tintDrawable(drawable, color);

        GlideLoader.load(view.getContext(), url, new ErrorLogListener())
                .transforms(new CenterCrop(), bitmapTransformation)
                .into(view);
    }

    /**
     * Sets the full text, then waits for a layout pass, because the line count is known only after
     * layout.
     */
    @BindingAdapter({"maxLinesCount", "entryText"}) public static void bindEllipses(final TextView view, final int maxLinesCount, final String entryText) {
        if (StringUtils.isNotBlank(entryText)) {
            view.setText(entryText);

            final ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    ViewTreeObserver obs = view.getViewTreeObserver();
                    // The listener removes itself first, so the setText below, which causes
                    // another layout, doesn't run the trimming again.
                    obs.removeOnGlobalLayoutListener(this);

                    if (view.getLineCount() > maxLinesCount) {
                        // Cuts at the end of the last allowed line minus five characters and
                        // appends " ...". With maxLinesCount 2 and the second line ending at index
                        // 80, the first 75 characters are kept; Math.max holds the cut at zero or
                        // above.
                        int lineEndIndex = view.getLayout().getLineEnd(maxLinesCount - 1);
                        String ellipseText = view.getText().subSequence(0, Math.max(0, lineEndIndex - 5)) + " ...";
                        view.setText(ellipseText);
                    }
                }
            });
        }
    }

    @BindingAdapter({"data"}) public static void bindImageDrawable(Spinner spinner, String[] data) {
        HideableItemSpinnerAdapter adapter = new HideableItemSpinnerAdapter(spinner.getContext(), R.layout.item_spinner, data);
        spinner.setAdapter(adapter);
    }

    /**
     * Animates to an absolute angle over 300 ms, so true always ends at 180 degrees and false at
     * 0, however often it is set.
     */
    @BindingAdapter({"rotate"}) public static void setViewRotationAnimation(View view, boolean rotate) {
        view.animate().rotation(rotate ? 180 : 0).setDuration(300).start();
    }

    /**
     * Skips Glide's memory cache, so the logo is not reused from memory, and shows the
     * article_card_overlay color until it arrives; no error listener is passed.
     */
    @BindingAdapter({"logoUrl"}) public static void initLogo(final ImageView imageView, String logoUrl) {
        GlideLoader.load(imageView.getContext(), logoUrl)
            .skipMemoryCache(true)
            .placeholder(R.color.article_card_overlay)
            .into(imageView);
    }

    /**
     * Percent signs are removed before parsing and the value is floored, so "42.7%" gives 42. With
     * animation, the progress property animates from its current value over 1000 ms; otherwise it
     * is set at once. A blank string leaves the bar unchanged.
     */
    @BindingAdapter(value = {"progress", "progressAnimation"})
    public static void setCustomProgressBar(ProgressBar progressBar, String progressString, boolean animateProgress) {
        if (StringUtils.isNotBlank(progressString)) {
            int progress = (int) Math.floor(Float.parseFloat(progressString.replace("%", "")));
            if (animateProgress) {
                ObjectAnimator.ofInt(progressBar, "progress", progress).setDuration(1000).start();
            } else {
                progressBar.setProgress(progress);
            }
        }
    }

    /**
     * Shows the floored value with a percent sign, so "42.7%" and "42.7" both display as 42%; a
     * blank string keeps the old text.
     */
    @BindingAdapter({"stringValue"})
    public static void bindStringValueAsRoundedInt(TextView textView, String progressString) {
        if (StringUtils.isNotBlank(progressString)) {
            int progress = (int) Math.floor(Float.parseFloat(progressString.replace("%", "")));
            textView.setText(progress + "%");
        }
    }

    /**
     * The string goes to Color.parseColor, so it needs a form such as "#RRGGBB" or "#AARRGGBB";
     * null keeps the current color.
     */
    @BindingAdapter("textColorHexStr")
    public static void bindTextColor(TextView textView, String textColor) {
        if (textColor != null) {
            textView.setTextColor(Color.parseColor(textColor));
        }
    }

    /**
     * Matching ignores case and expects the spelling "san_serif"; any other name keeps the current
     * typeface.
     */
    @BindingAdapter(value = {"textFont"}, requireAll = false)
    public static void bindTextFont(TextView textView, String textFont) {
        if (textFont != null) {
            Typeface typeface = textView.getTypeface();
            switch (textFont.toLowerCase()) {
                case "san_serif":
                    typeface = Typeface.SANS_SERIF;
                    break;
                case "serif":
                    typeface = Typeface.SERIF;
                    break;
                case "monospace":
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
            }
            textView.setTypeface(typeface);
        }
    }

    @BindingAdapter(value = {"textSize"}, requireAll = false)
    public static void bindTextSize(TextView textView, float textSize) {
        textView.setTextSize(textSize);
    }


    @BindingAdapter("bubbleFrameColorHexStr")
    public static void bindBubbleBorderColor(BubbleLayout bubbleLayout, String textColor) {
        if (textColor != null) {
            bubbleLayout.setStrokeColor(Color.parseColor(textColor));
        }
    }

    /**
     * Does nothing for a null feed, for a feed whose acknowledge button is hidden, or when the
     * button already has text.
     */
    @BindingAdapter(value = {"feed"})
    public static void bindAcknowledgeText(AppCompatButton button, Feed feed) {
        // Return if button's text is already set.
        if (feed == null || !feed.showAcknowledgeButton() || StringUtils.isNoneBlank(button.getText())) {
            return;
        }
        // An enabled button gets white text and one of three labels: the scroll label for an
        // article that has one; the plain label for a note, for an image with exactly one
        // shareable URL, or when the action-required label is blank; otherwise the action-required
        // label.
        if (feed.enableAcknowledgeButton()) {
            button.setTextColor(Color.WHITE);
            if (feed.getAttributes().getContentType() == SubmitContentType.ARTICLE &&  StringUtils.isNotBlank(feed.getAttributes().getAcknowledgement().getScrollLabel())) {
                button.setText(feed.getAttributes().getAcknowledgement().getScrollLabel());
            } else if ((feed.getAttributes().getContentType() == SubmitContentType.NOTE) || (feed.getAttributes().getContentType() == SubmitContentType.IMAGE && feed.getAttributes().getShareableImageUrls().size() == 1) || StringUtils.isBlank(feed.getAttributes().getAcknowledgement().getActionRequiredLabel())) {
                button.setText(feed.getAttributes().getAcknowledgement().getLabel());
            } else {
                button.setText(feed.getAttributes().getAcknowledgement().getActionRequiredLabel());
            }
        } else {
            // A disabled button shows the acknowledged label in black.
            button.setTextColor(Color.BLACK);
            button.setText(feed.getAttributes().getAcknowledgement().getAckedLabel());
        }
    }

}
