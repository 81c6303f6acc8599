/*
 * Holds the six views of dialog_auth_ali_pay in public final fields, including a RecyclerView and
 * an ImageView named checkBox. The fields are set once by the protected constructor after a
 * subclass locates the views and passes them in.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_auth_ali_pay: a field for each view with an id.
 */
public abstract class DialogAuthAliPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnEnter;
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvUserRules;

    /**
     * The parameter list runs by field name from btnCancel to tvUserRules, and a subclass must
     * pass views in that order with matching types.
     */
    protected DialogAuthAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , ImageView btnClose
        , TextView btnEnter
        , ImageView checkBox
        , RecyclerView recyclerView
        , TextView tvUserRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnEnter = btnEnter;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.tvUserRules = tvUserRules;
    }
}
