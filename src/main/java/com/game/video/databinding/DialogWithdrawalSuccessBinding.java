/*
 * Holds final, non-null references to three views of one dialog layout, an ImageView and two
 * TextViews, which a concrete subclass fills in through the protected constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_withdrawal_success: a field for each view with an id.
 */
public abstract class DialogWithdrawalSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView imgOk;
    @NonNull
    public final TextView tvContent;

    /**
     * Each argument is stored as given, with no null or type check beyond the parameter types.
     */
    protected DialogWithdrawalSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgClose
        , TextView imgOk
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgOk = imgOk;
        this.tvContent = tvContent;
    }
}
