/*
 * Holds nineteen views of its layout as final fields, plus a bindable click listener mV. The views
 * are text views, two RecyclerViews, two ProgressBars, an ImageView, a LinearLayout and a
 * SmartRefreshLayout. The constructor stores each view once. The subclass implements setV to store
 * mV and schedule a rebind, and getV returns the stored listener, or null before any call.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_withdraw: a field for each view with an id.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    /**
     * btnBack, ibTaskBtn, imgTxJf, imgTxRedpackge and tvCashingHistory are the views the subclass
     * gives the mV listener; the rest are only exposed.
     */
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final LinearLayout cl1;
    @NonNull
    public final RecyclerView gridCashing;
    @NonNull
    public final RecyclerView gridJf;
    @NonNull
    public final TextView ibTaskBtn;
    @NonNull
    public final ImageView imgGuideItem1;
    /**
     * A TextView despite the img prefix; the same holds for imgTxRedpackge.
     */
    @NonNull
    public final TextView imgTxJf;
    @NonNull
    public final TextView imgTxRedpackge;
    /**
     * Refresh container from the SmartRefreshLayout library, filled from slot 6 by the subclass.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final ProgressBar taskProgress;
    @NonNull
    public final ProgressBar taskProgress2;
    @NonNull
    public final TextView tvBottomInfo;
    @NonNull
    public final TextView tvCashingHistory;
    @NonNull
    public final TextView tvHbye;
    @NonNull
    public final TextView tvJfMonney;
    @NonNull
    public final TextView tvTxContent;
    @NonNull
    public final TextView tvTxjdTitle;
    @NonNull
    public final TextView tvTxtj;
    @NonNull
    public final TextView tvYuanbaoNum;
    @Bindable
    protected OnClickListener mV;

    /**
     * Parameters follow the alphabetical order of the field names, which differs from the layout's
     * slot order; the subclass casts each slot to match.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , LinearLayout cl1
        , RecyclerView gridCashing
        , RecyclerView gridJf
        , TextView ibTaskBtn
        , ImageView imgGuideItem1
        , TextView imgTxJf
        , TextView imgTxRedpackge
        , SmartRefreshLayout refresh
        , ProgressBar taskProgress
        , ProgressBar taskProgress2
        , TextView tvBottomInfo
        , TextView tvCashingHistory
        , TextView tvHbye
        , TextView tvJfMonney
        , TextView tvTxContent
        , TextView tvTxjdTitle
        , TextView tvTxtj
        , TextView tvYuanbaoNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.cl1 = cl1;
        this.gridCashing = gridCashing;
        this.gridJf = gridJf;
        this.ibTaskBtn = ibTaskBtn;
        this.imgGuideItem1 = imgGuideItem1;
        this.imgTxJf = imgTxJf;
        this.imgTxRedpackge = imgTxRedpackge;
        this.refresh = refresh;
        this.taskProgress = taskProgress;
        this.taskProgress2 = taskProgress2;
        this.tvBottomInfo = tvBottomInfo;
        this.tvCashingHistory = tvCashingHistory;
        this.tvHbye = tvHbye;
        this.tvJfMonney = tvJfMonney;
        this.tvTxContent = tvTxContent;
        this.tvTxjdTitle = tvTxjdTitle;
        this.tvTxtj = tvTxtj;
        this.tvYuanbaoNum = tvYuanbaoNum;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
