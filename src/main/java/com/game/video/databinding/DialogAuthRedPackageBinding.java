/*
 * Stores the ImageViews ivClose and sivImage and the TextViews ivOpen and tvAppName of
 * dialog_auth_red_package in public final fields, assigned once by the protected constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_auth_red_package: a field for each view with an id.
 */
public abstract class DialogAuthRedPackageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView ivOpen;
    @NonNull
    public final ImageView sivImage;
    @NonNull
    public final TextView tvAppName;

    /**
     * Arguments follow field names: ivClose, ivOpen, sivImage, tvAppName. Note that ivOpen is
     * typed TextView.
     */
    protected DialogAuthRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView ivOpen
        , ImageView sivImage
        , TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.sivImage = sivImage;
        this.tvAppName = tvAppName;
    }
}
