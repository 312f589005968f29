/*
 * Publishes the device's connection state to observers. A default-network callback posts true on
 * onAvailable and false on onLost, and the callback is attached in onActive and detached in
 * onInactive, so the system is only watched while an active observer exists.
 */
package com.alrovik.partner1.services_receivers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Connectivity as LiveData: true when a network becomes available, false when it is lost. It
 * listens only while observed.
 */
public class NetworkWatcher extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            // postValue is used because ConnectivityManager calls back off the main thread;
            // LiveData then delivers on the main thread, and several quick posts may reach
            // observers as the last one only.
            postValue(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            postValue(false);
        }
    };

    public NetworkWatcher(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
