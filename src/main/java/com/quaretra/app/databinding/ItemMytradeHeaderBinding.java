/*
 * Wraps the item_mytrade_header layout, a root layout holding an inner layout and three text
 * views, and exposes them as public fields for callers to fill. No view is set by binding
 * expressions: the constructor maps five slots and queues one rebind, and executeBindings only
 * clears the dirty flags. setVariable accepts a MyTradeFragmentContract.View under BR.view, and
 * setView keeps it for getView. The static inflate and bind methods create instances, and bind
 * checks the root's layout tag first.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.trade.mytrade.MyTradeFragmentContract;

public class ItemMytradeHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id-only view is pinned to its slot. Slot 0 is left for the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout1, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_operation, 4);
    }

    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llLayout1;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvOperation;
    @NonNull
    public final TextView tvType;
    @Nullable
    private MyTradeFragmentContract.View view;
    /**
     * Bit 2 is invalidate-all, set by the constructor's invalidateAll in place of the all-ones
     * start value.
     */
    private long mDirtyFlags = -1L;

    public ItemMytradeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root at 0, the inner layout at 1 and the text views at 2 to 4.
        // Only the root's tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llLayout = (LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.llLayout1 = (LinearLayout) bindings[1];
        this.tvNum = (TextView) bindings[3];
        this.tvOperation = (TextView) bindings[4];
        this.tvType = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The rebind pass only resets the flags, so hasPendingBindings reports false once it has
        // run.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.view leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.view == variableId) {
            this.setView((MyTradeFragmentContract.View) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Nullable
    public MyTradeFragmentContract.View getView() {
        return this.view;
    }

    public void setView(@Nullable MyTradeFragmentContract.View view) {
        // This stores the reference without marking anything dirty, since no view here depends on
        // it.
        this.view = view;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemMytradeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMytradeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mytrade_header into the optional parent and returns it as
        // this binding type.
        return (ItemMytradeHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_mytrade_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMytradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMytradeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_mytrade_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMytradeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMytradeHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including none, throws
        // RuntimeException.
        if (!"layout/item_mytrade_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMytradeHeaderBinding(bindingComponent, view);
        }
    }

    /**
     * No observed fields are registered, so this always reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
