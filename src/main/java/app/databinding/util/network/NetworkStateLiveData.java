/*
 * LiveData that reports whether the device has a connected network. While it has observers, a
 * broadcast receiver listens for connectivity changes, and each broadcast reads the active network
 * again and emits a fresh NetworkState.
 */
package app.databinding.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

/**
 * Emits the device's connectivity while observed: once when observation starts, then on every
 * connectivity change.
 */
public class NetworkStateLiveData extends LiveData<NetworkStateLiveData.NetworkState> {

    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };

    public NetworkStateLiveData(Context context) {
        // The receiver is registered on the application context, which does not belong to any
        // single screen.
        this.context = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Reading straight away gives a new observer the current state without waiting for the
        // next broadcast.
        update();
    }

    @Override
    protected void onInactive() {
        // LiveData calls onActive and onInactive in turn, so each unregister matches the register
        // made when observers appeared.
        context.unregisterReceiver(receiver);
    }

    public void update() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected. setValue needs the main
        // thread, where broadcasts to a receiver registered this way arrive.
        setValue(new NetworkState(info != null && info.isConnected()));
    }

    public static class NetworkState {
        public final boolean isConnected;

        public NetworkState(boolean isConnected) {
            this.isConnected = isConnected;
        }
    }
}
