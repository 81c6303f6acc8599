/*
 * Binds a twenty-slot view tree and attaches one click listener to five of its views. mapBindings
 * places the root and the five clickable views at slots 0–5 by tag, and fourteen more views at
 * slots 6–19 by id. The constructor casts each slot into the superclass's field order. setV sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies the current listener onto all
 * five views whenever bit 0x1 or 0x2 is pending.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;
import com.game.video.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen entries fill slots 6–19, and slots 0–5 are left to tagged views, so the array
        // passed to mapBindings holds 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.tv_hbye, 7);
        sViewsWithIds.put(R.id.cl_1, 8);
        sViewsWithIds.put(R.id.task_progress, 9);
        sViewsWithIds.put(R.id.tv_bottom_info, 10);
        sViewsWithIds.put(R.id.grid_cashing, 11);
        sViewsWithIds.put(R.id.tv_txjd_title, 12);
        sViewsWithIds.put(R.id.task_progress_2, 13);
        sViewsWithIds.put(R.id.tv_txtj, 14);
        sViewsWithIds.put(R.id.tv_tx_content, 15);
        sViewsWithIds.put(R.id.img_guide_item_1, 16);
        sViewsWithIds.put(R.id.tv_yuanbao_num, 17);
        sViewsWithIds.put(R.id.tv_jf_monney, 18);
        sViewsWithIds.put(R.id.grid_jf, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: cl1, the second superclass field, takes slot 8 (cl_1 in
        // sViewsWithIds), and gridJf, the fourth, takes slot 19.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the five clickable views were found by tag; each tag is reset to null once
        // mapped.
        this.btnBack.setTag(null);
        this.tvCashingHistory.setTag(null);
        this.ibTaskBtn.setTag(null);
        this.imgTxRedpackge.setTag(null);
        this.imgTxJf.setTag(null);
        setRootTag(root);
        // Must run after all fields are set, because the rebind it requests touches the five
        // clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.v is accepted; any other id returns false, and a BR.v value that is not an
        // OnClickListener throws ClassCastException.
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
            // ORed in so that a pending 0x2 from invalidateAll is kept alongside it.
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
            // Snapshot and clear happen together under the lock, so a setV arriving mid-pass
            // leaves bit 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mV = this.mV;
        // Example: the constructor leaves 0x2, so the first pass applies a null mV. A later setV
        // sets 0x1, and 0x1 & 0x3 is non-zero, so all five views get the new listener together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(mV);
            this.tvCashingHistory.setOnClickListener(mV);
            this.ibTaskBtn.setOnClickListener(mV);
            this.imgTxRedpackge.setOnClickListener(mV);
            this.imgTxJf.setOnClickListener(mV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
