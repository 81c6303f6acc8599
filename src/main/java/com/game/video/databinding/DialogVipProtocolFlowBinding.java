/*
 * Holds final, non-null references to four views of one dialog layout, one ImageView and three
 * TextViews. A concrete subclass passes them through the protected constructor after finding them
 * in the inflated tree.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_vip_protocol_flow: a field for each view with an id.
 */
public abstract class DialogVipProtocolFlowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView sbOk;
    @NonNull
    public final TextView stvEnd;
    @NonNull
    public final TextView stvStart;

    /**
     * The views are stored in parameter order as given, with no checks.
     */
    protected DialogVipProtocolFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView sbOk
        , TextView stvEnd
        , TextView stvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.sbOk = sbOk;
        this.stvEnd = stvEnd;
        this.stvStart = stvStart;
    }
}
