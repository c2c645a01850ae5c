/*
 * Turns each connectivity broadcast into NetState events: it reads the current mobile and Wi-Fi
 * NetworkInfo from ConnectivityManager and posts on the default EventBus either NetState(0) when
 * neither is connected, or NetState(2) for Wi-Fi and/or NetState(1) for mobile.
 */
package com.solmerio.yunyue.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.EventBus;
import unnamed.NetState;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent){
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile_info = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi_info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // A network type the device lacks (e.g. mobile on a Wi-Fi-only tablet) is reported as null
        boolean mobileConnected = mobile_info != null && mobile_info.isConnected();
        boolean wifiConnected = wifi_info != null && wifi_info.isConnected();

        // With both connected, two events go out, 2 then 1, so a subscriber that keeps only the
        // latest state ends on mobile.
        if (!mobileConnected && !wifiConnected) {
            /* 无网络链接 */
            EventBus.getDefault().post(new NetState(0));
        } else {
            /* 已连上网络 */
            if (wifiConnected) {
                /* wifi 链接 */
                EventBus.getDefault().post(new NetState(2));
            }

            if (mobileConnected) {
                /* 移动网络 */
                EventBus.getDefault().post(new NetState(1));
            }
        }
    }
}
