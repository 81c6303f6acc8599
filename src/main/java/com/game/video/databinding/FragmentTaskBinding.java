/*
 * Declares the binding for the task screen layout: eleven final view fields and one bindable click
 * listener, mV. A subclass passes the views into the protected constructor and implements setV,
 * while getV only reads the stored field.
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
 * Binding for R.layout.fragment_task: a field for each view with an id.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cashImg;
    @NonNull
    public final LinearLayout clTop;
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
    public final TextView tvMoney1;
    @NonNull
    public final TextView tvMoney2;
    @NonNull
    public final TextView tvWithBtn;
    /**
     * Protected, so only subclass code writes it. It stays null until a subclass stores a
     * listener.
     */
    @Bindable
    protected OnClickListener mV;

    /**
     * Views arrive in a fixed order. Four are TextViews and two each are ImageView, LinearLayout
     * and RelativeLayout, so a subclass that swaps two of one type still compiles.
     */
    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cashImg
        , LinearLayout clTop
        , ImageView ivCashIcon2
        , LinearLayout llTop
        , RelativeLayout redFlyRl
        , RelativeLayout rewardCashToast
        , RecyclerView rv
        , TextView tvCash
        , TextView tvMoney1
        , TextView tvMoney2
        , TextView tvWithBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashImg = cashImg;
        this.clTop = clTop;
        this.ivCashIcon2 = ivCashIcon2;
        this.llTop = llTop;
        this.redFlyRl = redFlyRl;
        this.rewardCashToast = rewardCashToast;
        this.rv = rv;
        this.tvCash = tvCash;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvWithBtn = tvWithBtn;
    }

    /**
     * Null is allowed. A subclass must store the value in mV for getV to return it.
     */
    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        // Returns the stored listener without touching the views.
        return mV;
    }
}
