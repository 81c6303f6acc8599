/*
 * Holds the eight views with ids in R.layout.dialog_ranking_list, namely four ImageViews, three
 * TextViews and one RecyclerView, each assigned once in the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_ranking_list: a field for each view with an id.
 */
public abstract class DialogRankingListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView ivHead;
    /**
     * No adapter or layout manager is set on rv in this binding.
     */
    @NonNull
    public final RecyclerView rv;
    /**
     * tvActive and tvInvite are ImageViews, so only ImageView methods apply to them.
     */
    @NonNull
    public final ImageView tvActive;
    @NonNull
    public final ImageView tvInvite;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvYesterdayRank;

    /**
     * The subclass maps slots 3, 7, 6, 4, 5, 1, 8 and 2 onto these parameters, in order.
     */
    protected DialogRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , ImageView ivHead
        , RecyclerView rv
        , ImageView tvActive
        , ImageView tvInvite
        , TextView tvRules
        , TextView tvUserName
        , TextView tvYesterdayRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivHead = ivHead;
        this.rv = rv;
        this.tvActive = tvActive;
        this.tvInvite = tvInvite;
        this.tvRules = tvRules;
        this.tvUserName = tvUserName;
        this.tvYesterdayRank = tvYesterdayRank;
    }
}
