/*
 * Exposes the layout's back TextView, title TextView and WebView as final fields, plus a bindable
 * click listener mV. The subclass implements setV to store mV and schedule a rebind, and getV
 * returns the stored listener, or null if none was set.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_web_view: a field for each view with an id.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPersonalSettingsBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    @Bindable
    protected OnClickListener mV;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnPersonalSettingsBack
        , TextView tvTitle
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPersonalSettingsBack = btnPersonalSettingsBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
