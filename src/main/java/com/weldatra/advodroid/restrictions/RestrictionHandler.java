package com.weldatra.advodroid.restrictions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Reads managed app restrictions and mirrors the copy-paste flag into RestrictionSettings. Logs
 * out when the configured validation token disagrees with the bootstrap token.
 */
public class RestrictionHandler {
    private static final String KEY_COPY_PASTE_DISABLED = "isCopyPasteDisabled";
    private static final String KEY_VALIDATION_TOKEN = "validationToken";

    private BroadcastReceiver receiver;

    /**
     * Register for app restrictions change/update.
     */
    public void register(Context context) {
        // Create new receiver instance for App Restrictions change notifications.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Resolve any restrictions present and update control state accordingly.
                resolveRestrictions(context);
            }
        };
        // A failed registration is only logged, and the receiver field stays set. A later
        // unregister then still tries to remove it and swallows the error.
        try {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        } catch(Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Remove the registered receiver for App Restrictions.
     */
    public void unregister(Context context) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch(Exception e) {
                Timber.d(e);
            }
            // Cleared so that a repeated unregister call does nothing.
            receiver = null;
        }
    }

    /**
     * Resolve any restrictions present and update control state accordingly.
     */
    public void resolveRestrictions(Context context) {

        RestrictionsManager restrictionsManager = (RestrictionsManager) context
                .getSystemService(Context.RESTRICTIONS_SERVICE);

        Bundle restrictions = restrictionsManager.getApplicationRestrictions();
        // A missing key means copy-paste stays enabled. The stored setting is overwritten on every
        // resolve, so removing the restriction re-enables it.
        boolean isCopyPasteDisabled = false;
        if(restrictions.containsKey(KEY_COPY_PASTE_DISABLED)) {
            isCopyPasteDisabled = restrictions.getBoolean(KEY_COPY_PASTE_DISABLED);
        }

        // validation tokens checks
        if(restrictions.containsKey(KEY_VALIDATION_TOKEN)){
            // The restriction token is passed as the config token. Nothing is checked unless the
            // bootstrap token is non-empty.
            checkValidationTokens(context, restrictions.getString(KEY_VALIDATION_TOKEN), AppStateManger.getValidationToken());
        }

        RestrictionSettings.setCopyPasteDisabled(context, isCopyPasteDisabled);
    }

    /**
     * Tries to match the bootstrap token with the app configured token.
     * @param context
     * @param bootstrapToken received from bootstrap service
     * @return true if tokens matched.
     */
    public static boolean validateToken(Context context, String bootstrapToken) {
        String configToken = getConfigToken(context);
        // An absent restriction gives an empty config token, so only an empty bootstrap token
        // matches then. A null bootstrap token never matches.
        return StringUtils.equals(configToken, bootstrapToken);
    }

    /**
     * Check validation tokens.
     * @param context
     */
    public static void checkValidationTokens(Context context) {

        String configToken = getConfigToken(context);
        String bootstrapToken = AppStateManger.getValidationToken();

        checkValidationTokens(context, configToken, bootstrapToken);
    }

    /**
     * Check validation tokens.
     * @param context
     */
    public static void checkValidationTokens(Context context, String configToken, String bootstrapToken) {
        // check valid tokens if bootstrapToken is not empty
        if(StringUtils.isNotEmpty(bootstrapToken)){
            // tokens not valid, logout
            if (!StringUtils.equals(configToken, bootstrapToken)){
                // The toast is shown before logout.
                ToastUtil.show(R.string.authentication_fail);
                // Reached only with a non-empty bootstrap token. A null config token therefore
                // also logs out.
                AccountUtils.performLogout(context);
            }
        }
    }

    private static String getConfigToken(Context context){
        RestrictionsManager restrictionsManager = (RestrictionsManager) context
                .getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle appRestrictions = restrictionsManager.getApplicationRestrictions();

        String configToken = appRestrictions.getString(KEY_VALIDATION_TOKEN, "");
        return configToken;
    }
}
