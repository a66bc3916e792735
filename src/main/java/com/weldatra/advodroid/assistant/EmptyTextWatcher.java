package com.weldatra.advodroid.assistant;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports only when the text turns empty or stops being empty, with true for empty. The text is
 * taken to start empty.
 */
public class EmptyTextWatcher implements TextWatcher {

    public interface OnEmptyChangedListener {
        void onEmptyChanged(boolean empty);
    }

    private final OnEmptyChangedListener listener;
    private boolean empty = true;

    public EmptyTextWatcher(OnEmptyChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean nowEmpty = s.length() == 0;
        if (nowEmpty != empty) {
            empty = nowEmpty;
            listener.onEmptyChanged(nowEmpty);
        }
    }
}
