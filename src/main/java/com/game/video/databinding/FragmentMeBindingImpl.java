/*
 * Binds the fragment layout. mapBindings fills a five-slot array with the root, a ProgressBar
 * found by its binding tag and three id-bearing views, and the constructor casts them into place
 * before marking everything dirty. Each setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then copies the progress value into the
 * ProgressBar when its bit or the invalidate bit is set.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;
import com.game.video.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 holds the ProgressBar, which has no entry in this
        // table.
        sViewsWithIds.put(R.id.tv_hbye, 2);
        sViewsWithIds.put(R.id.grid_cashing, 3);
        sViewsWithIds.put(R.id.grid_jf, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ProgressBar is reached only through this field, which is the target of the progress
        // binding.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit here, since 0x1 and 0x2 belong to v and provalue.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else if (BR.provalue == variableId) {
            // Unboxes the argument, so a null or non-Integer value throws instead of being
            // ignored.
            setProvalue((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        this.mV = V;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so changing only the listener leaves every view
            // as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }
    @Override
    public void setProvalue(@Nullable int Provalue) {
        this.mProvalue = Provalue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.provalue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mV = this.mV;
        int mProvalue = this.mProvalue;
        // 0x6 combines provalue's bit and the invalidate bit. After setProvalue(40) the flags are
        // 0x2, so the bar moves to 40. After setV alone they are 0x1, and 0x1 & 0x6 is 0, so
        // nothing runs. The first pass after construction has 0x4 and applies the default 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setProgress(mProvalue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): provalue
        flag 2 (0x4L): null
    flag mapping end*/
}
