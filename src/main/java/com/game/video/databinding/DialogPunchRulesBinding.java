/*
 * Keeps the two TextViews with ids in R.layout.dialog_punch_rules, btnOk and tvContent, as fields
 * fixed at construction.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_punch_rules: a field for each view with an id.
 */
public abstract class DialogPunchRulesBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvContent;

    /**
     * The subclass passes slot 2 as btnOk and slot 1 as tvContent.
     */
    protected DialogPunchRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOk
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvContent = tvContent;
    }
}
