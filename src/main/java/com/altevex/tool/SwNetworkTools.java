/*
 * Answers network questions for the app: whether mobile data is switched on, whether a connection
 * is up, and whether it is Wi-Fi or mobile with a rough generation number. Most checks go through
 * getActiveNetworkInfo, which falls back to any connected network when the active one is missing
 * or down. getAPNType instead reads only the active network, and notNetwork builds on it.
 * isMobileEnabled and notNetwork take their context from WallApplication.getContext() rather than
 * from a parameter.
 */
package com.altevex.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.altevex.hdwallpaper.WallApplication;

import java.lang.reflect.Method;

public class SwNetworkTools {
    private static final String TAG = "SwNetworkTools";

    /**
     * 判断移动数据是否打开（通过反射调用 getMobileDataEnabled）
     */
    public static boolean isMobileEnabled() {
        boolean isOpen = false;
        try {
            final Context application = WallApplication.getContext().getApplicationContext();
            final ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The runtime class of the manager is used, and getDeclaredMethod finds only methods
            // declared on that exact class, so an inherited or absent method lands in the catch
            // and leaves the result false.
            Class<?> cmClass = Class.forName(connectivityManager.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            isOpen = (boolean) method.invoke(connectivityManager);
        } catch (Exception e) {
            Log.d(TAG, "isMobileEnabled", e);
        }

        return isOpen;
    }

    /**
     * 判断Mobile 连接
     */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);

        return (info != null) && info.isConnected() && (info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * 判断MOBILE 可用
     */
    public static boolean isMobileAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);

        // Uses isAvailable rather than isConnected, so an active mobile network that is available
        // but not yet connected still counts.
        return (info != null) && info.isAvailable() && (info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * 判断Wifi 连接
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return (info != null && info.isConnected()) && (info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * 获取当前正在连接的 NetworkInfo
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {

        NetworkInfo networkInfo = null;
        try {
            final ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectMgr == null) {
                return null;
            }

            networkInfo = connectMgr.getActiveNetworkInfo();
            // When the active network is missing or not connected, the first connected entry from
            // the full list is returned instead; if none is connected the original value, possibly
            // unconnected or null, is returned, which is why callers still test isConnected.
            if (networkInfo == null || !networkInfo.isConnected()) {
                NetworkInfo[] infos = connectMgr.getAllNetworkInfo();
                if (infos == null) {
                    return null;
                }

                for (int i = 0; i < infos.length; i++) {
                    if (infos[i] != null && infos[i].isConnected()) {
                        networkInfo = infos[i];
                        return networkInfo;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            networkInfo = null;
        }
        return networkInfo;
    }

    /**
     * 判断当前网络是否已经联接
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo mNetworkInfo = getActiveNetworkInfo(context);
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }


    /**
     * 判断网络类型
     *
     * @return 0:无网络 1:WIFI 2:2G及其他移动网络 3:3G 4:4G
     */
    public static int getAPNType(Context context) {
        // Example: an LTE mobile network while roaming fails the first test, matches no other list
        // and ends at the else, giving 2; the same network at home gives 4.
        if (context == null) {
            return 0;
        }
        int nNetType = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm == null) {
                return nNetType;
            }

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return nNetType;
            }

            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                nNetType = 1;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();

                TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The roaming tests apply only to LTE, EVDO_0 and CDMA; UMTS and HSDPA count as 3
                // whatever the roaming state.
                if (nSubType == TelephonyManager.NETWORK_TYPE_LTE && !mTelephony.isNetworkRoaming()) {
                    nNetType = 4;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || (nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !mTelephony.isNetworkRoaming())) {
                    nNetType = 3;

                } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                        || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                        || (nSubType == TelephonyManager.NETWORK_TYPE_CDMA && !mTelephony.isNetworkRoaming())) {
                    nNetType = 2;
                } else {
                    nNetType = 2;
                }
            }
        } catch (ExceptionInInitializerError error) {
            Log.e(TAG, "error: ", error);
        }

        return nNetType;
    }


    /**
     * True exactly when getAPNType reports 0, meaning no context, no connectivity service or no
     * active network.
     */
    public static boolean notNetwork() {
        if (SwNetworkTools.getAPNType(WallApplication.getContext()) == 0) {
            return true;
        } else {

            return false;
        }
    }
}
