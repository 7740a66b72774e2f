/*
 * Reports whether the device has a usable network, both when asked through isConnected and on each
 * connectivity broadcast. The broadcast result goes to the one listener held in the static field.
 * Assigning a new listener replaces the old one, and a broadcast that arrives while none is set is
 * dropped.
 */
package com.app.newdiamondworld.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.newdiamondworld.DiamonWorldApplication;

/**
 * Tells the current listener (set through DiamonWorldApplication.setConnectivityListener) about
 * each connectivity change broadcast.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = isConnected(context);
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    /**
     * Takes the application context so it can be called from anywhere; the application instance
     * must already exist.
     */
    public static boolean isConnected() {
        return isConnected(DiamonWorldApplication.getInstance().getApplicationContext());
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected, so a link that is coming up
        // already reports true.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
