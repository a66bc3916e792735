/*
 * Helpers for screens that show users. They check whether an id is the signed-in profile, build
 * empty-state and guest-state views around an EmptyListDataModel, tint avatar placeholders, format
 * display names, parse profile timestamps, and gate or redirect actions by session state. Several
 * methods read the application singleton for resources or context, so it must exist before they
 * run. The empty-view overloads all go through the five-text-argument version, which fills base
 * defaults that the widest overload then overwrites. canPerformUserAction and
 * performUserSessionNavigation check the same two session states in the same order: guest first,
 * then registering.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.ApplicationConstants.LocationCode;
import com.weldatra.advodroid.ApplicationConstants.UpdateEventType;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.ReactionsResponse.Reaction;
import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.CommonGuestViewBinding;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class UserUtils {
    private static final String TAG = "UserUtils";
    /**
     * The Z is quoted, so it is matched as a literal letter and not read as a zone offset; the
     * zone comes from whatever formatDateForProfile sets on the formatter.
     */
    private static final String USER_PROFILE_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(USER_PROFILE_DATE_FORMAT_STRING);

    /**
     * StringUtils.equals is null-safe, so a null userId matches when getProfileId also returns
     * null, and a null on one side only gives false.
     */
    public static boolean isCurrentUser(String userId, Context context) {
        String currentUserId = StateManager.getProfileId(context);
        return StringUtils.equals(userId, currentUserId);
    }

    /**
     * Base builder for the empty state. The secondary and promote texts are set only when
     * isCurrentUser is true; for other users those fields stay unset on the model. The empty
     * button text, background -1 and LocationCode.UNKNOWN are defaults that the widest overload
     * replaces after this returns.
     */
    public static CommonEmptyViewBinding getEmptyView(Context context, int emptyStateImage,
                                                      String primaryText, String secondaryText,
                                                      String promoteText, boolean isCurrentUser) {
        CommonEmptyViewBinding fragmentEmptyStateBinding = CommonEmptyViewBinding.inflate(LayoutInflater.from(context));


        EmptyListDataModel emptyListDataModel = new EmptyListDataModel();
        emptyListDataModel.setEmptyImage(emptyStateImage);
        emptyListDataModel.setPrimaryText(primaryText);
        if(isCurrentUser) {
            emptyListDataModel.setSecondaryText(secondaryText);
            emptyListDataModel.setPromoteText(promoteText);
        }
        emptyListDataModel.setButtonText("");
        emptyListDataModel.setBackGroundResourceId(-1);
        emptyListDataModel.setLocationCode(LocationCode.UNKNOWN);
        fragmentEmptyStateBinding.setData(emptyListDataModel);
        return fragmentEmptyStateBinding;
    }

    public static CommonEmptyViewBinding getEmptyView(Context context, int emptyStateImage,
                                                      String primaryText, String secondaryText,
                                                      boolean isCurrentUser) {
        // Delegates with a null promote text, so only direct callers of the base overload ever
        // supply one.
        return getEmptyView(context, emptyStateImage, primaryText, secondaryText, null, isCurrentUser);

    }

    public static CommonEmptyViewBinding getEmptyView(Context context, int emptyStateImage,
                                                      boolean hideEmptyStateImage,
                                                      String primaryText, String secondaryText,
                                                      boolean isCurrentUser, String buttonText,
                                                      LocationCode locationCode,
                                                      int backgroundRes) {
        // Builds the base view with no promote text, then reads its model back and overwrites the
        // button text, location, background and image visibility. setData is called again with the
        // same object so the binding picks up the changed values.
        CommonEmptyViewBinding fragmentEmptyStateBinding = getEmptyView(
                context, emptyStateImage, primaryText, secondaryText, null, isCurrentUser);

        EmptyListDataModel dataModel = fragmentEmptyStateBinding.getData();
        dataModel.setButtonText(buttonText);
        dataModel.setLocationCode(locationCode);
        dataModel.setBackGroundResourceId(backgroundRes);
        dataModel.setHideImage(hideEmptyStateImage);


        fragmentEmptyStateBinding.setData(dataModel);

        return fragmentEmptyStateBinding;
    }
    /**
     * Builds the common guest view and sets it on the given multi state view.
     *
     * @param multiStateView the view that shows the guest state
     * @param title          string resource of the primary text
     * @param info           string resource of the secondary text
     * @param imageId        image resource shown in the view
     */
    public static void displayCommonGuestState(SCMultiStateView multiStateView, int title,
                                               int info, int imageId, String buttonText,
                                               LocationCode locationCode) {
        Context context = multiStateView.getContext();

        EmptyListDataModel dataModel = new EmptyListDataModel();
        // title and info are resource ids resolved right here, so an invalid id throws before
        // anything is inflated. Unlike the empty views, no background or hide-image value is set,
        // leaving the model's own defaults.
        dataModel.setPrimaryText(context.getString(title));
        dataModel.setSecondaryText(context.getString(info));
        dataModel.setEmptyImage(imageId);
        dataModel.setLocationCode(locationCode);

        dataModel.setButtonText(buttonText);
        CommonGuestViewBinding guestViewBinding = CommonGuestViewBinding.inflate(LayoutInflater.from(multiStateView.getContext()));
        guestViewBinding.setData(dataModel);

        multiStateView.setViewForState(guestViewBinding.getRoot(), 2, true);
    }


    public static Drawable getAvatarDrawable(Context context, Random random) {

        final Drawable randomDrawable = ContextCompat.getDrawable(context,
                R.drawable.rounded_corner_white_box);

        // mutate gives this drawable its own state, so the tint does not recolor other drawables
        // loaded from the same resource.
        UIUtil.tintDrawable(randomDrawable.mutate(), UtilColor.getRandomBackgroundColor(random, context));

        return randomDrawable;
    }

    public static Drawable getAvatarDrawable(Context context, int color) {

        final Drawable randomDrawable = ContextCompat.getDrawable(context,
                R.drawable.rounded_corner_white_box);

        UIUtil.tintDrawable(randomDrawable.mutate(), color);

        return randomDrawable;
    }


    /**
     * Builds a display name from a reaction. Example: "Ada" and "Lovelace" give "Ada L" with
     * shortLastName and "Ada Lovelace" without it. A first name alone leaves a trailing space, as
     * in "Ada ". A null reaction, or two blank parts, fall back to the unknown_user_name string.
     */
    public static String getUserName(Reaction reaction, boolean shortLastName) {
        StringBuilder userNameBuilder = new StringBuilder();

        if (reaction != null) {
            if (StringUtils.isNotBlank(reaction.getFirstName())) {
                userNameBuilder.append(reaction.getFirstName());
                userNameBuilder.append(" ");
            }

            if (StringUtils.isNotBlank(reaction.getLastName())) {
                // Shortening keeps only the first character, upper-cased in the default locale, so
                // "lovelace" becomes "L"; isNotBlank guarantees at least one character.
                userNameBuilder.append(shortLastName ? reaction.getLastName().substring(0, 1)
                        .toUpperCase(Locale.getDefault()) : reaction.getLastName());
            }
        }

        String userName = userNameBuilder.toString();
        if (StringUtils.isBlank(userName)) {
            userName = WeldaTraApplication.getInstance().getResources().getString(R.string.unknown_user_name);
        }

        userNameBuilder.setLength(0);

        return userName;
    }

    /**
     * Parses a date in the format returned by the API,
     * using the default time zone.
     *
     * @param date the date from the user profile
     * @return the parsed date, or null if it cannot be parsed
     */
    public static Date formatDateForProfile(String date) {

        // The zone is reset on every call, so a timestamp is read as wall-clock time in the
        // device's current default zone, even if that default changed since the last parse.
        DATE_FORMATTER.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        // A ParseException or any other exception is printed and turns into a null result.
        try {
            return DATE_FORMATTER.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true only for a session that is neither guest nor registering. In those two states
     * it returns false and shows a short toast for LIKE, SHARE, LIKES_LIST or COMMENTS; any other
     * event type is refused with no toast. The guest check runs first. userAction must not be null
     * in those states, because equals is called on it.
     */
    public static boolean canPerformUserAction(UpdateEventType userAction) {
        Context context = WeldaTraApplication.getInstance();
        boolean canPerformAction = true;
        if (SessionManager.isSessionGuest(context)) {
            canPerformAction = false;
            if (userAction.equals(UpdateEventType.LIKE)) {
                ToastUtil.show(context,
                        context.getString(R.string.guest_mode_like_tap), Toast.LENGTH_SHORT);
            } else if (userAction.equals(UpdateEventType.SHARE)) {
                ToastUtil.show(context,
                        context.getString(R.string.guest_mode_share_tap), Toast.LENGTH_SHORT);
            } else if (userAction.equals(UpdateEventType.LIKES_LIST)) {
                ToastUtil.show(context,
                        context.getString(R.string.guest_mode_likes_list), Toast.LENGTH_SHORT);
            } else if (userAction.equals(UpdateEventType.COMMENTS)) {
                ToastUtil.show(context, context.getString(R.string.guest_mode_comments), Toast.LENGTH_SHORT);
            }
        } else if (SessionManager.isSessionRegistering(context)) {
            canPerformAction = false;
            if (userAction.equals(UpdateEventType.LIKE)) {
                ToastUtil.show(context, context.getString(R.string.registering_mode_like_tap), Toast.LENGTH_SHORT);
            } else if (userAction.equals(UpdateEventType.SHARE)) {
                ToastUtil.show(context, context.getString(R.string.registering_mode_share_tap), Toast.LENGTH_SHORT);
            } else if (userAction.equals(UpdateEventType.LIKES_LIST)) {
                ToastUtil.show(context, context.getString(R.string.registering_mode_likes_list), Toast.LENGTH_SHORT);
            } else if (userAction.equals(UpdateEventType.COMMENTS)) {
                ToastUtil.show(context, context.getString(R.string.registering_mode_comments), Toast.LENGTH_SHORT);
            }
        }
        return canPerformAction;
    }


    /**
     * Returns null for a null or empty list. Otherwise the header gets a newline and each rule
     * adds a newline, a tab and a dash. So ["8 characters", "1 digit"] gives "header\n\n\t- 8
     * characters\n\t- 1 digit", with a blank line after the header.
     */
    public static String getPasswordRules(final List<String> passwordReq) {
        if (passwordReq != null && passwordReq.size() > 0) {
            StringBuilder strBldr = new StringBuilder();
            strBldr.append(WeldaTraApplication.getInstance().getResources().getString(R.string.password_rules_header) + "\n");
            for (String rule : passwordReq) {
                strBldr.append("\n\t- " + rule);
            }
            return strBldr.toString();
        }
        return null;
    }

    /**
     * Joins names as getUserName does, but from a profile, always with the full last name and with
     * "" instead of a fallback text. "Ada" alone gives "Ada " with a trailing space. userProfile
     * must not be null.
     */
    public static String getReadableUserName(final ProfileData userProfile) {
        StringBuilder userNameBuilder = new StringBuilder();
        if (StringUtils.isNotBlank(userProfile.getName())) {
            userNameBuilder.append(userProfile.getName());
            userNameBuilder.append(" ");
        }
        if (StringUtils.isNotBlank(userProfile.getLastName())) {
            userNameBuilder.append(userProfile.getLastName());
        }

        String userName = userNameBuilder.toString();
        if (StringUtils.isBlank(userName)) {
            userName = "";
        }
        userNameBuilder.setLength(0);

        return userName;
    }

    /**
     * Guests are sent to login and registering sessions to the main screen with "feed"; any other
     * session state starts nothing.
     */
    public static void performUserSessionNavigation(Context context) {
        if (SessionManager.isSessionGuest(context)) {
            context.startActivity(LoginActivity.makeIntent(context));
        } else if (SessionManager.isSessionRegistering(context)) {
            context.startActivity(MainActivity.makeIntent(context, "feed"));
        }
    }
}
