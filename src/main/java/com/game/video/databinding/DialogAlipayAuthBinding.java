/*
 * Keeps the cancel, close and enter views of dialog_alipay_auth as public final fields, assigned
 * once through the protected constructor by a subclass that finds the views.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_alipay_auth: a field for each view with an id.
 */
public abstract class DialogAlipayAuthBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnEnter;

    /**
     * btnClose alone is an ImageView; the other two are TextViews.
     */
    protected DialogAlipayAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , ImageView btnClose
        , TextView btnEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnEnter = btnEnter;
    }
}
