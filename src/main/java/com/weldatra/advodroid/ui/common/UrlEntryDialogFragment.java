/*
 * A dialog that asks for a link and, optionally, a title, and reports the result to an
 * OnLinkEnteredListener. createInstance packs prefill values into the fragment arguments, and
 * onCreateDialog reads them back into the bound layout. onStart replaces the confirm button's
 * click handler, so a failed check keeps the dialog open. Confirming, by the button or by the
 * keyboard's Done action, trims both fields, requires a non-blank URL and, when the title field is
 * shown, a non-blank title. It then checks the URL pattern before dismissing the dialog and
 * calling the listener.
 */
package com.weldatra.advodroid.ui.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.databinding.UrlEntryDataBinding;
import com.weldatra.advodroid.model.UrlLinkModel;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;

public class UrlEntryDialogFragment extends DialogFragment {
    public static final String TAG = UrlEntryDialogFragment.class.getSimpleName();

    /**
     * Argument keys written by createInstance and read back in onCreateDialog.
     */
    private final static String KEY_URL = "url_to_display";
    private final static String KEY_TITLE = "title_to_display";
    private final static String KEY_SHOW_TITLE = "show_title";
    private final static String KEY_EDIT_MODE = "edit_mode";
    private UrlEntryDataBinding mViewBinder;
    /**
     * Copied from the arguments and passed back unchanged in the UrlLinkModel built on confirm; it
     * is false when no arguments or no model were given.
     */
    private boolean editMode;

    public interface OnLinkEnteredListener {
        void onLinkEntered(UrlLinkModel urlModel);

        void onLinkCancel();
    }

