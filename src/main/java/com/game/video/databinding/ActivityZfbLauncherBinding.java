/*
 * Abstract holder for the six views of the activity_zfb_launcher layout. A subclass finds the
 * views and passes them to the protected constructor, which stores each one in a public final
 * field that callers use directly.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_zfb_launcher: a field for each view with an id.
 */
public abstract class ActivityZfbLauncherBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final RelativeLayout rlZfbSureSign;
    @NonNull
    public final TextView tvSignHint;
    @NonNull
    public final TextView tvSignTitle;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final TextView tvZfbDetail;

    /**
     * Arguments arrive in field-name order, not slot order, so a subclass must match each view to
     * its parameter by name.
     */
    protected ActivityZfbLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivBack
        , RelativeLayout rlZfbSureSign
        , TextView tvSignHint
        , TextView tvSignTitle
        , TextView tvUserPhone
        , TextView tvZfbDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlZfbSureSign = rlZfbSureSign;
        this.tvSignHint = tvSignHint;
        this.tvSignTitle = tvSignTitle;
        this.tvUserPhone = tvUserPhone;
        this.tvZfbDetail = tvZfbDetail;
    }
}
