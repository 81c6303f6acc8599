/*
 * Exposes the close image, enter text and tips text of the dialog_alipay_auth1 layout as public
 * final fields, filled once by a subclass through the protected constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_alipay_auth1: a field for each view with an id.
 */
public abstract class DialogAlipayAuth1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnEnter;
    @NonNull
    public final TextView tvAuthTips;

    /**
     * Parameters go by field name, and btnClose is the only ImageView among them.
     */
    protected DialogAlipayAuth1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView btnEnter
        , TextView tvAuthTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnEnter = btnEnter;
        this.tvAuthTips = tvAuthTips;
    }
}
