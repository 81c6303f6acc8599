/*
 * Holds final, non-null references to three views of one dialog layout, one of them an
 * AutoProtocolButton. A concrete subclass supplies them through the protected constructor after
 * finding them in the inflated tree.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.game.video.view.AutoProtocolButton;

/**
 * Binding for R.layout.dialog_vip_protocol: a field for each view with an id.
 */
public abstract class DialogVipProtocolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AutoProtocolButton sbOk;
    @NonNull
    public final TextView tvProtocol;

    /**
     * Stores the views as given, without checks.
     */
    protected DialogVipProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , AutoProtocolButton sbOk
        , TextView tvProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.sbOk = sbOk;
        this.tvProtocol = tvProtocol;
    }
}
