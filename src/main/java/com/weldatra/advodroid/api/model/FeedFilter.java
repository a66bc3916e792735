/*
 * Holds one feed filter parsed from JSON, with a bindable unviewed count and a parcel form so it
 * can be passed between Android components. Feed type, display label and pagination support are
 * all derived from the raw fields on demand. Two filters are equal when their label, pagination
 * and params match, whatever their counts or reset settings. The parcel form carries the label,
 * pagination, params and reset fields but not unviewedCount, so a copy read back from a Parcel
 * starts with a count of 0.
 */
package com.weldatra.advodroid.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.util.network.UrlUtil;

import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class FeedFilter extends BaseObservable implements Parcelable {

    /**
     * Counts above this cap are shown as "99+" by getUnviewedCountString.
     */
    private static final int MAX_COUNT_TO_DISPLAY = 99;
    private static final String KEY_FILTER_TYPE = "filter_type";
    /**
     * isPaginationSupported is true only when pagination equals this value exactly; a null
     * pagination gives false.
     */
    private static final String PARAM_PAGINATION = "older_than_id";

    public final String label;
    public final String pagination;
    public final HashMap<String, String> params;
    @SerializedName("reset_count_endpoint")
    public final String resetCountEndpoint;
    @SerializedName("reset_count_method")
    public final String resetCountMethod;

    /**
     * Bound views are told of changes only through resetCounter; assigning this public field
     * directly fires no property-change notification.
     */
    @Bindable
    @SerializedName("unviewed_count")
    public int unviewedCount;

    public FeedFilter(String label, String pagination,
                      int unviewedCount,
                      String resetCountEndpoint,
                      String resetCountMethod,
                      HashMap<String, String> params) {
        this.label = label;
        this.pagination = pagination;
        this.params = params;
        this.unviewedCount = unviewedCount;
        this.resetCountEndpoint = resetCountEndpoint;
        this.resetCountMethod = resetCountMethod;
    }

    /**
     * Returns null when params is null or has no "filter_type" entry.
     */
    public String getType() {
        return params != null && params.containsKey(KEY_FILTER_TYPE) ? params.get(KEY_FILTER_TYPE) : null;
    }

    public String getLabel() {
        // A null, empty or whitespace-only label gives null; any other label goes through
        // UrlUtil.decode, with this class's simple name as the second argument.
        return StringUtils.isNoneBlank(label) ? UrlUtil.decode(label, getClass().getSimpleName()) : null;
    }

    public boolean isPaginationSupported() {
        return StringUtils.equals(PARAM_PAGINATION, pagination);
    }

    public void resetCounter() {
        unviewedCount = 0;
        notifyPropertyChanged(BR.unviewedCount);
    }

    public String getUnviewedCountString() {
        // For example, 150 gives "99+", while 99 gives "99" and 0 gives "0".
        return unviewedCount > MAX_COUNT_TO_DISPLAY ? MAX_COUNT_TO_DISPLAY + "+" : String.valueOf(unviewedCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FeedFilter)) {
            return false;
        }
        final FeedFilter that = (FeedFilter) obj;
        // unviewedCount and the two reset fields are left out of equality, so filters that differ
        // only in their counts compare equal; hashCode uses the same three fields to keep the
        // equals/hashCode contract.
        return StringUtils.equals(label, that.label) &&
                StringUtils.equals(pagination, that.pagination) &&
                Objects.equals(params, that.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, pagination, params);
    }

    /**
     * Reads must follow the order used in writeToParcel: label, pagination, params, endpoint,
     * method.
     */
    protected FeedFilter(Parcel in) {
        label = in.readString();
        pagination = in.readString();
        params = (HashMap<String, String>) in.readSerializable();
        resetCountEndpoint = in.readString();
        resetCountMethod = in.readString();
    }

    public static final Creator<FeedFilter> CREATOR = new Creator<FeedFilter>() {
        @Override
        public FeedFilter createFromParcel(Parcel in) {
            return new FeedFilter(in);
        }

        @Override
        public FeedFilter[] newArray(int size) {
            return new FeedFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor; unviewedCount is not written.
        dest.writeString(label);
        dest.writeString(pagination);
        dest.writeSerializable(params);
        dest.writeString(resetCountEndpoint);
        dest.writeString(resetCountMethod);
    }
}
