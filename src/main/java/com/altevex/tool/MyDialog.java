/*
 * Shows one non-cancelable dialog with a fixed layout, built on the first setDialog call and
 * reused afterwards; disMissFail hides it.
 */
package com.altevex.tool;

import android.app.Dialog;
import android.content.Context;

import com.altevex.lovewallpaper.R;

public class MyDialog {
    private Context context;
    private Dialog selectDialog;

    public MyDialog(Context context) {
        this.context = context;
    }

    public void setDialog() {

        if (selectDialog == null) {
            selectDialog =
                    new Dialog(context, R.style.MyDialogStyle);
            selectDialog.setCancelable(false);
            selectDialog.setContentView(R.layout.dialog_view);
            selectDialog.show();
        } else {
            selectDialog.show();
        }

    }

    /**
     * Needs setDialog to have run first, since only setDialog creates selectDialog.
     */
    public void disMissFail(){
        if (selectDialog.isShowing()){
            selectDialog.dismiss();
        }
    }
}
