/*
 * Declares typed references to the settings layout's views and the click-listener variable mV, and
 * ActivitySetting1BindingImpl does the binding. The subclass passes every view in once through the
 * constructor. setV stores the listener and schedules it onto the clickable views, and getV reads
 * it back.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_setting1: a field for each view with an id.
 */
public abstract class ActivitySetting1Binding extends ViewDataBinding {
    /**
     * btnCheck, btnClose, btnFaq, btnPersonalSettingsBack and itemTuijian receive mV on each
     * rebind, while itemAlipay and tvVersionname are found by id only.
     */
    @NonNull
    public final LinearLayout btnCheck;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnFaq;
    @NonNull
    public final TextView btnPersonalSettingsBack;
    @NonNull
    public final LinearLayout itemAlipay;
    @NonNull
    public final TextView itemTuijian;
    @NonNull
    public final TextView tvVersionname;
    @Bindable
    protected OnClickListener mV;

    protected ActivitySetting1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnCheck
        , TextView btnClose
        , TextView btnFaq
        , TextView btnPersonalSettingsBack
        , LinearLayout itemAlipay
        , TextView itemTuijian
        , TextView tvVersionname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.btnClose = btnClose;
        this.btnFaq = btnFaq;
        this.btnPersonalSettingsBack = btnPersonalSettingsBack;
        this.itemAlipay = itemAlipay;
        this.itemTuijian = itemTuijian;
        this.tvVersionname = tvVersionname;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
