/*
 * Holds the luck-pan dialog's views for direct use: the btnLuckdrawClose, btnStart and btnStartOne
 * text views, the tvCount label, a LuckPanLayout and a RotatePan. All six are final and set once
 * by the constructor, which a concrete subclass calls with the views already found and cast.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.game.video.view.LuckPanLayout;
import com.game.video.view.RotatePan;

/**
 * Binding for R.layout.dialog_luck_pan: a field for each view with an id.
 */
public abstract class DialogLuckPanBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLuckdrawClose;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final TextView btnStartOne;
    @NonNull
    public final LuckPanLayout luckpanLayout;
    @NonNull
    public final RotatePan rotatePan;
    @NonNull
    public final TextView tvCount;

    /**
     * The six views must be passed in this order, which differs from their slot order in the
     * subclass.
     */
    protected DialogLuckPanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLuckdrawClose
        , TextView btnStart
        , TextView btnStartOne
        , LuckPanLayout luckpanLayout
        , RotatePan rotatePan
        , TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLuckdrawClose = btnLuckdrawClose;
        this.btnStart = btnStart;
        this.btnStartOne = btnStartOne;
        this.luckpanLayout = luckpanLayout;
        this.rotatePan = rotatePan;
        this.tvCount = tvCount;
    }
}
