/*
 * Stand-in for com.even.mricheditor.RichEditorView (RichEditor library, not served by any
 * registry), the editor of the article screens: a view around an EditText whose content is HTML.
 * setText(String) parses HTML into styled text; getHtml() writes it back as HTML.
 * setFeature toggles bold, italic, large text, quote and bullet list on the selection; links are
 * inserted and edited through the link-dialog callback; the listeners hear of every change.
 * Inserted images keep their URL in the HTML and show as a grey placeholder while editing.
 */
package com.even.mricheditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class RichEditorView extends FrameLayout {

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    public interface OnTextChangeListener {
        void onTextChange(String html);
    }

    public interface OnFeatureChangeListener {
        void onFeatureChange(List<RichTextFeature> activeFeatures);
    }

    public interface OnLinkDialogListener {
        void onLinkDialog(String title, String url, boolean editing);
    }

    private static final float LARGE_TEXT = 1.5f;

    private final Action action = new Action();
    private final EditText editor;
    private OnTextChangeListener textChangeListener;
    private OnFeatureChangeListener featureChangeListener;
    private OnLinkDialogListener linkDialogListener;
    /** The link offered to the dialog by prepareUrlDialog, replaced by editLink. */
    private URLSpan editedLink;

    public RichEditorView(Context context) {
        this(context, null);
    }

    public RichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editor = new AppCompatEditText(context) {
            @Override
            protected void onSelectionChanged(int selStart, int selEnd) {
                super.onSelectionChanged(selStart, selEnd);
                notifyFeatures();
            }
        };
        editor.setBackground(null);
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editor.setGravity(Gravity.TOP | Gravity.START);
        addView(editor, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // the editor takes the view's least height (android:minHeight), as the library's page does,
        // so a tap anywhere on the view lands on it
        editor.setMinHeight(getMinimumHeight());
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyChanged();
            }
        });
    }

    /** The editor is ready at once; the listener is called on the next pass of the UI thread. */
    public void setOnPageLoadedListener(OnPageLoadedListener listener) {
        if (listener != null) {
            post(listener::onPageLoaded);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setFeatureChangeListener(OnFeatureChangeListener listener) {
        featureChangeListener = listener;
    }

    public void setOnLinkDialogListener(OnLinkDialogListener listener) {
        linkDialogListener = listener;
    }

    public void setFocusChangeListener(OnFocusChangeListener listener) {
        editor.setOnFocusChangeListener(listener);
    }

    /** Taps land on the editor, so its click listener is the view's. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        editor.setOnClickListener(listener);
    }

    public CharSequence getHint() {
        return editor.getHint();
    }

    public void setHint(CharSequence hint) {
        editor.setHint(hint);
    }

    @Override
    public boolean isFocused() {
        return editor.isFocused();
    }

    /** Replaces the content with the given HTML; null clears it. */
    public void setText(String html) {
        SpannableStringBuilder content = new SpannableStringBuilder(
                html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        // Paragraph ends parse into trailing line breaks, which are not part of the text.
        while (content.length() > 0 && content.charAt(content.length() - 1) == '\n') {
            content.delete(content.length() - 1, content.length());
        }
        editor.setText(content, EditText.BufferType.EDITABLE);
    }

    /** The content as HTML, or "" when the editor is empty. */
    public String getHtml() {
        return Html.toHtml(editor.getText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL).trim();
    }

    /**
     * Toggles the feature: off where it covers the selection, else on. Bold and italic apply to
     * the selected characters, the other styles to the selected paragraphs; LINK opens the link
     * dialog.
     */
    public void setFeature(RichTextFeature feature) {
        if (feature == RichTextFeature.LINK) {
            prepareUrlDialog();
            return;
        }
        Editable text = editor.getText();
        int start = selectionStart();
        int end = selectionEnd();
        boolean paragraph = feature == RichTextFeature.QUOTE || feature == RichTextFeature.LIST_UNORDERED;
        if (paragraph || feature == RichTextFeature.TEXT_SIZE) {
            start = TextUtils.lastIndexOf(text, '\n', start - 1) + 1;
            int lineBreak = TextUtils.indexOf(text, '\n', end);
            // A paragraph style spans its line break too, as HTML reads and writes it.
            end = lineBreak < 0 ? text.length() : lineBreak + (paragraph ? 1 : 0);
        }
        List<Object> present = spans(feature, start, end);
        if (present.isEmpty()) {
            text.setSpan(newSpan(feature), start, end,
                    paragraph ? Spanned.SPAN_PARAGRAPH : Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        for (Object span : present) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            // The parts outside the selection keep the style.
            if (spanStart < start) {
                text.setSpan(newSpan(feature), spanStart, start,
                        paragraph ? Spanned.SPAN_PARAGRAPH : Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(newSpan(feature), end, spanEnd,
                        paragraph ? Spanned.SPAN_PARAGRAPH : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        notifyChanged();
    }

    /**
     * Tells the link-dialog listener what to show: the link under the selection (editing), or the
     * selected text as the title of a new link.
     */
    public void prepareUrlDialog() {
        Editable text = editor.getText();
        int start = selectionStart();
        int end = selectionEnd();
        URLSpan[] links = text.getSpans(start, end, URLSpan.class);
        editedLink = links.length > 0 ? links[0] : null;
        if (linkDialogListener == null) {
            return;
        }
        if (editedLink != null) {
            linkDialogListener.onLinkDialog(text.subSequence(text.getSpanStart(editedLink),
                    text.getSpanEnd(editedLink)).toString(), editedLink.getURL(), true);
        } else {
            linkDialogListener.onLinkDialog(text.subSequence(start, end).toString(), "", false);
        }
    }

    /** Puts a link in place of the selection; an empty title shows the URL. */
    public void insertLink(String title, String url) {
        putLink(selectionStart(), selectionEnd(), title, url);
    }

    /** Replaces the link that prepareUrlDialog offered for editing. */
    public void editLink(String title, String url) {
        if (editedLink == null) {
            return;
        }
        Editable text = editor.getText();
        int start = text.getSpanStart(editedLink);
        int end = text.getSpanEnd(editedLink);
        text.removeSpan(editedLink);
        editedLink = null;
        putLink(start, end, title, url);
    }

    public void cancelLinkEdit() {
        editedLink = null;
    }

    public Action getAction() {
        return action;
    }

    /** Content operations that are not toolbar features. */
    public final class Action {
        /** Inserts an image with the given URL at the cursor. */
        public void insertImageData(String url) {
            Editable text = editor.getText();
            int position = selectionEnd();
            int width = Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), 1);
            Drawable placeholder = new ColorDrawable(Color.LTGRAY);
            placeholder.setBounds(0, 0, width, width / 2);
            text.insert(position, "\uFFFC");
            text.setSpan(new ImageSpan(placeholder, url), position, position + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notifyChanged();
        }
    }

    private void putLink(int start, int end, String title, String url) {
        String label = TextUtils.isEmpty(title) ? url : title;
        if (TextUtils.isEmpty(label)) {
            return;
        }
        Editable text = editor.getText();
        text.replace(start, end, label);
        text.setSpan(new URLSpan(url), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editor.setSelection(start + label.length());
        notifyChanged();
    }

    private void notifyChanged() {
        if (textChangeListener != null) {
            textChangeListener.onTextChange(getHtml());
        }
        notifyFeatures();
    }

    /** Reports the features that apply at the cursor. */
    private void notifyFeatures() {
        if (featureChangeListener == null) {
            return;
        }
        int position = selectionStart();
        List<RichTextFeature> active = new ArrayList<>();
        for (RichTextFeature feature : RichTextFeature.values()) {
            if (!spans(feature, position, position).isEmpty()) {
                active.add(feature);
            }
        }
        featureChangeListener.onFeatureChange(active);
    }

    private int selectionStart() {
        int start = editor.getSelectionStart();
        return start < 0 ? editor.length() : start;
    }

    private int selectionEnd() {
        int end = editor.getSelectionEnd();
        return end < 0 ? editor.length() : end;
    }

    private List<Object> spans(RichTextFeature feature, int start, int end) {
        List<Object> found = new ArrayList<>();
        for (Object span : editor.getText().getSpans(start, end, Object.class)) {
            if (matches(feature, span)) {
                found.add(span);
            }
        }
        return found;
    }

    private static boolean matches(RichTextFeature feature, Object span) {
        switch (feature) {
            case BOLD:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
            case ITALIC:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
            case TEXT_SIZE:
                return span instanceof RelativeSizeSpan;
            case QUOTE:
                return span instanceof QuoteSpan;
            case LIST_UNORDERED:
                return span instanceof BulletSpan;
            default:
                return span instanceof URLSpan;
        }
    }

    private static Object newSpan(RichTextFeature feature) {
        switch (feature) {
            case BOLD:
                return new StyleSpan(Typeface.BOLD);
            case ITALIC:
                return new StyleSpan(Typeface.ITALIC);
            case TEXT_SIZE:
                return new RelativeSizeSpan(LARGE_TEXT);
            case QUOTE:
                return new QuoteSpan();
            default:
                return new BulletSpan();
        }
    }
}
