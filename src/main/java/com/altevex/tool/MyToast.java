/*
 * Shows long toasts through one shared static Toast, so each new message replaces the one still on
 * screen.
 */
package com.altevex.tool;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
    static Toast toast;

    public static void toast(Context context, String contentTips) {
        // Cancelling first stops the previous toast from queuing ahead of the new one.
        if (toast != null) {
            toast.cancel();
            toast = Toast.makeText(context, contentTips,
                    Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(context, contentTips,
                    Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
