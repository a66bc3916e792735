/*
 * Observable header model for the plain program list, with a title that notifies data binding on
 * change and a binding adapter that styles the choose-your-program label.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.mediaPicker.BR;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.apache.commons.lang3.StringUtils;

public class ProgramListDataModel extends BaseObservable
{
    @Bindable
    public String mTitle;

    public ProgramListDataModel(final String title){
        setTitle(title);
    }


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }


    /**
     * Shows the label and sets its text color to the login primary color at 0.35 alpha, but only
     * when a model with a nonblank title is bound. Otherwise visibility and color are left as the
     * layout set them, so a hidden label stays hidden.
     */
    @BindingAdapter("chooseYourProgram")
    public static void initChooseProgram(TextView tv, ProgramListDataModel dataModel){

        if (dataModel!=null && StringUtils.isNotBlank(dataModel.getTitle())) {
            tv.setVisibility(View.VISIBLE);
            tv.setTextColor(UtilColor.getColorWithAlpha(ContextCompat.getColor(tv.getContext(),
                    R.color.color_login_primary), 0.35f));
        }
    }

}