    /**
     * A plain field, not stored in the arguments; every call site checks it for null, so without
     * one the fragment reports nothing.
     */
    private OnLinkEnteredListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, because the AlertDialog receives the root view through setView
        // below.
        mViewBinder = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_dialog_url_entry, null, false);

        if (getArguments() != null) {
            editMode = getArguments().getBoolean(KEY_EDIT_MODE);
            // A missing URL key, as when createInstance got a null model, yields an empty field.
            mViewBinder.urlEntry.setText(getArguments().getString(KEY_URL, ""));
            if (getArguments().getBoolean(KEY_SHOW_TITLE)) {
                mViewBinder.titleContainer.setVisibility(View.VISIBLE);
                mViewBinder.titleEntry.setText(getArguments().getString(KEY_TITLE, ""));
                // When a title is prefilled, focus goes to the URL field so typing starts there.
                if (StringUtils.isNotBlank(mViewBinder.titleEntry.getText())) {
                    mViewBinder.urlEntry.requestFocus();
                }
            }
        }

        // Must run after inflation, since the listeners attach to views held by mViewBinder.
        bindHandlers();
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
        dialogbuilder.setCancelable(false);
        dialogbuilder.setTitle(R.string.add_a_link);
        dialogbuilder.setView(mViewBinder.getRoot());

        // Hides the keyboard and dismisses the dialog explicitly; dismissing does not go through
        // onCancel, so onLinkCancel runs once on this path.
        dialogbuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            BehaviorAnalytics.trackEvent("ADV:Submit:AddLink:Cancel:tap");
            UIUtil.hideKeyboard(mViewBinder.urlEntry);
            dismiss();
            if (listener != null) {
                listener.onLinkCancel();
            }
        });

        // override onClick further below
        dialogbuilder.setPositiveButton(R.string.confirm, (dialog, which) -> {
        });

        // Touches outside the dialog do not close it.
        AlertDialog urlEntryDialog = dialogbuilder.create();
        urlEntryDialog.setCanceledOnTouchOutside(false);
        return urlEntryDialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Show the keyboard together with the dialog
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The positive button exists only once the dialog is shown, which super.onStart does.
        // Setting this handler replaces the default one, so the dialog stays open until
        // onConfirmClick dismisses it.
        final AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener((v) -> onConfirmClick(d));
        }
    }

    /**
     * Runs when the dialog is cancelled rather than dismissed, and tells the listener the same as
     * the cancel button does.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onLinkCancel();
        }
    }

    /**
     * Checks run in order and stop at the first failure, each setting an error on its own field: a
     * blank URL, then a blank title when the title field is visible, then a URL that does not
     * match the pattern. For example, "  example.com " is trimmed to "example.com" and passes,
     * while "not a link" fails the last check.
     */
    private void onConfirmClick(Dialog d) {
        BehaviorAnalytics.trackEvent("ADV:Submit:AddLink:AddLink:tap");

        // Confirm
        String addLinkUrl = StringUtils.trim(mViewBinder.urlEntry.getText().toString());
        String title = StringUtils.trim(mViewBinder.titleEntry.getText().toString());
        if (StringUtils.isBlank(addLinkUrl)) {
            mViewBinder.urlEntry.setError(getResources().getString(R.string.missing_link));
            return;
        }

        if (mViewBinder.titleContainer.getVisibility() == View.VISIBLE && StringUtils.isBlank(title)) {
            mViewBinder.titleEntry.setError(getResources().getString(R.string.edittext_title_hint_required));
            return;
        }

        if (validateUrl(addLinkUrl)) {
            // On success, the keyboard is hidden and the dialog closed before the listener gets
            // the model.
            if (d != null) {
                UIUtil.hideKeyboard(mViewBinder.urlEntry);
                d.dismiss();
            }

            if (listener != null) {
                listener.onLinkEntered(new UrlLinkModel(title, addLinkUrl, editMode));
            }
        } else {
            BehaviorAnalytics.trackEvent("ADV:Submit:AddLink:error");
            mViewBinder.urlEntry.setError(getResources().getString(R.string.invalid_link));
        }
    }

    public UrlEntryDialogFragment setOnLinkEnteredListener(OnLinkEnteredListener listener) {
        this.listener = listener;

        return this;
    }

    /**
     * A shortcut for a new link: empty title, edit mode off, and no title field shown.
     */
    public static UrlEntryDialogFragment createInstance(String url) {
        return createInstance(new UrlLinkModel("", url, false), false);
    }

    /**
     * A null model stores only the title flag, so the dialog opens with empty fields and edit mode
     * off.
     */
    public static UrlEntryDialogFragment createInstance(UrlLinkModel urlModel, boolean showTitle) {
        UrlEntryDialogFragment channelSelectionDialogFragment = new UrlEntryDialogFragment();
        Bundle arguments = new Bundle();

        // Prefill the values from the given model.
        if (urlModel != null) {
            arguments.putString(KEY_URL, urlModel.url);
            arguments.putString(KEY_TITLE, urlModel.title);
            arguments.putBoolean(KEY_EDIT_MODE, urlModel.editing);
        }

        arguments.putBoolean(KEY_SHOW_TITLE, showTitle);
        channelSelectionDialogFragment.setArguments(arguments);

        return channelSelectionDialogFragment;
    }

    /**
     * The whole trimmed string must match Android's web URL pattern, not just part of it.
     */
    private boolean validateUrl(String Url) {
        return Patterns.WEB_URL.matcher(Url).matches();
    }

    private void bindHandlers() {
        mViewBinder.clearUrlEntry.setOnClickListener((v) -> mViewBinder.urlEntry.setText(""));
        mViewBinder.clearTitleEntry.setOnClickListener((v) -> mViewBinder.titleEntry.setText(""));
        // The keyboard's Done action runs the same checks as the confirm button and consumes the
        // event; other actions fall through to default handling.
        mViewBinder.urlEntry.setOnEditorActionListener((v, actionId, event) -> {
            boolean returnValue = false;

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onConfirmClick(getDialog());
                returnValue = true;
            }

            return returnValue;
        });
    }

    /**
     * Adds no behaviour beyond the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
