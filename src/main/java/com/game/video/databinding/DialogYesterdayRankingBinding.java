/*
 * Holds final, non-null references to five views of one dialog layout (two ImageViews, a
 * RecyclerView and two TextViews), so callers use typed fields instead of id lookups. A concrete
 * subclass supplies them through the protected constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_yesterday_ranking: a field for each view with an id.
 */
public abstract class DialogYesterdayRankingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvUserBalance;
    @NonNull
    public final TextView tvUserName;

    /**
     * Stores each view as passed; the caller must match views to parameters, since nothing here
     * checks them.
     */
    protected DialogYesterdayRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , ImageView ivHead
        , RecyclerView rv
        , TextView tvUserBalance
        , TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivHead = ivHead;
        this.rv = rv;
        this.tvUserBalance = tvUserBalance;
        this.tvUserName = tvUserName;
    }
}
