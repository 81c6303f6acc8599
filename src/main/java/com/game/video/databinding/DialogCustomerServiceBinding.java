/*
 * Declares the view references that one layout's binding exposes: a close ImageView, two
 * LinearLayouts and two TextViews. Each is final and is set once by the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_customer_service: a field for each view with an id.
 */
public abstract class DialogCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final LinearLayout llOnlineService;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvServiceHint;

    /**
     * Subclasses must pass the views in exactly this order. The compiler cannot catch two
     * LinearLayouts or two TextViews passed in swapped positions, and the fields would then point
     * at the wrong views.
     */
    protected DialogCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , LinearLayout llOnlineService
        , LinearLayout llPhone
        , TextView tvPhone
        , TextView tvServiceHint) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.llOnlineService = llOnlineService;
        this.llPhone = llPhone;
        this.tvPhone = tvPhone;
        this.tvServiceHint = tvServiceHint;
    }
}
