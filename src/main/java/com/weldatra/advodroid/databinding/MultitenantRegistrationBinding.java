/*
 * Declares the views and two bindable variables for the login_multitenant_input_collector_view
 * layout, with static factories that inflate or bind it. A subclass supplies the views through the
 * constructor and implements both setters, while the getters only return the stored fields. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart hands this layout id to ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;

public abstract class MultitenantRegistrationBinding extends ViewDataBinding {


    /**
     * Each view field is public and final, set once in the constructor, so callers reach the views
     * directly.
     */
    @NonNull
    public final TextView bulletinboard;

    @NonNull
    public final TextView bulletinboardDescription;

    @NonNull
    public final TextView coworker;

    @NonNull
    public final TextView coworkerDescription;

    @NonNull
    public final AutoDecodeTextView description;

    @NonNull
    public final EditText email;


    @NonNull
    public final AutoDecodeButton emailSignInButton;

    @NonNull
    public final LinearLayout emailblur;

    @NonNull
    public final TextInputLayout emaillayout;

    @NonNull
    public final AutoDecodeTextView errorText;

    @NonNull
    public final RelativeLayout hint;

    @NonNull
    public final AutoDecodeTextView hintDescription;

    @NonNull
    public final TextView hintEmail;

    @NonNull
    public final TextView hintEmailDescription;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final AutoDecodeTextView hintTitle;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final AutoDecodeButton orgCode;

    @NonNull
    public final View orgTopspace;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final AutoDecodeTextView title;

    @NonNull
    public final View topspace;

    @Bindable
    protected MultitenantLoginRegistrationDataModel mData;

    /**
     * Null until setLoginButtonHandler stores a fragment; getLoginButtonHandler returns whatever
     * was stored last.
     */
    @Bindable
    protected MultitenantLoginRegistrationFragment mLoginButtonHandler;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and limits how many observable slots the
     * subclass may register. Each view argument is stored in the field of the same name.
     */
    protected MultitenantRegistrationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bulletinboard, TextView bulletinboardDescription,
        TextView coworker, TextView coworkerDescription,
        AutoDecodeTextView description, EditText email,
        AutoDecodeButton emailSignInButton,
        LinearLayout emailblur, TextInputLayout emaillayout,
        AutoDecodeTextView errorText, RelativeLayout hint,
        AutoDecodeTextView hintDescription, TextView hintEmail,
        TextView hintEmailDescription, LinearLayout hintLayout,
        AutoDecodeTextView hintTitle, RelativeLayout layoutContainer,
        AutoDecodeButton orgCode, View orgTopspace, ScrollView scrollview,
        AutoDecodeTextView title, View topspace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletinboard = bulletinboard;
        this.bulletinboardDescription = bulletinboardDescription;
        this.coworker = coworker;
        this.coworkerDescription = coworkerDescription;
        this.description = description;
        this.email = email;
        this.emailSignInButton = emailSignInButton;
        this.emailblur = emailblur;
        this.emaillayout = emaillayout;
        this.errorText = errorText;
        this.hint = hint;
        this.hintDescription = hintDescription;
        this.hintEmail = hintEmail;
        this.hintEmailDescription = hintEmailDescription;
        this.hintLayout = hintLayout;
        this.hintTitle = hintTitle;
        this.layoutContainer = layoutContainer;
        this.orgCode = orgCode;
        this.orgTopspace = orgTopspace;
        this.scrollview = scrollview;
        this.title = title;
        this.topspace = topspace;
    }

    /**
     * Abstract here; getData only returns mData and neither stores nor rebinds anything.
     */
    public abstract void setData(@Nullable MultitenantLoginRegistrationDataModel data);

    @Nullable
    public MultitenantLoginRegistrationDataModel getData() {
        return mData;
    }

    public abstract void setLoginButtonHandler(
        @Nullable MultitenantLoginRegistrationFragment loginButtonHandler);

    @Nullable
    public MultitenantLoginRegistrationFragment getLoginButtonHandler() {
        return mLoginButtonHandler;
    }

    /**
     * root and attachToRoot pass through unchanged; with attachToRoot false the root only supplies
     * layout params, and the caller must add the view.
     */
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding, typed by the explicit type argument.
        return ViewDataBinding.<MultitenantRegistrationBinding>inflateInternal(inflater, R.layout.login_multitenant_input_collector_view, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated view has no parent layout params and is not attached.
     */
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the returned root view detached.
        return ViewDataBinding.<MultitenantRegistrationBinding>inflateInternal(inflater, R.layout.login_multitenant_input_collector_view, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is filled in here.
     */
    public static MultitenantRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MultitenantRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the view is bound as this layout, and the result is cast to
        // this binding type.
        return (MultitenantRegistrationBinding)bind(component, view, R.layout.login_multitenant_input_collector_view);
    }
}
