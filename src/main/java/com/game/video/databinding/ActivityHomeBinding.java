/*
 * Holds the home screen's pager and three tab texts as typed fields. Unlike the other screens, it
 * has no bindable variable and exposes no setter.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for R.layout.activity_home: a field for each view with an id.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGame;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvTask;
    /**
     * Mapped by id; the subclass passes slot 1 for it.
     */
    @NonNull
    public final ViewPager viewPager;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGame
        , TextView tvPerson
        , TextView tvTask
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGame = tvGame;
        this.tvPerson = tvPerson;
        this.tvTask = tvTask;
        this.viewPager = viewPager;
    }
}
