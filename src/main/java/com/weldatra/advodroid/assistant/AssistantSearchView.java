/*
 * A card holding the assistant query field with send and explore buttons, plus an optional example
 * popup shown under it while the keyboard is open. A KeyboardObserver on the activity's content
 * view calls showPopup and hidePopup, and the popup's visibility is reported to the host activity
 * when it implements PopupDisplayCallback. Typing animates the send button in or out and switches
 * the keyboard action between send and done. Send and explore go to the OnSendListener and clear
 * the field.
 */
package com.weldatra.advodroid.assistant;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.ui.common.RelativePopupWindow;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.text.KeyboardObserver;

public class AssistantSearchView extends CardView {

    private AutoCompleteTextView query;
    private View exampleView;
    private ImageView send, explore, searchContextIcon;
    private CardView searchRootView;

    /**
     * Kept so a new send-button animation can cancel the one still running.
     */
    private ObjectAnimator animator;

    private OnSendListener onSendListener;
    private InputMethodManager inputMethodManager;
    private PopupDisplayCallback popupDisplayCallback;
    /**
     * Rebuilt by each showPopup call that finds none showing; hidePopup dismisses it but keeps the
     * reference.
     */
    private RelativePopupWindow examplePopupWindow;

    private KeyboardObserver keyboardObserver;

    public AssistantSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public AssistantSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AssistantSearchView(Context context) {
        super(context);
        init(context);
    }

    public ImageView getSendView() {
        return send;
    }

    public ImageView getExploreView() {
        return explore;
    }

    public CardView getSearchRootView() {
        return searchRootView;
    }

    public ImageView getSearchContextIcon() {
        return searchContextIcon;
    }

    public AutoCompleteTextView getQueryView() {
        return query;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public void setOnTextClickListener(OnClickListener listener) {
        query.setOnClickListener(listener);
    }

    public interface OnSendListener {
        void onSend(String command);

        void onExplore();
    }

    private void init(Context context) {
        inflate(context, R.layout.view_assistant_search, this);
        send = (ImageView) findViewById(R.id.assistant_send);
        query = (AutoCompleteTextView) findViewById(R.id.assistant_query);
        explore = (ImageView) findViewById(R.id.explore_all_commands);
        searchContextIcon = (ImageView) findViewById(R.id.search_context);
        searchRootView = findViewById(R.id.search_root_view);

        // The host must be an AppCompatActivity, since the result is cast and used at once in
        // every constructor.
        final AppCompatActivity activity = (AppCompatActivity) Util.getActivityFromView(this);
        final View content = activity.findViewById(android.R.id.content);
        if (activity instanceof PopupDisplayCallback) {
            popupDisplayCallback = (PopupDisplayCallback) activity;
        }
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The observer is registered once here, and attach and detach only swap its listener.
        keyboardObserver = new KeyboardObserver(content, content.getViewTreeObserver(), activity);
        keyboardObserver.registerKeyboardEvents();
        listenToKeyboard(true);

        // EmptyTextWatcher calls animateSendButton with the hide flag when the text changes.
        query.addTextChangedListener(new EmptyTextWatcher(this::animateSendButton));
        // The action key sends only while imeOptions is SEND; with DONE the listener returns false
        // and the default handling applies.
        query.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onSend();
                return true;
            } else {
                return false;
            }
        });

        send.setOnClickListener(v -> onSend());
        explore.setOnClickListener(v -> onExplore());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the keyboard listener that detach removed, because the observer outlives
        // attachment.
        listenToKeyboard(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        listenToKeyboard(false);
        super.onDetachedFromWindow();
    }

    /**
     * Inactive mode installs an empty listener instead of null, so keyboard events after detach do
     * nothing.
     */
    private void listenToKeyboard(boolean active) {
        if (active) {
            keyboardObserver.setKeyboardChangesListener(event -> {
                if (event.isOpened) {
                    showPopup();
                } else {
                    hidePopup();
                }
            });
        } else {
            keyboardObserver.setKeyboardChangesListener(event -> {
            });
        }
    }

    private void animateSendButton(boolean hide) {
        // Cancelling a running animator fires its end callback, so its HideShowAnimListener sets a
        // final visibility before the new animation starts.
        if (animator != null) {
            animator.cancel();
        }
        hidePopup();
        query.setImeOptions(hide ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_SEND);
        // restartInput is needed for the keyboard to pick up the changed action key.
        inputMethodManager.restartInput(query);

        // Hiding scales from 1 to 0 and showing from 0 to 1, and each run starts from its
        // endpoint, so an interrupted animation jumps instead of continuing from where it stopped.
        float from = hide ? 1f : 0f;
        float to = hide ? 0f : 1f;
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", from, to);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", from, to);
        // The button is made visible first so the scaling can be seen, and a hide ends with GONE
        // through HideShowAnimListener.
        send.setVisibility(View.VISIBLE);
        animator = ObjectAnimator.ofPropertyValuesHolder(send, pvhX, pvhY);
        animator.setDuration(250);
        animator.setInterpolator(hide ? new AnticipateInterpolator() : new OvershootInterpolator());
        animator.addListener(new HideShowAnimListener(send, hide));
        animator.start();
    }

    private void onSend() {
        if (onSendListener != null) {
            // The text is sent as typed, even when empty, and the field is cleared only when a
            // listener received it.
            onSendListener.onSend(query.getText().toString());
            query.setText("");
        }
    }

    private void onExplore() {
        if (onSendListener != null) {
            onSendListener.onExplore();
            query.setText("");
        }
    }

    public void showPopup() {
        // The cursor shows only while the field has focus.
        query.setCursorVisible(query.isFocused());
        if (examplePopupWindow != null && examplePopupWindow.isShowing()) {
            return;
        }
        // Without an example view nothing is shown and the callback is not told.
        if (exampleView != null) {
            examplePopupWindow = new RelativePopupWindow(getContext());
            examplePopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            // The popup takes the card's current width and has no background of its own.
            examplePopupWindow.setWidth(getWidth());
            examplePopupWindow.setBackgroundDrawable(null);
            examplePopupWindow.setContentView(exampleView);
            examplePopupWindow.showOnAnchor(this, 1, 0, 0, 0, false);
            if (popupDisplayCallback != null) {
                popupDisplayCallback.onPopupDisplayed(true);
            }
        }
    }

    public void hidePopup() {
        // The callback hears false whenever a popup has ever been created, even one already
        // dismissed.
        if (examplePopupWindow != null) {
            examplePopupWindow.dismiss();
            if (popupDisplayCallback != null) {
                popupDisplayCallback.onPopupDisplayed(false);
            }
        }
    }

    public void setExampleView(View exampleView) {
        // Dismissing here does not notify popupDisplayCallback, and the new view is used at the
        // next showPopup.
        if (examplePopupWindow != null) {
            examplePopupWindow.dismiss();
        }
        this.exampleView = exampleView;
    }

    public interface PopupDisplayCallback {
        void onPopupDisplayed(boolean displayed);
    }
}
