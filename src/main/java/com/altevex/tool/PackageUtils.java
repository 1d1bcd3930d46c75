/*
 * Checks whether apps are installed and opens Play Store pages. isGPAvailable relies on
 * isHasPackage and getPackageInfo to require both store-related packages. The openGooglePlayByUrl
 * methods only launch the store when that check passes, and they route the launch through
 * startActivity so a failed start becomes a false result instead of an exception.
 */
package com.altevex.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class PackageUtils {

    public static final String GP_URL = "market://details?id=";


    /**
     * True only when the package manager finds the package; a lookup failure, such as a name that
     * is not installed, is caught and yields false.
     */
    public static boolean isHasPackage(Context context, String packName) {
        if (context == null || packName == null) {
            return false;
        }
        try {
            PackageManager manager = context.getPackageManager();
            manager.getPackageInfo(packName, PackageManager.GET_GIDS);
            return true;
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Returns null for null arguments or when the lookup throws, so callers test for null instead
     * of catching.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = (context == null || packageName == null) ? null : context
                    .getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {

        }
        return packageInfo;
    }

    /**
     * Both packages must be installed; with only com.android.vending present the result is false.
     */
    public static boolean isGPAvailable(Context ctx) {
        if (isHasPackage(ctx, "com.android.vending")) {
            PackageInfo gsfInfo = PackageUtils.getPackageInfo(ctx, "com.google.android.gsf");
            if (gsfInfo != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports false rather than throwing when no activity can take the intent or the start fails
     * in some other way.
     */
    public static boolean startActivity(Context context, Intent intent) {
        boolean bResult = true;

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            bResult = false;
        }

        return (bResult);
    }

    public static boolean openGooglePlayByUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }

        boolean bResult = false;
        try {
            if (isGPAvailable(context) && !TextUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.vending");
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK; setFlags here replaces any flags already on the intent.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                }
                intent.setData(Uri.parse(url));
                bResult = PackageUtils.startActivity(context, intent);
            }
        } catch (Exception e) {
        }
        return bResult;
    }

    /**
     * Falls back to opening defaultUrl with any viewer when the store is unavailable, but the
     * outcome of that launch is dropped, so the return stays false even if the fallback page
     * opened.
     */
    public static boolean openGooglePlayByUrl(Context context, String url, String defaultUrl) {
        if (context == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(defaultUrl)) {
            return false;
        }

        boolean bResult = false;
        try {
            if (isGPAvailable(context)) {
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.vending");
                    if (!(context instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    }
                    intent.setData(Uri.parse(url));
                    bResult = PackageUtils.startActivity(context, intent);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(defaultUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PackageUtils.startActivity(context, intent);
            }
        } catch (Exception e) {
        }
        return bResult;
    }


}
