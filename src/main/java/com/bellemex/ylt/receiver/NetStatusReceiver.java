/*
 * Turns connectivity-change broadcasts into a 0 or a 1 and reports it to the one registered
 * listener.
 */
package com.bellemex.ylt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// 网络变化广播（android.net.conn.CONNECTIVITY_CHANGE）：state 0 无网络，1 有网络
public class NetStatusReceiver extends BroadcastReceiver {
    private INetStatusListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, or for any other action, the broadcast is ignored, so events that
        // arrive before setNetStateListener is called are dropped.
        if (mListener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network counts as 0, the same as a network that exists but is not connected.
        mListener.getNetState(info != null && info.isConnected() ? 1 : 0);
    }

    public void setNetStateListener(INetStatusListener listener) {
        mListener = listener;
    }

    public interface INetStatusListener {
        void getNetState(int state);
    }
}
