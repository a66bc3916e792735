/*
 * Backs the entry login screen: the bindable title, description and guest-login text, the current
 * flow, and a list of pills shown as a segmented row. Button clicks become EventBus events chosen
 * by button type. The static binding adapters style the guest button, the background image and the
 * title, and they build or refresh the pill row. The pill bindings sit in a static list shared by
 * every instance, so when only the selected position changes, initpills updates the existing row
 * in place.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Flow;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Pill;
import com.weldatra.advodroid.databinding.PillViewBinding;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LoginViewDataModel extends BaseObservable {

    @Bindable
    public String mTitle;

    @Bindable
    public String mDescription;

    /**
     * Its stage goes into every submission event, so it must be set before a submission button is
     * clicked.
     */
    public Flow mFlowModel;

    @Bindable
    public String mGuestLoginText;

    public String mProgramId;

    public ApiButtonModel mGuestLoginButton;

    private List<Pill> mPills;

    /**
     * Index into mPills of the pill to mark as selected when initpills refreshes an existing row.
     * The setter does not notify, so the row changes only on the next initpills call.
     */
    private int mUserSelectedPillPosition;

    /**
     * Static, so it outlives any single model and holds the PillViewBinding objects of the most
     * recently built row, in pill order.
     */
    private static List<PillViewBinding> mPillDataBindingModel = new ArrayList<>();


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
        notifyPropertyChanged(BR.description);
    }

    public String getGuestLoginText() {
        return mGuestLoginText;
    }

    public void setGuestLoginText(String title) {
        mGuestLoginText = title;
        notifyPropertyChanged(BR.guestLoginText);
    }

    public List<Pill> getPills() {
        return mPills;
    }

    public void setPills(List<Pill> mPills) {
        this.mPills = mPills;
    }

    public int getUserSelectedPillPosition() {
        return mUserSelectedPillPosition;
    }

    public void setUserSelectedPillPosition(int mUserSelectedPillPosition) {
        this.mUserSelectedPillPosition = mUserSelectedPillPosition;
    }

    @BindingAdapter("initguestbutton")
    public static void initGuestButton(final Button button, LoginViewDataModel model) {
        // A null model or blank guest text hides the button with GONE and turns off clicks.
        // Otherwise the button shows its text and a guest icon tinted in the primary color.
        if (model == null || StringUtils.isBlank(model.getGuestLoginText())) {
            button.setVisibility(View.GONE);
            button.setClickable(false);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setTextColor(AssetManager.getLoginFlowPrimaryColor(button.getContext()));
            button.setText(model.getGuestLoginText());
            Drawable drawable = ContextCompat.getDrawable(button.getContext(), R.drawable.guest_login);
            UIUtil.tintDrawable(drawable, AssetManager.getLoginFlowPrimaryColor(button.getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            button.setClickable(true);

        }
    }

    /**
     * Maps the button type to an event. "navigation" posts the destination code, "submission"
     * posts the flow stage and endpoint with two empty strings, and "external_navigation" posts
     * the destination URL. Types are matched case-sensitively, and any other type posts nothing.
     */
    public void onButtonClicked(ApiButtonModel button) {
        if (button != null) {
            if (button.getType().equals("navigation")) {
                EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode()));
            } else if (button.getType().equals("submission")) {
                EventBus.getDefault().post(new SubmissionEvent("", "", mFlowModel.getStage(), button.getEndpoint()));
            } else if (button.getType().equals("external_navigation")) {
                EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl()));
            }

        } else {
            Timber.d("Confusing case when not existing button pressed");
        }
    }

    @BindingAdapter("initpills")
    public static void initpills(final LinearLayout pillContainer, LoginViewDataModel model) {
        // With no model, no pill list or fewer than two pills, the row is emptied and hidden.
        if (model == null || model.getPills() == null || model.getPills().size() <= 1) {
            pillContainer.removeAllViews();
            pillContainer.setVisibility(View.GONE);
        } else if (model.getPills().size() > 1) {
            // The row is rebuilt only when the child count differs from the pill count. When they
            // match, only the selection is refreshed through the static binding list.
            if (pillContainer.getChildCount() != model.getPills().size()) {
                float pos = 0;
                final int size = model.getPills().size();
                // The static list is cleared together with the views so that its indexes stay
                // aligned with the children added below.
                mPillDataBindingModel.clear();
                pillContainer.removeAllViews();
                for (Pill pill : model.getPills()) {
                    PillViewBinding pillViewDataBindingModel = PillViewBinding.inflate(LayoutInflater.from(pillContainer.getContext()));
                    View pillView = pillViewDataBindingModel.getRoot();
                    pillView.setBackgroundColor(Color.TRANSPARENT);
                    // Every pill gets weight 1 and the weight sum becomes the pill count, so with
                    // 3 pills each one takes a third of the width.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                    pillViewDataBindingModel.layoutpill.setLayoutParams(param);

                    PillDataModel pillDataModelTemp = new PillDataModel();
                    pillDataModelTemp.setPill(pill);
                    pillDataModelTemp.setButtonText(pill.getButtonText());
                    // pos counts from 0, so 3 pills get positions 0, 1 and 2. After the third
                    // increment pos equals size, which hides the divider after the last pill.
                    pillDataModelTemp.setPillPosition((int) pos);
                    pos++;
                    if (pos == size) {
                        pillDataModelTemp.setDividerInVisibile(true);
                    }

                    // During a rebuild the starting selection comes from each pill's default flag,
                    // not from the user-selected position.
                    if (pill.getDefaultSelected()) {
                        pillDataModelTemp.setIsSelected(true);
                    }

                    pillViewDataBindingModel.setData(pillDataModelTemp);

                    mPillDataBindingModel.add(pillViewDataBindingModel);

                    pillContainer.addView(pillView);
                }
                pillContainer.setWeightSum(pos);
            } else {
                // Only the pill at getUserSelectedPillPosition ends up selected; a position
                // outside 0 to size-1 deselects every pill.
                for (int index = 0; index < mPillDataBindingModel.size(); index++) {
                    PillViewBinding dataBindingModel = mPillDataBindingModel.get(index);
                    if (index != model.getUserSelectedPillPosition()) {
                        dataBindingModel.getData().setIsSelected(false);
                    } else {
                        dataBindingModel.getData().setIsSelected(true);
                    }
                }
            }

            // The row background is the primary color at alpha 76, about 30%, on a mutated copy so
            // the shared resource is not tinted.
            Drawable layoutBackground = ContextCompat.getDrawable(pillContainer.getContext(), R.drawable.transparent_button);
            UIUtil.tintDrawable(layoutBackground.mutate(),
                    ColorUtils.setAlphaComponent(AssetManager.getLoginFlowPrimaryColor(pillContainer.getContext()), 76));
            pillContainer.setBackground(layoutBackground);

            pillContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a null model nothing changes. Otherwise the program's login background drawable is
     * rendered, and when AssetManager returns none, a color derived from the primary color is used
     * instead.
     */
    @BindingAdapter("initbackgroundDrawable")
    public static void initBackgroundDrawable(final View view, LoginViewDataModel model) {
        if (model != null) {
            Drawable backGround = AssetManager.getLoginBackGroundDrawable(view.getContext(), model.mProgramId);
            if (backGround != null) {
                UIUtil.renderProgramDrawable(view, backGround);
            } else {
                view.setBackgroundColor(UtilColor.inverseColor(AssetManager.getLoginFlowPrimaryColor(view.getContext()),
                        0.3F));
            }
        }
    }


    /**
     * Makes the same choice as initBackgroundDrawable, but a found drawable is set as the
     * ImageView's image rather than as its background.
     */
    @BindingAdapter("initScrollImageInit")
    public static void initScrollImageInit(final ImageView view, LoginViewDataModel model) {
        if (model != null) {
            Drawable backGround = AssetManager.getLoginBackGroundDrawable(view.getContext(), model.mProgramId);
            if (backGround != null) {
                view.setImageDrawable(backGround);
            } else {
                view.setBackgroundColor(UtilColor.inverseColor(AssetManager.getLoginFlowPrimaryColor(view.getContext()),
                        0.3F));
            }
        }
    }

    @BindingAdapter("initTitleTextColor")
    public static void initTitleText(final TextView textView, LoginViewDataModel model) {
        textView.setTextColor(AssetManager.getLoginFlowPrimaryColor(textView.getContext()));
    }
}
