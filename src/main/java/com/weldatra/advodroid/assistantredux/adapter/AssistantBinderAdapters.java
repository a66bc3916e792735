/*
 * Static helpers, many of them data-binding adapters, that turn assistant model objects into
 * views: they inflate item layouts into containers, build chips, carousels, inbox rows and HTML
 * tables, and load images through GlideLoader. Models reach the views through the BR.data and
 * BR.actionHandler binding variables or direct setters. Clicks go back to
 * AssistantUserActionsHandler, SearchDelegate, UserActionInteractor or IActionNavigator, and
 * several listeners first ask EventQueue whether the click may proceed. Every populateCardItems
 * overload ends in populateItemsInternal, which either rebinds existing children or rebuilds them
 * item by item through bindListItem. Poll icon loaders share getErrorResourceId for bundled
 * fallback drawables and try a local asset file before a remote URL.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistant.UserActionInteractor;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.Dismissable;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.assistantredux.models.PollResultItemModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.chips.Chip;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.customviews.SwipeLayout;
import com.weldatra.advodroid.databinding.AssistantDataTableViewModel;
import com.weldatra.advodroid.databinding.AssistantDiscoverItemViewBinding;
import com.weldatra.advodroid.databinding.AssistantHelperQuickAccessViewBinding;
import com.weldatra.advodroid.databinding.AssistantLandingItemInboxBinding;
import com.weldatra.advodroid.databinding.AssistantlandingEmptyViewModel;
import com.weldatra.advodroid.databinding.LastSearchItemViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.ErrorLogListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.advodroid.imageloading.glideTarget.SCDrawableTarget;
import com.weldatra.advodroid.ui.AssistantAvatarDrawable;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import timber.log.Timber;

public class AssistantBinderAdapters {

    /**
     * Public cap of five service chips, exposed as a constant for callers.
     */
    public static final int MAX_SERVICE_CHIP_COUNT = 5;

    /**
     * The class only offers static methods, so the private constructor blocks instances.
     */
    private AssistantBinderAdapters(){}

    /**
     * A null model leaves the layout as it is. Otherwise at most limit items are shown, with no
     * dividers, and the children are always rebuilt because needRebind is false.
     */
    public static void populateCardItems(LinearLayout layout, BaseBindableCardModel model, int limit, AssistantUserActionsHandler actionsHandler) {
        if (model == null) {
            return;
        }

        populateItemsInternal(layout, model, limit, actionsHandler, 0, false);
    }

    /**
     * The model must not be null, because model.items.size() is read here before
     * populateItemsInternal gets to its null check. All items are shown and there are no dividers.
     */
    public static void populateCardItems(LinearLayout layout, BaseBindableCardModel model, AssistantUserActionsHandler actionsHandler) {
        populateItemsInternal(layout, model, model.items.size(), actionsHandler , 0, false);
    }

    /**
     * Like the all-items overload, but dividerResId is inflated between items. No divider follows
     * the last one, because populateItemsInternal passes 0 for the final index.
     */
    public static void populateCardItems(LinearLayout layout, BaseBindableCardModel model, AssistantUserActionsHandler actionsHandler, @LayoutRes int dividerResId) {
        populateItemsInternal(layout, model, model.items.size(), actionsHandler ,dividerResId, false);
    }

    /**
     * Sets the layout orientation before populating. With needRebind true, existing child bindings
     * can be reused instead of being inflated again.
     */
    public static void populateCardItems(LinearLayout layout, BaseBindableCardModel model, int limit, AssistantUserActionsHandler actionsHandler, boolean needRebind) {
        if (model == null) {
            return;
        }
        if(model instanceof TodoPollCardModel && (StringUtils.equals(((TodoPollCardModel) model).selectionType, "image")
                || StringUtils.equals(((TodoPollCardModel)model).selectionType, "star"))){
            layout.setOrientation(LinearLayout.HORIZONTAL);
        }else{
            layout.setOrientation(LinearLayout.VERTICAL);
        }
        populateItemsInternal(layout, model, limit, actionsHandler, 0, needRebind);
    }

    /**
     * The attribute name is matched exactly as spelled here in layouts. A blank URL loads nothing,
     * so whatever image the view already holds stays in place.
     */
    @BindingAdapter("loadNotificaitonItemImage")
    public static void loadNotificationItemImage(ImageView imageView, String url) {
        if (StringUtils.isNoneBlank(url)) {
            // With cross-fade enabled, the grey placeholder fades out while the loaded image fades
            // in, instead of the image being drawn over an opaque placeholder.
            DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            // The image is centre-cropped first and then gets 16-pixel rounded corners. The order
            // matters: rounding before the crop would have its corners cut away.
            GlideLoader.load(imageView, url)
                    .placeholder(R.drawable.bg_rounded_grey)
                    .error(R.drawable.bg_rounded_grey)
                    .transforms(new CenterCrop(),
                            new RoundedCorners(16))
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .into(imageView);
        }
    }

    /**
     * The background tint is applied before the load starts. There is no placeholder, so the
     * tinted background shows while the image loads and behind any transparent parts afterwards.
     */
    public static void loadNotificationItemImage(ImageView imageView, String url, String color) {
       bindBackgroundColor(imageView, color);
        GlideLoader.load(imageView, url)
                .error(R.drawable.bg_rounded_grey)
                .transforms(new CenterCrop(),
                        new RoundedCorners(16))
                .into(imageView);
    }

    @BindingAdapter("backgroundColor")
    public static void bindBackgroundColor(ImageView imageView, String color) {
        // A blank color string changes nothing, and the view keeps its current background.
        if (StringUtils.isNotBlank(color)) {
            Drawable background = imageView.getBackground();
            if (background == null) {
                // A view with no background gets the rounded white box drawable, so the tint
                // always has a shape to colour.
                background = ContextCompat.getDrawable(imageView.getContext(), R.drawable.rounded_corner_white_box);
            }
            // The string is parsed by UtilColor.getColorFromString, with R.color.grey passed as
            // the fallback resource. The drawable is tinted in place and then set back on the
            // view.
            UIUtil.tintDrawable(background, UtilColor.getColorFromString(color, R.color.grey, imageView.getContext()));
            imageView.setBackground(background);
        }
    }

    /**
     * A null list leaves the current children untouched. Otherwise the layout is cleared and one
     * view is added per button, in list order. COMMAND buttons inflate their own binding layout,
     * which gets the model and handler and so decides its own click behaviour. All other types
     * become plain TextView chips that call viewServiceCommand when clicked.
     */
    public static void bindChipsButtons(LinearLayout layout, List<ButtonItemModel> buttonModelList, AssistantUserActionsHandler userActionsHandler, String layoutId) {
        if (buttonModelList == null) {
            return;
        }

        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (int i = 0; i < buttonModelList.size(); i++) {
            final ButtonItemModel model = buttonModelList.get(i);
           if(model.type == AssistantTypesRedux.ButtonsTypeEnum.COMMAND){
               // model.layoutResId must be a data-binding layout that declares the data and
               // actionHandler variables. It is inflated without attaching, so addView below
               // places it at the end.
               ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), model.layoutResId, layout, false);
               binder.setVariable(BR.data, model);
               binder.setVariable(BR.actionHandler, userActionsHandler);
               layout.addView(binder.getRoot());
           }
          else {
               TextView chipView = getServiceChipView(layout, inflater, model.layoutResId, model.title, model.type);
               chipView.setOnClickListener(v -> {
                   // The service command runs only when EventQueue.trigger for CARD_CLICK returns
                   // true. Otherwise the tap is dropped.
                   if(EventQueue.getInstance().trigger(EventQueue.CARD_CLICK)) {
                       userActionsHandler.viewServiceCommand(model);
                   }
               });
               layout.addView(chipView);
           }
        }
    }


    /**
     * The root of the inflated resource must be a TextView, or the cast fails. The chip is tagged
     * with its button type.
     */
    private static TextView getServiceChipView(LinearLayout layout, LayoutInflater inflater, int resId, String chipText, AssistantTypesRedux.ButtonsTypeEnum type) {
        TextView chipView = (TextView) inflater.inflate(resId, layout, false);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the value as is, with no
        // second scaling. This replaces any text size set in the chip layout.
        chipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.getResources().getDimension(R.dimen.chips_text_size));
        chipView.setText(chipText);
        chipView.setTag(type);
        return chipView;
    }


    /**
     * Swiping is enabled only for dismissable items, and only then is the open listener added.
     * Opening the swipe first tells the handler to dismiss the item, then collapses the row in
     * place.
     */
    public static void setupSwipeToDelete(SwipeLayout swipeLayout, final Dismissable dismissable, AssistantUserActionsHandler userActionsHandler) {
        swipeLayout.setSwipeEnabled(dismissable.isDismissable());
        if(dismissable.isDismissable()) {
            swipeLayout.addSwipeListener(new SwipeLayout.SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    userActionsHandler.dismissItem(dismissable);
                    // If the SwipeLayout has no ViewGroup parent, the dismiss call still happens
                    // but the row does not collapse.
                    if (layout.getParent() instanceof ViewGroup) {
                        ViewGroup parent = (ViewGroup) layout.getParent();
                        // The row height is animated from its measured pixel height down to 0, for
                        // example from 180 to 0, after a 150 ms delay, with deceleration. Each
                        // frame writes the current value into the layout params and sets them
                        // again, which triggers a new layout pass so the views below move up.
                        ValueAnimator anim = ValueAnimator.ofInt(layout.getMeasuredHeight() , 0);
                        anim.setStartDelay(150);
                        anim.addUpdateListener(valueAnimator -> {
                            int val = (Integer) valueAnimator.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                            layoutParams.height = val;
                            layout.setLayoutParams(layoutParams);
                        });
                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                        anim.setInterpolator(new DecelerateInterpolator());
                        anim.start();
                    }
                }
            });
        }
    }

    @BindingAdapter("imageResource")
    public static void setImageViewResource(ImageView imageView, int imageResource) {
        imageView.setImageResource(imageResource);
    }

    /**
     * By default both attributes are required. The view registered for state 1 gets a click
     * listener that asks the fetcher to load the card's items again. If no view is registered for
     * state 1, nothing is wired.
     */
    @BindingAdapter(value = {"landingRetryAction", "cardRetryHandler"})
    public static void bindLandingRetryAction(final SCMultiStateView multiStateView, final BaseAssistantLandingCardModel model, final AssistantDataFetcherHelper dataFetcherHelper) {
        View view = multiStateView.getView(1);
        if (view != null) {
            view.setOnClickListener(v -> dataFetcherHelper.initCardItems(model));
        }
    }

    @BindingAdapter({"landingEmptyModel", "userActionsHandler"})
    public static void bindLandingEmptyState(SCMultiStateView multiStateView, BaseAssistantLandingCardModel model, AssistantUserActionsHandler userActionsHandler) {
        ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(multiStateView.getContext()), R.layout.assistant_landing_card_empty_state, multiStateView, false);
        binder.setVariable(BR.data, model);
        binder.setVariable(BR.actionHandler, userActionsHandler);
        binder.setVariable(BR.showSeeAll, model.type != AssistantTypesRedux.AssistantModelType.TODO);
        multiStateView.setViewForState(binder.getRoot(), 2);
        // The model's current view state is applied only after the state-2 view has been
        // installed.
        multiStateView.setViewState(model.viewState.get());
    }


    //region private methods
    private static void populateItemsInternal(ViewGroup layout, BaseBindableCardModel model, final int limit, AssistantUserActionsHandler actionsHandler, @LayoutRes int dividerResId, boolean needRebind) {
        // There are three paths: a card with no items clears the layout; a rebind request where
        // the child count matches the item count reuses the existing bindings; everything else
        // rebuilds the children.
        if(model == null) {
            return;
        }

        // Children are removed only when some exist, so an already empty layout is left alone.
        if (model.items.isEmpty()) {
            if (layout.getChildCount()!= 0) {
                layout.removeAllViews();
            }
            return;
        }
        // Rebinding needs exactly one child per item. A layout that also holds dividers, or that
        // was built with a smaller limit, never matches: with 3 items and 2 dividers there are 5
        // children, not 3, and with limit 2 and 4 items there are 2 children, not 4. Either case
        // falls through to a full rebuild.
        if(needRebind && layout.getChildCount() != 0 && model.items.size() == layout.getChildCount() ) {
            for (int i = 0; i < limit && i < model.items.size(); i++) {
                View childView = layout.getChildAt(i);
                ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(childView);
                // Children that have no binding are skipped. A null handler leaves the previously
                // bound handler in place.
                if(viewDataBinding != null) {
                    viewDataBinding.setVariable(BR.data, model.items.get(i));
                    if (actionsHandler != null) {
                        viewDataBinding.setVariable(BR.actionHandler, actionsHandler);
                    }
                }
            }
            return;
        }

        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (int i = 0; i < limit && i < model.items.size(); i++) {
            // Every item except the last in model.items gets the divider. With 3 items, dividers
            // follow indices 0 and 1. If limit is smaller than the list, as with limit 2 and 5
            // items, the last shown item still gets a divider, because index 1 is below 4.
            bindListItem(inflater, model.items.get(i), model.itemLayoutResId, layout, actionsHandler, dividerResId != 0 && i < model.items.size() - 1 ? dividerResId : 0, i);
        }
    }

    /**
     * Inflates the item without attaching it to the parent, adds it, then binds the data and
     * handler. An item's optional divider is added right after it.
     */
    private static void bindListItem(LayoutInflater inflater, Object item, int itemLayoutResId, ViewGroup layout, AssistantUserActionsHandler userActionsHandler, int dividerResId, int index) {
        ViewDataBinding binder = DataBindingUtil.inflate(inflater, itemLayoutResId, layout, false);

        // A button that has an asset icon type gets a weight of 1, wrap width, full height and
        // centre gravity. In a horizontal layout, such as image or star polls, these buttons
        // therefore share the width equally.
        if(item instanceof ButtonItemModel && StringUtils.isNoneBlank(((ButtonItemModel) item).getAssetIconType())) {
            LinearLayout.LayoutParams lp = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.gravity = Gravity.CENTER;
            binder.getRoot().setLayoutParams(lp);
        }

        layout.addView(binder.getRoot());
        binder.setVariable(BR.data, item);
        // With a null handler, the actionHandler variable is never set on this binding.
        if (userActionsHandler != null) {
            binder.setVariable(BR.actionHandler, userActionsHandler);
        }
        if (dividerResId != 0) {
            layout.addView(inflater.inflate(dividerResId, layout, false));
        }
    }

    //endregion

    //To DO implementation
    public static void binndPercentForGuidline(Guideline guideline, ToDoCardItemModel item) {
        // Reads the integer before the first '%' in the description, so "40% done" becomes 40 and
        // the guideline sits at 0.40. Text with no leading integer, or with a space before the
        // sign such as "40 %", throws NumberFormatException, which is caught and the guideline
        // keeps its previous position. The value is not clamped, so "150%" gives 1.5.
        try {
            Integer percentString = Integer.parseInt(item.description.split("%")[0]);
            guideline.setGuidelinePercent((float)percentString/100f);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("htmlString")
    public static void bindHtmlView(HtmlTextView textView, AssistantMessageModel item) {
        // A missing message, missing V3 model, or HTML data that the model does not report as
        // valid leaves the text view as it was.
        if(item == null || item.messageModelV3 == null ||  !(item.messageModelV3.hasValidHtmlData())) {
            return;
        }
        textView.setHtml(item.messageModelV3.subject.htmlData);
    }

    @BindingAdapter({"htmlTable" , "isCarousel"})
    public static void populateHtmlTable(LinearLayout layout, List<List<String>> elements, boolean isCarousel) {
        if(elements == null) {
            return;
        }
        int count = elements.size();
        layout.removeAllViews();
        for (int i = 0; i < count; i++) {
            AssistantDataTableRow adapterDataElement = new AssistantDataTableRow(elements.get(i));
            AssistantDataTableViewModel binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.item_assistant_data_table, layout, false);
            // Outside a carousel, the split between the two columns is centred at 50% and both
            // columns use 14 sp text. Inside a carousel, the row keeps the sizes from its layout.
            if(!isCarousel) {
               binding.centerGuideLine.setGuidelinePercent(.5f);
               binding.tableTextLeft.setTextSize(14);
               binding.tableTextRight.setTextSize(14);
            }

            // Only the first row loses its top margin, so the table starts flush with its
            // container. The params are changed before addView, so the first layout pass already
            // uses them.
            if (i == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.container.getLayoutParams();
                params.topMargin = 0;
            }
            layout.addView(binding.getRoot());
            binding.setVariable(BR.data, adapterDataElement);
        }

    }

    @BindingAdapter("bindHeaderCardImage")
    public static void bindHeaderCardImage(ImageView imageView, HeaderCardModel model) {
        // A null model leaves the current image.
        if(model == null)
            return;
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // The corner radius comes from a dimension, truncated to whole pixels, and applies to all
        // four corners after the centre crop.
        BitmapTransformation headerImageCornerTransform = UIUtil.getBitmapCornerTransformation( (int) imageView.getContext().getResources().getDimension(R.dimen.resources_image_redius), RoundCornerType.ALL);

        // A non-blank URL takes priority. Otherwise the bundled headerImageResource is loaded with
        // the same placeholder, cross-fade and transforms.
        if(StringUtils.isNotBlank(model.headerImageUrl)) {
            GlideLoader.load(imageView.getContext(), model.headerImageUrl, new ErrorLogListener())
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .placeholder(R.drawable.resources_header_placeholder)
                    .transforms(new CenterCrop(), headerImageCornerTransform)
                    .into(imageView);
        }else {
            GlideLoader.load(imageView.getContext(), model.headerImageResource, new ErrorLogListener())
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .placeholder(R.drawable.resources_header_placeholder)
                    .transforms(new CenterCrop(), headerImageCornerTransform)
                    .into(imageView);
        }

    }
    @BindingAdapter("bindSummaryCardColor")
    public static void bindSummaryCardColor(View v, String color) {
        // The view background must be a LayerDrawable, or the cast fails. The colour goes only to
        // the layer with id outer, and only if that layer is a GradientDrawable. If there is no
        // such layer, nothing happens.
        LayerDrawable layerDrawable = (LayerDrawable) v.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.outer);
        if (gradientDrawable != null)
            gradientDrawable.setColor(UtilColor.getColorFromString(color, R.color.article_card_overlay, v.getContext()));
    }
    @BindingAdapter("cardStrokeColor")
    public static void bindCardStrokeColor(View v, int color) {
        LayerDrawable layerDrawable = (LayerDrawable) v.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.outer);
        if (gradientDrawable != null) {
            // Sets a 1-pixel stroke in the given ARGB colour on the outer layer. The rest of the
            // shape is unchanged.
            gradientDrawable.setStroke(1, color);
        }
    }

    @BindingAdapter({"carouselItem"})
    public static void bindCarouselItem(RecyclerView recyclerView, AssistantMessageModel messageModel) {

        // The message must not be null. A message that reports no items leaves the RecyclerView
        // without a new adapter.
        if(!messageModel.hasItems()) {
            return;
        }

        ArrayList<AssistantItemModel> items = new ArrayList<>();

        // Only the first non-null source list is used, in this order: contents, profiles,
        // channels, polls, then the text summaries. A non-null but empty contents list wins over
        // non-empty profiles, so items stays empty and the method returns before any adapter is
        // set.
        if (messageModel.contents != null) { //CONTENT
            for (AssistantResultModel c : messageModel.contents) {
                if(StringUtils.equals("view_all", c.type)) {
                    // A "view_all" entry is rebuilt as a result model with the fixed id "-19" and
                    // the VIEW_ALL type name, keeping only the original action. onCarouselBindItem
                    // recognises it by that type string.
                    AssistantResultModel model = new AssistantResultModel("-19", AssistantItemModel.Type.VIEW_ALL.name(), "", "", "", "", "", "", "", "", "", null, c.action);
                    items.add(new AssistantItemModel(AssistantItemModel.Type.VIEW_ALL, model,messageModel.searchContext));
                }else {
                    items.add(new AssistantItemModel(AssistantItemModel.Type.CONTENT, c,messageModel.searchContext));
                }
            }
        } else if (messageModel.profiles != null) { //PROFILE
            for (AssistantResultModel p : messageModel.profiles) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.PROFILE, p,messageModel.searchContext));
            }
        } else if (messageModel.channels != null) { //CHANNEL
            for (AssistantResultModel c : messageModel.channels) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.CHANNEL, c,messageModel.searchContext));
            }
        } else if (messageModel.polls != null) { //POLL
            for (AssistantResultModel p : messageModel.polls) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.POLL, p,messageModel.searchContext));
            }
        } else if (messageModel.contenttext != null) {//Summary
            for (AssistantResultModel c : messageModel.contenttext) {
                // The entry's type must not be null, because equals is called on it. "link"
                // becomes LINK and every other value becomes SUMMARY. A blank background colour is
                // stored as an empty string.
                AssistantItemModel.Type type = c.type.equals("link") ? AssistantItemModel.Type.LINK : AssistantItemModel.Type.SUMMARY;
                AssistantItemModel item = new AssistantItemModel(type, c, messageModel.searchContext);
                item.backgroundColor = StringUtils.isNotBlank(c.backgroundColor) ? c.backgroundColor : "";
                items.add( item);
            }
        }

        if(items.isEmpty()) {
            return;
        }

        // Each binding installs a new horizontal layout manager and a new adapter, replacing
        // whatever the RecyclerView held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        View headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_assistant_carousel_header_view, recyclerView, false);
        // onCarouselBindItem runs for each bound item holder, attaching analytics and the click
        // handler.
        AssistantCarouselAdapter carouselAdapter = new AssistantCarouselAdapter(AssistantBinderAdapters::onCarouselBindItem);
        carouselAdapter.setItems(items);
        // The raw-type cast only satisfies the generic signature of wrap. The header view is added
        // to the wrapper, so it scrolls along with the items.
        HeaderFooterAdapter adapter = HeaderFooterAdapter.wrap((RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter) carouselAdapter);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    public static void bindAssistantModelItem(CardView cardView, AssistantResultModel itemModel, ImageView img, TextView titleView, TextView descriptionView) {
        // The background is cleared first, so a reused view does not keep the previous item's
        // colour.
        img.setBackground(null);
        // Person results get a coloured avatar. The colour is taken from the model when it parses,
        // and is random otherwise.
        if(StringUtils.equals(itemModel.type, "person")) {
            Integer color = null;
            if(itemModel.backgroundColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // such a color gets a random one, as a missing color does.
                try {
                    color = Color.parseColor(itemModel.backgroundColor);
                } catch (IllegalArgumentException ignored) {
                }
            }
            if (color == null) {
                // A new Random is seeded from the current time on every call, and UtilColor picks
                // the colour from it.
                Random rnd = new Random(System.currentTimeMillis());
                color = UtilColor.getRandomBackgroundColor(rnd, titleView.getContext());
            }

            if (StringUtils.isNotBlank(itemModel.imageUrl)) {
                // The listener needs an effectively final copy, because color is reassigned above.
                final int avatarColor = color;
                BaseRequestListener<Drawable> listener = new BaseRequestListener<Drawable>() {
                    @Override
                    public void onResult() {
                        // When the photo loads, the avatar colour is set behind it. When it fails,
                        // the default avatar is drawn on that same colour.
                        img.setBackgroundColor(avatarColor);
                    }

                    @Override
                    public void onLoadFailed() {
                        loadDefaultAvatar(img, avatarColor);
                    }
                };
                GlideLoader.load(img.getContext(), itemModel.imageUrl, R.color.article_card_overlay, img, listener);
            } else {
                loadDefaultAvatar(img, color);
            }
        } else {
            // For non-person results, a model background colour is parsed and set behind the image
            // before the load starts.
            if (itemModel.backgroundColor != null) {
                img.setBackgroundColor(Color.parseColor(itemModel.backgroundColor));
            }
            GlideLoader.load(img, itemModel.imageUrl, itemModel.backgroundColor != null ? Color.parseColor(itemModel.backgroundColor) : R.color.article_card_overlay, img);
        }

        // Blank titles and descriptions, including whitespace-only ones, are hidden. The text is
        // still set below, so a reused view shows the current value either way.
        if(StringUtils.isBlank(itemModel.getTitle())) {
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isBlank(itemModel.getDescription())) {
            descriptionView.setVisibility(View.GONE);
        }else {
            descriptionView.setVisibility(View.VISIBLE);
        }

        titleView.setText(itemModel.getTitle());
        descriptionView.setText(itemModel.getDescription());
    }

    /**
     * Puts the bundled default avatar on a solid background of the given ARGB colour.
     */
    private static void loadDefaultAvatar(ImageView img, int color) {
        img.setBackgroundColor(color);
        img.setImageResource(R.drawable.default_avatar);
    }

    public static void bindCategories(ChipGroup chipGroup, List<ApiButtonModel> items, SearchDelegate searchDelegate) {
        // The chip group is cleared before the check, so a null or empty list leaves it empty and
        // an error is logged.
        chipGroup.removeAllViews();
        if (items == null || items.isEmpty()) {
            Timber.e("Cannot bind empty categories");
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(chipGroup.getContext());
        for (final ApiButtonModel category : items) {
            // The chip layout's root must be a Chip. It is styled in code with the shared
            // background, stroke colour and stroke width, the width taken from application
            // resources.
            Chip chip = (Chip) inflater.inflate(R.layout.item_assistant_chip, chipGroup, false);
            //add style to the chip
            chip.setChipBackgroundColorResource(R.color.assistant_chip_background);
            chip.setChipStrokeColorResource(R.color.assistant_chip_stroke);
            chip.setChipStrokeWidth(WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.assistant_chip_stroke_width));

            chip.setText(category.getButtonText());
            chip.setTextColor(ContextCompat.getColor(chipGroup.getContext(), R.color.user_profile_see_all));
            // The chip is tagged with its button model.
            chip.setTag(category);
            // A button with an action goes through handleChipSearch. A button without one searches
            // with its own endpoint, method and payload string. The click is tracked after either
            // path, and the click is not gated by EventQueue.
            chip.setOnClickListener(v -> {
                String search = category.getButtonText();
                Action action = category.getAction();
                if (category.getAction() != null) {
                    handleChipSearch(chipGroup.getContext(), searchDelegate, action, search);
                } else {
                    searchDelegate.search(search, category.getEndpoint(), category.getMethod(), category.getPayloadString());
                }
                AssistantAnalytics.trackClick(category, searchDelegate.getSearchContext());
            });
            chipGroup.addView(chip);
            // An impression is tracked for each chip as it is added.
            AssistantAnalytics.trackImpression(category, searchDelegate.getSearchContext());
        }
    }

    /**
     * The itemModel argument is not read. Every view-all item gets the same tinted arrow.
     */
    public static void initViewAllItem(ImageView imageView, AssistantItemModel itemModel) {
        Drawable arrowIcon= ContextCompat.getDrawable(imageView.getContext(), R.drawable.arrow_right);
        // mutate() gives this drawable its own state, so the tint does not spread to other arrow
        // drawables loaded from the same resource.
        UIUtil.tintDrawable(arrowIcon.mutate(), ContextCompat.getColor(imageView.getContext(), R.color.submit_post_active));
        imageView.setImageDrawable(arrowIcon);
    }

    private static void onCarouselBindItem(DataBoundViewHolder holder, AssistantItemModel item) {
        // The impression is tracked each time a holder is bound, along with its adapter position.
        AssistantAnalytics.trackImpression(item, item.searchContext,holder.getAdapterPosition());
        // A new click handler is set on every bind, so it always refers to this holder's current
        // item. The click runs only when EventQueue.trigger for CLICK returns true.
        holder.binding.setVariable(BR.clickHandler,(ItemClickHandler<AssistantResultModel>) model -> {
            if(EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                AssistantAnalytics.trackClick(item,item.searchContext,holder.getAdapterPosition());
                Context context = holder.itemView.getContext();
                // The view-all check uses the clicked model's type, but the query is read from the
                // bound item's content action endpoint. The list screen receives both the
                // endpoint's "query" parameter and the full endpoint.
                if (StringUtils.equals(model.type, AssistantItemModel.Type.VIEW_ALL.name())) {
                    String query = item.content.action.request.endpoint;
                    context.startActivity(
                            ContentListActivity.makeIntent(context, null, null,
                                    ApplicationConstants.ContentListType.SEARCH_VIEW_ALL,
                                    WebUtils.getParamValueFromUrl(query, "query"),
                                    StateManager.getProfileId(context), query));
                    return;
                }
                // Any other item is opened through IActionNavigator, with the clicked model's
                // action and title.
                IActionNavigator.navigate(context, model.action,model.title);
            }
        });
    }

    /**
     * lastSearches must not be null. The layout is cleared and refilled with one button per recent
     * search.
     */
    public static void bindSearchesList(LinearLayout layout, AssistantMessageModel model, SearchDelegate searchDelegate) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (final ApiButtonModel search: model.lastSearches) {
            // A divider goes before every search except the first. Because each row is inflated
            // with attachToParent true, the child count has already grown by the next pass: three
            // searches give five children, search, divider, search, divider, search.
            if(layout.getChildCount() > 0 ) {
                layout.addView(inflater.inflate(R.layout.assistant_last_search_divider, layout, false));
            }
            LastSearchItemViewModel lastSearchItemViewModel = DataBindingUtil.inflate(inflater, R.layout.item_assistant_last_search, layout, true);
            lastSearchItemViewModel.lastSearchButton.setText(search.getButtonText());
            lastSearchItemViewModel.lastSearchButton.setOnClickListener(v -> {
                if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                    // The search's action must not be null, because handleChipSearch reads it. The
                    // tap is tracked under a fixed recent-search event name.
                    handleChipSearch(layout.getContext(), searchDelegate, search.getAction(), search.getButtonText());
                    AssistantAnalytics.track("ADV:Search:Recent:tap");
                }
            });
        }
    }

    /**
     * A null bootstrap leaves the layout untouched. Otherwise the layout is cleared and one option
     * row is attached per bootstrap button.
     */
    public static void initLandingButtons(LinearLayout layout, AssistantBootStrap botStrap ) {
        if (botStrap == null) {
            return;
        }
        layout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) layout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (ApiButtonModel model : botStrap.getButtons()) {
            AssistantlandingEmptyViewModel binding = DataBindingUtil.inflate(inflater, R.layout.item_assistant_landing_empty_options, layout, true);
            binding.emptylandingOption.setText(model.getButtonText());
            binding.emptylandingOption.setOnClickListener(v -> {
                // Taps that EventQueue rejects are dropped. Otherwise the clicked option's tag is
                // parsed as a URI and opened through DeeplinkHandler's intent.
                if (!EventQueue.getInstance().trigger(EventQueue.CLICK))
                    return;
                Intent intent = DeeplinkHandler.createIntent(v.getContext());
                Uri uri = Uri.parse((String) v.getTag());
                intent.setData(uri);
                v.getContext().startActivity(intent);
            });

            // The button endpoint is stored as the tag of the binding root. It is set after the
            // listener, which is fine because the tag is read only when the view is clicked.
            binding.getRoot().setTag(model.getEndpoint());
        }
    }
    @BindingAdapter({"searchItem", "dataInteractor"})
    public static void bindAssistentHelperContent(LinearLayout layout, AssistantMessageModel model, UserActionInteractor interactor) {
        // A null model leaves the layout as it is. Any other model clears the layout first, so a
        // type that matches no case ends up empty.
        if(model == null) {
            return;
        }
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
       switch (model.type) {
           case ASSISTANT_HELPER_DISCOVER:
               // The mini padding dimension, in pixels, is used as both the top and bottom margin
               // of each discover item.
               int verticlaMargin = (int) layout.getContext().getResources().getDimension(R.dimen.mini_padding);
               for (ApiButtonModel apiButtonModel : model.messageModelV3.subject.buttons) {
                   // Inflated without a parent, so the root has no layout params. The params set
                   // just below give it full width and wrap height.
                   AssistantDiscoverItemViewBinding binding = AssistantDiscoverItemViewBinding.inflate(inflater);
                   binding.setData(apiButtonModel);
                   binding.setInteractor(interactor);
                   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                   params.setMargins(0, verticlaMargin, 0, verticlaMargin);
                   binding.getRoot().setLayoutParams(params);
                   layout.addView(binding.getRoot());
               }
               break;
           case ASSISTANT_HELPER_QUICK_ACCESS:
              case ASSISTANT_HELPER_CONVERSATION:
           // Quick access and conversation messages share one container. Each button becomes a
           // chip in its search presets row.
           AssistantHelperQuickAccessViewBinding quickAccess = AssistantHelperQuickAccessViewBinding.inflate(inflater);
            quickAccess.setData(model);
            for (ApiButtonModel apiButtonModel : model.messageModelV3.subject.buttons) {
                Chip chip = (Chip) inflater.inflate(R.layout.item_assistant_notification_chip, quickAccess.searchPresets, false);
                chip.setChipBackgroundColorResource(R.color.assistant_chip_background);
                chip.setChipStrokeColorResource(R.color.assistant_chip_stroke);
                chip.setChipStrokeWidth(WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.assistant_chip_stroke_width));
                // The pixel value from getDimension is applied unscaled and replaces the chip
                // layout's text size.
                chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip.getContext().getResources().getDimension(R.dimen.quick_access_text_size));
                chip.setText(apiButtonModel.getButtonText());
                chip.setTextColor(ContextCompat.getColor(layout.getContext(), R.color.user_profile_see_all));
                // The chip is tagged with the message type, and a click passes the button model to
                // the interactor.
                chip.setTag(model.type);
                chip.setOnClickListener(v -> interactor.quickAccessItemClicked(apiButtonModel));
                quickAccess.searchPresets.addView(chip);
            }
            layout.addView(quickAccess.getRoot());
            break;
           default:
       }
    }

    /**
     * Both attributes are required. With avatar info, a valid URL is loaded with rounded corners.
     * Without one, a non-blank colour draws the default avatar on that colour. If neither applies,
     * the view keeps its current image.
     */
    @BindingAdapter(value = {"avatarInfo","defaultImageResourceId"} ,  requireAll = true)
    public static void bindAssistantAvatar(ImageView imageView, AvatarInfo info, Integer defaultImageResourceId) {
        if(info != null) {
            if (StringUtils.isNotBlank(info.getUrl()) && Util.isValidUrl(info.getUrl())) {
                GlideLoader.load(imageView, info.getUrl())
                        .placeholder(R.color.article_card_overlay)
                        .transforms(new RoundedCorners(10))
                        .into(imageView);
            } else if(StringUtils.isNotBlank(info.getColor())) {
                imageView.setImageDrawable(new AssistantAvatarDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.default_avatar), UtilColor.getColorFromString(info.getColor(), R.color.article_card_overlay, imageView.getContext()), 10));
            }
        } else {
            // Without avatar info, the title image URL saved for this context is loaded into a
            // square target sized by assistant_avatar_image_size.
            Context context = imageView.getContext();
            int size = context.getResources().getDimensionPixelSize(R.dimen.assistant_avatar_image_size);
            String avatarUrl = StateManager.getTitleImageUrl(context);
            SCDrawableTarget avatarDrawableTarget = new SCDrawableTarget(size, size) {
                @Override
                public void onReady(Drawable resource) {
                    imageView.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Drawable placeholder) {
                   // If that load fails and a default resource was given, it is shown wrapped in
                   // AssistantAvatarDrawable with colour 0 and radius 10. With no default, the
                   // view is left unchanged.
                   if(defaultImageResourceId != null) {
                       imageView.setImageDrawable(new AssistantAvatarDrawable(ContextCompat.getDrawable(context, defaultImageResourceId), 0, 10));
                   }
                }
            };

            GlideLoader.load(context, avatarUrl)
                    .transform(new RoundedCorners(10))
                    .into(avatarDrawableTarget);
        }
    }

    private static void handleChipSearch(Context context, SearchDelegate delegate, Action action, String search) {
        // The action must not be null. Request actions run as a search with the request's
        // endpoint, method and payload. Any other action is navigated to, with the search text as
        // its title.
        if (action.isRequest()) {
            Request request = action.request;
            delegate.search(search, request.endpoint, request.method, request.payload);
        } else {
            IActionNavigator.navigate(context, action, search);
        }
    }

    @BindingAdapter({"inboxItems", "inboxHandler"})
    public static void bindInboxItems(LinearLayout layout, BaseBindableCardModel model, AssistantUserActionsHandler actionsHandler) {
        if(model == null){
            return;
        }
        // Null items clear the layout. Otherwise rows are matched by identifier: each child's tag
        // is its item identifier, matching rows are rebound in place, new items get new rows, and
        // rows whose identifier is gone are removed at the end.
        if (model.items == null) {
            layout.removeAllViews();
        }else {
            // Starts out holding every current child by its tag. Each matched identifier is taken
            // out, so whatever is left afterwards is stale.
            Map<Object, View> removedItemView = new HashMap<>();
            for(int i = 0; i < layout.getChildCount(); ++i) {
                View v = layout.getChildAt(i);
              removedItemView.put(v.getTag(), v);
            }
            LayoutInflater inflater = (LayoutInflater) layout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A copy of the items is iterated, and each item's position is its index in that copy,
            // found with indexOf.
            List<AssistantInboxItem> items = new ArrayList<>(model.items);
            for (AssistantInboxItem item: items){
                item.position = items.indexOf(item);
                if(removedItemView.containsKey(item.getIdentifier())) {
                    AssistantLandingItemInboxBinding binding = (AssistantLandingItemInboxBinding) DataBindingUtil.getBinding(removedItemView.get(item.getIdentifier()));
                    if(binding != null) {
                        binding.setData(item);
                        binding.setActionHandler(actionsHandler);
                    }
                    removedItemView.remove(item.getIdentifier());
                }else {
                    // A new row is tagged with the item identifier so a later binding can match
                    // it. It is inserted at the item's index: with rows [A,B,C] and items [A,D,C],
                    // D goes to index 1, giving [A,D,B,C], and removing the stale B leaves
                    // [A,D,C].
                    AssistantLandingItemInboxBinding binding =  AssistantLandingItemInboxBinding.inflate(inflater);
                    if(binding != null) {
                        binding.setData(item);
                        binding.setActionHandler(actionsHandler);
                        View view = binding.getRoot();
                        view.setTag(item.getIdentifier());
                        layout.addView(view, item.position);
                    }
                }
            }
            for (View v : removedItemView.values()) {
                layout.removeView(v);
            }
        }
    }

    @BindingAdapter({"backgroundselctor"})
    public static void bindRadioButtonIcon(RadioButton radioButton, boolean isMultiselect) {
        // Multi-select polls use the multiple-choice background selector, and all other polls use
        // the single-choice one.
        if(isMultiselect) {
            radioButton.setBackgroundResource(R.drawable.assistant_poll_multiple_selector);
        } else {
            radioButton.setBackgroundResource(R.drawable.assistant_poll_single_selector);
        }
    }

    @BindingAdapter({"pollResultImage"})
    public static void loadPollResultImage(ImageView imageView, ButtonItemModel dataModel) {
        // The square size is the selected icon width when the option is selected, and the normal
        // width otherwise.
        int imageWidth = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width);
        if(dataModel.isSelected.get()) {
            imageWidth = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width_selected);
        }
        // The bundled drawable for the asset icon type is used only when the load fails. No
        // placeholder is set here.
        int placeholder = getErrorResourceId(dataModel.assetIconType);
        // A non-empty selectedIconUrl is preferred over iconUrl, whether or not the option is
        // selected.
        String url = StringUtils.isNoneEmpty(dataModel.selectedIconUrl) ? dataModel.selectedIconUrl : dataModel.iconUrl;
        RequestOptions requestOptions = new RequestOptions()
                .override(imageWidth, imageWidth)
                .priority(Priority.HIGH)
                .error(placeholder)
                .fitCenter();
        GlideLoader.load(imageView, url)
                .apply(requestOptions)
                .into(imageView);
    }

    @BindingAdapter({"selectedPollText"})
    public static void loadSelectedPollText(TextView textView, TodoPollCardModel model) {
        // Only an answered poll changes the text. Every item must then be a PollResultItemModel.
        // Each selected result overwrites the text, so with several selected the last one wins,
        // and with none the text stays as it was.
        if(model.pollAnswered) {
            for (Object obj: model.items) {
                if (((PollResultItemModel) obj).pollResult.getSelected()) {
                    textView.setText(((PollResultItemModel) obj).pollResult.getQuestionText());
                }
            }
        }
    }

    @BindingAdapter({"layoutWidth"})
    public static void setLayoutWidth(View view, float size) {
        // The view must already have layout params. The float is truncated to whole pixels, so
        // 12.7 becomes 12.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) size;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"layoutHeight"})
    public static void setLayoutHeight(View view, float size) {
        // Same as the width adapter: existing params are required and the value is truncated, for
        // example 48.9 becomes 48.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) size;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Loads a poll option icon, trying the program's local asset file first. The square size grows
     * when the option is selected.
     */
    public static void loadPollButtonImage(ImageView imageView, ButtonItemModel dataModel, boolean isSelected) {
        int imageWidth = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width);
        if(isSelected) {
            imageWidth = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width_selected);
        }
        // The fallback drawable always comes from the unselected asset key, even when the option
        // is selected.
        int placeholder = getErrorResourceId(dataModel.assetIconType);
        String url;
        // The asset key doubles as the file name: a selected option whose selectedAssetIconType is
        // "thumb_up" looks for "thumb_up.png" in the poll assets for the current program.
        if(isSelected)
             url = dataModel.selectedAssetIconType;
        else
             url = dataModel.assetIconType;


    File file = AssetManager.getPollAssetsFile(imageView.getContext(), url + ".png", StateManager.getProgramId());

    if(file.exists()) {
        GlideLoader.load(imageView.getContext(), file.getPath())
                .override(imageWidth, imageWidth)
                .placeholder(placeholder)
                .error(placeholder)
                .fitCenter()
                .into(imageView);
    }else {
        // Without a local file, the remote URL prefers selectedIconUrl when it is non-empty,
        // regardless of isSelected, and falls back to iconUrl.
        url = StringUtils.isNoneEmpty(dataModel.selectedIconUrl) ? dataModel.selectedIconUrl : dataModel.iconUrl;
        RequestOptions requestOptions = new RequestOptions()
                .override(imageWidth, imageWidth)
                .placeholder(placeholder)
                .priority(Priority.HIGH)
                .error(placeholder)
                .fitCenter();
        GlideLoader.load(imageView, url)
                .apply(requestOptions)
                .into(imageView);
    }


    }
    /**
     * Maps poll asset keys to bundled drawables, used as placeholders and error images. For
     * example, "star_result_3" gives ic_star_result_3, while a blank key or one not listed, such
     * as "unknown_key", keeps the ic_poll_yes default.
     */
    private static int getErrorResourceId(String resourecename) {
        int placeholder = R.drawable.ic_poll_yes;
        if(StringUtils.isNoneBlank(resourecename)) {
            switch (resourecename) {
                case "thumb_up":
                    placeholder = R.drawable.ic_thumb_up;
                    break;

                case "thumb_down":
                    placeholder = R.drawable.ic_thumb_down;
                    break;
                case "thumb_up_unselected":
                    placeholder = R.drawable.ic_thumb_up_unselected;
                    break;
                case "thumb_down_unselected":
                    placeholder = R.drawable.ic_thumb_down_unselected;
                    break;
                case "star_selected":
                    placeholder = R.drawable.ic_star_selected;
                    break;

                case "star_unselected":
                    placeholder = R.drawable.ic_star_unselected;
                    break;
                case "star_result_1":
                    placeholder = R.drawable.ic_star_result_1;
                    break;
                case "star_result_2":
                    placeholder = R.drawable.ic_star_result_2;
                    break;
                case "star_result_3":
                    placeholder = R.drawable.ic_star_result_3;
                    break;
                case "star_result_4":
                    placeholder = R.drawable.ic_star_result_4;
                    break;
                case "star_result_5":
                    placeholder = R.drawable.ic_star_result_5;
                    break;
                case "very_dissatisfied_unselected":
                    placeholder = R.drawable.ic_satisfaction_1_unselected;
                    break;
                case "very_dissatisfied":
                    placeholder = R.drawable.ic_satisfaction_1;
                    break;
                case "dissatisfied_unselected":
                    placeholder = R.drawable.ic_satisfaction_2_unselected;
                    break;
                case "dissatisfied":
                    placeholder = R.drawable.ic_satisfaction_2;
                    break;
                case "neutral_unselected":
                    placeholder = R.drawable.ic_satisfaction_3_unselected;
                    break;
                case "neutral":
                    placeholder = R.drawable.ic_satisfaction_3;
                    break;
                case "satisfied_unselected":
                    placeholder = R.drawable.ic_satisfaction_4_unselected;
                    break;
                case "satisfied":
                    placeholder = R.drawable.ic_satisfaction_4;
                    break;
                case "very_satisfied_unselected":
                    placeholder = R.drawable.ic_satisfaction_5_unselected;
                    break;
                case "very_satisfied":
                    placeholder = R.drawable.ic_satisfaction_5;
                    break;
            }
        }
        return placeholder;
    }

    @BindingAdapter("ratingBar")
    public static void RatingBarHandler(AppCompatRatingBar ratingBar, TodoPollCardModel model) {
        // A null model or a null items list leaves the rating bar untouched.
        if(model == null || model.items == null) {
            return;
        }
        // The listener is removed before the rating is reset to 0, so the reset cannot fire an
        // older listener and change selections. The new listener is attached afterwards.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(0);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                //Call when the user interact with the rating bar
                for (int i = 0; i < model.items.size(); i++) {
                    // The rounded rating picks the one selected item and clears all others: 3.0
                    // selects index 2, 2.5 rounds to 3 and also selects index 2, and 0 gives index
                    // -1, so nothing is selected. fromUser is ignored, and every item must be a
                    // ButtonItemModel.
                    if (i != (Math.round(rating) - 1)) { //item at this position is not selected
                        ((ButtonItemModel) model.items.get(i)).setSelected(false);
                    } else {
                        ((ButtonItemModel) model.items.get(i)).setSelected(true);
                    }
                }
            }
        });
    }

    @BindingAdapter({"carouselPollResult"})
    public static void loadCarouselPollResultImage(ImageView imageView,AssistantResultModel dataModel) {
        // Null poll results leave the image unchanged. So does a list with no selected result that
        // has a non-blank icon URL.
        List<AssistantPollResult> listPolls = dataModel.pollResults;
        if(listPolls == null){
            return;
        }
       // The image is always sized at the selected icon width.
       int imageWidth = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width_selected);
       for(AssistantPollResult item: listPolls){
           // The first selected result with an icon URL is used, and the method returns after
           // loading it. A result is skipped when its URL is blank, even if a local asset file
           // exists for it.
           if(item.getSelected() && item.getPollIcon()!=null && StringUtils.isNotBlank(item.getPollIcon().getUrl())){
             // The icon's asset key gives both the local file name, key plus ".png", and the
             // fallback drawable.
             File file = AssetManager.getPollAssetsFile(imageView.getContext(), item.getPollIcon().getAssetKey() + ".png", StateManager.getProgramId());
             int placeholder = getErrorResourceId(item.getPollIcon().getAssetKey());
             if(file.exists()) {
                 // The local file bypasses Glide's memory cache, so each binding decodes it from
                 // its path again.
                 GlideLoader.load(imageView.getContext(), file.getPath())
                         .skipMemoryCache(true)
                         .override(imageWidth, imageWidth)
                         .placeholder(placeholder)
                         .error(placeholder)
                         .fitCenter()
                         .into(imageView);
             }else {
                     // Without a local file, the icon URL is loaded at high priority, with the
                     // same size and the same placeholder and error drawable.
                     RequestOptions requestOptions = new RequestOptions()
                             .override(imageWidth, imageWidth)
                             .placeholder(placeholder)
                             .priority(Priority.HIGH)
                             .error(placeholder)
                             .fitCenter();
                     GlideLoader.load(imageView, item.getPollIcon().getUrl())
                             .apply(requestOptions)
                             .into(imageView);
             }
               return;
            }
       }
    }

}
