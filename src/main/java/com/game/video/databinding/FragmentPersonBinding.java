/*
 * Declares the binding for the person screen layout: one final field for each view that has an id,
 * plus two bindable variables. mM holds a UserInfoBean and mV holds a click listener. A concrete
 * subclass passes every view into the protected constructor and implements setM and setV. getM and
 * getV only read the stored fields, so a subclass setter has to write mM or mV for the getters to
 * return the new value.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import com.game.video.bean.UserInfoBean;

/**
 * Binding for R.layout.fragment_person: a field for each view with an id.
 */
public abstract class FragmentPersonBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the life of the binding. The fields are marked NonNull, so callers use them without null
     * checks.
     */
    @NonNull
    public final FrameLayout btnCheck;
    @NonNull
    public final FrameLayout btnFaq;
    @NonNull
    public final FrameLayout btnFeed;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final ShapedImageView imgUserAvatar;
    @NonNull
    public final FrameLayout itemAboutUs;
    @NonNull
    public final FrameLayout itemCustomerRules;
    @NonNull
    public final FrameLayout itemCustomerService;
    @NonNull
    public final FrameLayout itemOnlineService;
    @NonNull
    public final FrameLayout itemQuanxian;
    @NonNull
    public final FrameLayout itemSetting;
    @NonNull
    public final FrameLayout itemThridSdk;
    @NonNull
    public final FrameLayout itemTuijian;
    @NonNull
    public final FrameLayout itemUnregisterAccount;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final FrameLayout layoutPersonalTitleBar;
    @NonNull
    public final LinearLayout llEquity;
    @NonNull
    public final LinearLayout llShow;
    @NonNull
    public final RecyclerView rvEquity;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvOnlineService;
    @NonNull
    public final TextView tvShow;
    @NonNull
    public final TextView tvVersionname;
    @NonNull
    public final TextView txtUserId;
    @NonNull
    public final TextView txtUserNickName;
    /**
     * Model for the user section. It is protected, so only subclass code writes it, and other code
     * reads it through getM.
     */
    @Bindable
    protected UserInfoBean mM;
    /**
     * Click listener variable. It is read through getV and written only by subclass code through
     * setV.
     */
    @Bindable
    protected OnClickListener mV;

    /**
     * Takes the views in a fixed order that a subclass must match argument by argument. Thirteen
     * of the views are FrameLayouts and six are TextViews, so swapping two of the same type would
     * still compile.
     */
    protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout btnCheck
        , FrameLayout btnFaq
        , FrameLayout btnFeed
        , ConstraintLayout clUserInfo
        , ShapedImageView imgUserAvatar
        , FrameLayout itemAboutUs
        , FrameLayout itemCustomerRules
        , FrameLayout itemCustomerService
        , FrameLayout itemOnlineService
        , FrameLayout itemQuanxian
        , FrameLayout itemSetting
        , FrameLayout itemThridSdk
        , FrameLayout itemTuijian
        , FrameLayout itemUnregisterAccount
        , ImageView ivArrow
        , LinearLayout layoutContent
        , FrameLayout layoutPersonalTitleBar
        , LinearLayout llEquity
        , LinearLayout llShow
        , RecyclerView rvEquity
        , TextView tvLogout
        , TextView tvOnlineService
        , TextView tvShow
        , TextView tvVersionname
        , TextView txtUserId
        , TextView txtUserNickName) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.btnFaq = btnFaq;
        this.btnFeed = btnFeed;
        this.clUserInfo = clUserInfo;
        this.imgUserAvatar = imgUserAvatar;
        this.itemAboutUs = itemAboutUs;
        this.itemCustomerRules = itemCustomerRules;
        this.itemCustomerService = itemCustomerService;
        this.itemOnlineService = itemOnlineService;
        this.itemQuanxian = itemQuanxian;
        this.itemSetting = itemSetting;
        this.itemThridSdk = itemThridSdk;
        this.itemTuijian = itemTuijian;
        this.itemUnregisterAccount = itemUnregisterAccount;
        this.ivArrow = ivArrow;
        this.layoutContent = layoutContent;
        this.layoutPersonalTitleBar = layoutPersonalTitleBar;
        this.llEquity = llEquity;
        this.llShow = llShow;
        this.rvEquity = rvEquity;
        this.tvLogout = tvLogout;
        this.tvOnlineService = tvOnlineService;
        this.tvShow = tvShow;
        this.tvVersionname = tvVersionname;
        this.txtUserId = txtUserId;
        this.txtUserNickName = txtUserNickName;
    }

    /**
     * Accepts null, so the subclass binding code has to cope with a missing user.
     */
    public abstract void setM(@Nullable UserInfoBean m);

    @Nullable
    public UserInfoBean getM() {
        // Returns the stored value as is, without triggering a rebind.
        return mM;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        // Returns the listener most recently stored in mV, or null if none has been stored.
        return mV;
    }
}
