/*
 * Shows a dialog with the dialog_auto_withdraw layout that back presses and outside taps cannot
 * close, and writes a debug log line each time it is shown.
 */
package com.game.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;

import com.game.video.R;

public class AutoWithdrawDialog extends Dialog {
    private Context context;

    public AutoWithdrawDialog(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auto_withdraw);
        // Only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable set to false, the dialog closes only when code calls dismiss.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        Log.d("weiwei", "个人隐私保护协议弹");
    }
}
