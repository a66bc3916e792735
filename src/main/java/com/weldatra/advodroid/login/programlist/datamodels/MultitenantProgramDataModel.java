/*
 * Observable card model for one program in the multi-tenant list, holding its name, brand, image
 * URL, list index and source Program. The three string setters notify data binding with their BR
 * ids so bound views refresh, while the index and Program setters send no notification. The static
 * programImageUrl binding adapter loads the card image with Glide, resetting the view first so a
 * recycled view does not show an old image.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.mediaPicker.BR;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

public class MultitenantProgramDataModel extends BaseObservable
{
    @Bindable
    public String mProgramName;

    @Bindable
    public String mProgramImageUrl;

    @Bindable
    public String mBrandName;

    public int mProgramNameIndex;

    /**
     * Because setProgram is private, the Program can only be set through the constructor.
     */
    public Program mProgram;

    /**
     * The constructor goes through the setters, but notifications sent here reach no listener
     * because none can be registered before construction finishes.
     */
    public MultitenantProgramDataModel(final String programName, final String brandName,
                                       final String progamImageUrl, final int programNameIndex,
                                       final Program program) {
        setProgramName(programName);
        setProgramNameIndex(programNameIndex);
        setBrandName(brandName);
        setProgramImageUrl(progamImageUrl);
        setProgram(program);
    }

    public String getProgramName() {
        return mProgramName;
    }

    public void setProgramName(final String programName) {
        this.mProgramName = programName;
        notifyPropertyChanged(BR.programName);
    }

    public String getBrandName() {
        return mBrandName;
    }

    public void setBrandName(final String brandName) {
        this.mBrandName = brandName;
        notifyPropertyChanged(BR.brandName);
    }


    public String getProgramImageUrl() {
        return mProgramImageUrl;
    }

    public void setProgramImageUrl(final String progamImageUrl) {
        this.mProgramImageUrl = progamImageUrl;
        notifyPropertyChanged(BR.programImageUrl);
    }


    public int getProgramNameIndex() {
        return mProgramNameIndex;
    }

    /**
     * Not observable: changing the index after binding does not refresh any view.
     */
    public void setProgramNameIndex(final int programNameIndex) {
        this.mProgramNameIndex = programNameIndex;
    }

    public Program getProgram() {
        return mProgram;
    }

    private void setProgram(final Program program) {
        this.mProgram = program;
    }

    /**
     * Runs when a layout binds programImageUrl; a null, blank or rejected url leaves the view
     * cleared, visible and empty.
     */
    @BindingAdapter("programImageUrl")
    public static void setProgramImageData(final ImageView backGroundImageView,
                                           String url) {

        Context context = backGroundImageView.getContext();

        // Clearing any pending Glide request and the background first stops a recycled view from
        // showing, or later receiving, a previous card's image.
        Glide.with(context).clear(backGroundImageView);
        backGroundImageView.setBackground(null);
        backGroundImageView.setVisibility(View.VISIBLE);
        // Only nonblank strings that Util.isValidUrl accepts are loaded, with the multitenant
        // background color as the placeholder.
        if (StringUtils.isNotBlank(url) && Util.isValidUrl(url)) {
            GlideLoader.load(context, url, R.color.multitenant_background,
                    backGroundImageView, new BaseRequestListener<Drawable>() {
                        @Override
                        public void onLoadFailed() {
                            super.onLoadFailed();
                            // On a failed load, the overlay color becomes the view's background.
                            backGroundImageView.setBackgroundResource(R.color.article_card_overlay);
                        }
                    });
        }
    }

}
