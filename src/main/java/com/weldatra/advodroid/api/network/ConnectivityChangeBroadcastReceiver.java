/*
 * Tracks whether the device has a connected active network and posts a ConnectivityChangeEvent to
 * the default EventBus only when that state flips. The constructor records the starting state, so
 * a broadcast that arrives with no real change posts nothing. onReceive re-reads the state and
 * compares it with the stored one.
 */
package com.weldatra.advodroid.api.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldatra.advodroid.events.ConnectivityChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class ConnectivityChangeBroadcastReceiver extends BroadcastReceiver {
    private ConnectivityState current;


    public ConnectivityChangeBroadcastReceiver(Context context) {
        current = getCurrentState(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityState newState = getCurrentState(context);
        if (current != newState) {
                ConnectivityState prev = current;
                current = newState;
                EventBus.getDefault().post(new ConnectivityChangeEvent(prev, newState));
        }
    }

    private ConnectivityState getCurrentState(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A missing active network (null) counts as DISCONNECTED, and so does one that exists but
        // is not yet connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }
}
