/*
 * Observable model for the multi-tenant program list header, holding a title and the card models,
 * plus static binding adapters used by its layout. Two adapters set a view's top or bottom margin
 * from a float dimension. A third shows a start over line with a bold, blue sign out phrase, but
 * only when a model is bound and the user is logged into programs. Only the title notifies data
 * binding, so setting cards does not refresh bound views.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.mediaPicker.BR;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.util.List;

public class MultitenantProgramListDataModel extends BaseObservable
{
    @Bindable
    public String mTitle;

    /**
     * Null until setCards is called; getCards returns this same list reference.
     */
    private List<MultitenantProgramDataModel> mCards;

    public MultitenantProgramListDataModel(final String title){
        setTitle(title);
    }


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public void setCards(List<MultitenantProgramDataModel> cards) {
        this.mCards = cards;
    }

    public List<MultitenantProgramDataModel> getCards() {
        return mCards;
    }

    /**
     * Handles android:layout_marginTop in binding expressions, rounding the float to whole pixels,
     * e.g. 12.6 becomes 13, and keeping the other three margins. The view's layout params must be
     * MarginLayoutParams or the cast throws ClassCastException.
     */
    @BindingAdapter({"android:layout_marginTop"})
    public static void setTopMargin(View view, float topMargin) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,
                Math.round(topMargin),
                layoutParams.rightMargin,
                layoutParams.bottomMargin);
        // Assigning the params back requests a new layout so the changed margin takes effect.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same steps as setTopMargin, changing only the bottom margin.
     */
    @BindingAdapter({"android:layout_marginBottom"})
    public static void setBottomMargin(View view, float bottomMargin){
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                Math.round(bottomMargin));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("startOverForLoggedInUsers")
    public static void initStartOver(TextView startOver, MultitenantProgramListDataModel dataModel){

        // A null model or a logged-out state hides the view with GONE, so it takes no space.
        if (dataModel != null && AppStateManger.isCurrentlyLoggedIntoPrograms()) {
            Context context = startOver.getContext();
            final String signOut = context.getString(R.string.signout);
            final String startOverText = context.getString(R.string.start_over_user);
            // The sign out string is substituted into the start_over_user format, so that format
            // needs a placeholder such as %s for the phrase to appear.
            final String fullText = String.format(startOverText, signOut);
            // The styled range covers the first occurrence of the sign out text, e.g. full text
            // "Start over? Sign out" with "Sign out" gives start 12 and end 20.
            final int textStartIndex = fullText.indexOf(signOut);
            final int textEndIndex = textStartIndex + signOut.length();
            final int textColor = ContextCompat.getColor(context,R.color.blue_solid);

            SpannableStringBuilder span = new SpannableStringBuilder(fullText);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold and color from spreading to text inserted at
            // either edge; both spans use the same range.
            span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), textStartIndex,
                    textEndIndex, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            span.setSpan(new ForegroundColorSpan(textColor),
                    textStartIndex, textEndIndex,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The SPANNABLE buffer type makes the TextView store the text as spannable, so the
            // styled range is kept.
            startOver.setText(span, TextView.BufferType.SPANNABLE);

            startOver.setVisibility(View.VISIBLE);
        } else {
            startOver.setVisibility(View.GONE);
        }
    }
}
