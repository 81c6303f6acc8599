/*
 * Declares the typed handle for the fragment_player layout: one public final field per view,
 * filled once by the constructor, plus a single bindable click listener that a subclass applies
 * through setV. Callers get an instance through the static inflate and bind methods. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those twins call into ViewDataBinding with
 * R.layout.fragment_player. getV only reads the protected field mV, so where the listener ends up
 * depends on the subclass.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.game.video.R;
import com.game.video.view.BarrageView;
import com.game.video.view.StrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so a concrete subclass supplies setV and the binding work; code that holds this type
 * reaches the views only through the fields below.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {

    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final ImageView btnDoubleOpen;
    @NonNull
    public final ImageView cashImg;
    @NonNull
    public final ImageView checkboxIcon;
    @NonNull
    public final LinearLayout clFragment;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final TextView dayDrawDesc;
    @NonNull
    public final ImageView imgFragent;
    @NonNull
    public final ImageView ivAnswerBg;
    @NonNull
    public final ImageView ivAnswerBg2;
    @NonNull
    public final ImageView ivCashIcon2;
    @NonNull
    public final ImageView ivCashIcon2Fragment;
    @NonNull
    public final ImageView ivCashIcon2Yuanbao;
    @NonNull
    public final ImageView ivDayAnswerIcon;
    @NonNull
    public final ImageView ivDayDrawIcon;
    @NonNull
    public final ImageView ivDoubleRed;
    @NonNull
    public final ImageView ivIntegral;
    @NonNull
    public final ImageView ivOnlineService;
    @NonNull
    public final ImageView ivPunch;
    @NonNull
    public final ImageView ivRanking;
    @NonNull
    public final ImageView ivSnatchRedPackage;
    @NonNull
    public final ImageView ivTask;
    @NonNull
    public final ImageView ivTurntable;
    @NonNull
    public final ImageView ivVipEntrance;
    @NonNull
    public final ImageView lianduiImg;
    @NonNull
    public final LinearLayout lianduiNum;
    @NonNull
    public final RelativeLayout lianduiNumView;
    @NonNull
    public final LinearLayout llDoubleTip;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final LinearLayout llMoney1;
    @NonNull
    public final LinearLayout llMoney2;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LottieAnimationView lottieAnswer;
    @NonNull
    public final LottieAnimationView lottieDayAnswer;
    @NonNull
    public final ProgressBar progressAnswer;
    @NonNull
    public final ProgressBar progressDayDrawAnswer;
    @NonNull
    public final RelativeLayout redFlyRl;
    @NonNull
    public final RelativeLayout redFlyRl1;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rewardCashToast;
    @NonNull
    public final RelativeLayout rewardCashToastFragment;
    @NonNull
    public final RelativeLayout rewardCashToastYuanbao;
    @NonNull
    public final RelativeLayout rlAnswer;
    @NonNull
    public final RelativeLayout rlAnswerDate;
    @NonNull
    public final RelativeLayout rlAnswerVideo;
    @NonNull
    public final RelativeLayout rlDayDraw;
    @NonNull
    public final RelativeLayout rlLuckPan;
    @NonNull
    public final RelativeLayout rlPaird;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAnswerDesc;
    @NonNull
    public final StrokeTextView tvAnswerNum;
    @NonNull
    public final TextView tvAnswerPro;
    @NonNull
    public final TextView tvAnswerReward;
    @NonNull
    public final TextView tvAnswerTime;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvDayAnswerPro;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvMoney1;
    @NonNull
    public final TextView tvMoney2;
    @NonNull
    public final TextView tvPairdIncome;
    @NonNull
    public final TextView tvToastCash2;
    @NonNull
    public final TextView tvToastCash2Fragment;
    @NonNull
    public final TextView tvTotalGameCount;
    @NonNull
    public final TextView tvWinGameCount;
    @NonNull
    public final TextView tvWithBtn;
    @Bindable
    protected OnClickListener mV;

    /**
     * The parameters arrive in the same order as the fields are assigned below. Several share a
     * type; for example, tvMoney1 and tvMoney2 are both TextView. Passing two of them swapped
     * would still compile but would bind each field to the other's view, so callers must keep the
     * order exact.
     */
    protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarrageView barrageView, ImageView btnDoubleOpen, ImageView cashImg
        , ImageView checkboxIcon, LinearLayout clFragment, ConstraintLayout clTop
        , TextView dayDrawDesc, ImageView imgFragent, ImageView ivAnswerBg
        , ImageView ivAnswerBg2, ImageView ivCashIcon2, ImageView ivCashIcon2Fragment
        , ImageView ivCashIcon2Yuanbao, ImageView ivDayAnswerIcon, ImageView ivDayDrawIcon
        , ImageView ivDoubleRed, ImageView ivIntegral, ImageView ivOnlineService
        , ImageView ivPunch, ImageView ivRanking, ImageView ivSnatchRedPackage
        , ImageView ivTask, ImageView ivTurntable, ImageView ivVipEntrance
        , ImageView lianduiImg, LinearLayout lianduiNum, RelativeLayout lianduiNumView
        , LinearLayout llDoubleTip, LinearLayout llIntegral, LinearLayout llMoney1
        , LinearLayout llMoney2, LinearLayout llTop, LottieAnimationView lottieAnswer
        , LottieAnimationView lottieDayAnswer, ProgressBar progressAnswer
        , ProgressBar progressDayDrawAnswer, RelativeLayout redFlyRl
        , RelativeLayout redFlyRl1, SmartRefreshLayout refresh, RelativeLayout rewardCashToast
        , RelativeLayout rewardCashToastFragment, RelativeLayout rewardCashToastYuanbao
        , RelativeLayout rlAnswer, RelativeLayout rlAnswerDate, RelativeLayout rlAnswerVideo
        , RelativeLayout rlDayDraw, RelativeLayout rlLuckPan, RelativeLayout rlPaird
        , RecyclerView rv, TextView tvAnswerDesc, StrokeTextView tvAnswerNum
        , TextView tvAnswerPro, TextView tvAnswerReward, TextView tvAnswerTime
        , TextView tvCash, TextView tvDayAnswerPro, TextView tvIntegral
        , TextView tvMoney1, TextView tvMoney2, TextView tvPairdIncome
        , TextView tvToastCash2, TextView tvToastCash2Fragment, TextView tvTotalGameCount
        , TextView tvWinGameCount, TextView tvWithBtn) {
        // The superclass constructor must run first. _localFieldCount is passed on untouched and
        // sets how many observable fields the base class can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageView = barrageView;
        this.btnDoubleOpen = btnDoubleOpen;
        this.cashImg = cashImg;
        this.checkboxIcon = checkboxIcon;
        this.clFragment = clFragment;
        this.clTop = clTop;
        this.dayDrawDesc = dayDrawDesc;
        this.imgFragent = imgFragent;
        this.ivAnswerBg = ivAnswerBg;
        this.ivAnswerBg2 = ivAnswerBg2;
        this.ivCashIcon2 = ivCashIcon2;
        this.ivCashIcon2Fragment = ivCashIcon2Fragment;
        this.ivCashIcon2Yuanbao = ivCashIcon2Yuanbao;
        this.ivDayAnswerIcon = ivDayAnswerIcon;
        this.ivDayDrawIcon = ivDayDrawIcon;
        this.ivDoubleRed = ivDoubleRed;
        this.ivIntegral = ivIntegral;
        this.ivOnlineService = ivOnlineService;
        this.ivPunch = ivPunch;
        this.ivRanking = ivRanking;
        this.ivSnatchRedPackage = ivSnatchRedPackage;
        this.ivTask = ivTask;
        this.ivTurntable = ivTurntable;
        this.ivVipEntrance = ivVipEntrance;
        this.lianduiImg = lianduiImg;
        this.lianduiNum = lianduiNum;
        this.lianduiNumView = lianduiNumView;
        this.llDoubleTip = llDoubleTip;
        this.llIntegral = llIntegral;
        this.llMoney1 = llMoney1;
        this.llMoney2 = llMoney2;
        this.llTop = llTop;
        this.lottieAnswer = lottieAnswer;
        this.lottieDayAnswer = lottieDayAnswer;
        this.progressAnswer = progressAnswer;
        this.progressDayDrawAnswer = progressDayDrawAnswer;
        this.redFlyRl = redFlyRl;
        this.redFlyRl1 = redFlyRl1;
        this.refresh = refresh;
        this.rewardCashToast = rewardCashToast;
        this.rewardCashToastFragment = rewardCashToastFragment;
        this.rewardCashToastYuanbao = rewardCashToastYuanbao;
        this.rlAnswer = rlAnswer;
        this.rlAnswerDate = rlAnswerDate;
        this.rlAnswerVideo = rlAnswerVideo;
        this.rlDayDraw = rlDayDraw;
        this.rlLuckPan = rlLuckPan;
        this.rlPaird = rlPaird;
        this.rv = rv;
        this.tvAnswerDesc = tvAnswerDesc;
        this.tvAnswerNum = tvAnswerNum;
        this.tvAnswerPro = tvAnswerPro;
        this.tvAnswerReward = tvAnswerReward;
        this.tvAnswerTime = tvAnswerTime;
        this.tvCash = tvCash;
        this.tvDayAnswerPro = tvDayAnswerPro;
        this.tvIntegral = tvIntegral;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvPairdIncome = tvPairdIncome;
        this.tvToastCash2 = tvToastCash2;
        this.tvToastCash2Fragment = tvToastCash2Fragment;
        this.tvTotalGameCount = tvTotalGameCount;
        this.tvWinGameCount = tvWinGameCount;
        this.tvWithBtn = tvWithBtn;
    }

    /**
     * Abstract, so each subclass decides how the listener is stored and when the views receive it;
     * getV below sees the result only through mV.
     */
    public abstract void setV(@Nullable OnClickListener V);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return FragmentPlayerBinding without a
        // cast. The layout id fixes which layout is inflated, whatever root is passed.
        return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with a null parent.
     */
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and has no parent layout parameters until something adds it to a container.
        return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
    }

    /**
     * For a view that has already been inflated from fragment_player; nothing new is inflated.
     */
    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of a fragment_player
        // layout.
        return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
    }
}
