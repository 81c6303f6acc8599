/*
 * Holds the three TextView references for one layout, tvContent, tvOk and tvTitle. Each is final
 * and is set once in the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_hint: a field for each view with an id.
 */
public abstract class DialogHintBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;

    /**
     * All three parameters are TextViews, so a wrong order would compile and bind the wrong text.
     */
    protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , TextView tvOk
        , TextView tvTitle) {
        // ViewDataBinding receives the component, the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
