/*
 * Declares typed references to the task layout's views and a click-listener variable, mV, for a
 * subclass to bind. The subclass passes each of the nine views once through the constructor, after
 * which the fields are fixed. setV is left abstract, and getV returns whatever was last stored in
 * mV.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_task: a field for each view with an id.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final ImageView cashImg;
    @NonNull
    public final ImageView ivCashIcon2;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout redFlyRl;
    @NonNull
    public final RelativeLayout rewardCashToast;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvWithBtn;
    @Bindable
    protected OnClickListener mV;

    /**
     * Stores each view as given and passes _localFieldCount straight to ViewDataBinding.
     */
    protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , ImageView cashImg
        , ImageView ivCashIcon2
        , LinearLayout llTop
        , RelativeLayout redFlyRl
        , RelativeLayout rewardCashToast
        , RecyclerView rv
        , TextView tvCash
        , TextView tvWithBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.cashImg = cashImg;
        this.ivCashIcon2 = ivCashIcon2;
        this.llTop = llTop;
        this.redFlyRl = redFlyRl;
        this.rewardCashToast = rewardCashToast;
        this.rv = rv;
        this.tvCash = tvCash;
        this.tvWithBtn = tvWithBtn;
    }

    /**
     * Abstract, so the subclass decides which views receive the listener.
     */
    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
