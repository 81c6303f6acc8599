/*
 * Holds the account-cancellation views as typed fields, plus the click listener mV. The subclass
 * casts each mapped view and passes it to the constructor in parameter order, and getV reads back
 * what setV stored. Six of the views receive mV as their click listener; the three image fields
 * are only mapped.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_account_cancellation: a field for each view with an id.
 */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
    /**
     * One of six views, together with ll1 to ll3, tvOk and imgJxsy, that receive the same mV in
     * executeBindings, so a single listener serves them all.
     */
    @NonNull
    public final TextView btnBackFirend;
    /**
     * Found by id only; no binding writes to it, and the same holds for img2 and img3.
     */
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final TextView imgJxsy;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final TextView tvOk;
    @Bindable
    protected OnClickListener mV;

    protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBackFirend
        , ImageView img1
        , ImageView img2
        , ImageView img3
        , TextView imgJxsy
        , LinearLayout ll1
        , LinearLayout ll2
        , LinearLayout ll3
        , TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackFirend = btnBackFirend;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgJxsy = imgJxsy;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.tvOk = tvOk;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
