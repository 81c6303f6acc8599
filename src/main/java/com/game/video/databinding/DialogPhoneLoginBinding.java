/*
 * Exposes the eight views with ids in R.layout.dialog_phone_login as public final fields: two
 * EditTexts, a LinearLayout, two ImageViews and three TextViews, each set once in the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_phone_login: a field for each view with an id.
 */
public abstract class DialogPhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnGetCode;
    @NonNull
    public final TextView btnLogin;
    /**
     * checkBox is an ImageView, not a CompoundButton, so it has no isChecked state of its own.
     */
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final TextView tvUserRules;

    /**
     * DialogPhoneLoginBindingImpl supplies these from mapped slots 1, 5, 6, 7, 4, 2, 3 and 8, in
     * parameter order.
     */
    protected DialogPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView btnGetCode
        , TextView btnLogin
        , ImageView checkBox
        , EditText etCode
        , EditText etPhone
        , LinearLayout llCode
        , TextView tvUserRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.checkBox = checkBox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.llCode = llCode;
        this.tvUserRules = tvUserRules;
    }
}
