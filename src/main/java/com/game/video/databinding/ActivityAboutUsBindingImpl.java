/*
 * Builds the about-us binding from a root view. mapBindings fills a three-slot array and the
 * constructor casts the slots into the typed fields. Two dirty bits then decide when
 * executeBindings applies mV again. setV and invalidateAll change the bits under the object lock
 * and request a rebind; executeBindings takes the bits, clears them, and then passes mV to the
 * back button.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;
import com.game.video.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_app_version is looked up by id into slot 2, which the constructor casts to
        // tvAppVersion; slot 0 is the root and slot 1 the back button.
        sViewsWithIds.put(R.id.tv_app_version, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnPersonalSettingsBack.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, and marks the binding dirty so the first
        // executeBindings sets the listener even if setV is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and that loses nothing: executeBindings tests the mask
                // 0x3, so 0x2 alone is enough to reapply the listener.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves mV unchanged and returns false; a value that isn't an
        // OnClickListener throws ClassCastException on the cast.
        if (BR.v == variableId) {
            setV((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 marks mV as changed. For example, flags of 0 become 0x1, and since 0x1 & 0x3
            // is non-zero, the next executeBindings sets the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
        // The flags were read and zeroed under the lock, so a setV arriving during this pass sets
        // a fresh bit that the next pass picks up.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPersonalSettingsBack.setOnClickListener(mV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
