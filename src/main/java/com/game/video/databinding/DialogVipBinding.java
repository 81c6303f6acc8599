/*
 * Holds final, non-null references to eight views of one dialog layout, among them two ImageViews
 * and a RecyclerView, so callers use typed fields instead of id lookups. A concrete subclass fills
 * them through the protected constructor once it has located each view.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_vip: a field for each view with an id.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAuth;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAgreementTitle;
    @NonNull
    public final TextView tvDialogName;
    @NonNull
    public final TextView tvUserRules;
    @NonNull
    public final RecyclerView vipRv;

    /**
     * Each view must be passed in its parameter's position; the constructor only stores them and
     * checks nothing.
     */
    protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAuth
        , ImageView btnClose
        , ImageView checkBox
        , TextView tvAgreement
        , TextView tvAgreementTitle
        , TextView tvDialogName
        , TextView tvUserRules
        , RecyclerView vipRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuth = btnAuth;
        this.btnClose = btnClose;
        this.checkBox = checkBox;
        this.tvAgreement = tvAgreement;
        this.tvAgreementTitle = tvAgreementTitle;
        this.tvDialogName = tvDialogName;
        this.tvUserRules = tvUserRules;
        this.vipRv = vipRv;
    }
}
