/*
 * Binds the child-order header row layout: it looks up the root LinearLayout and four child views
 * by resource id and exposes the children as public fields. A ChildOrderContract.View can be
 * stored through setView or setVariable, but no pass writes anything to the views, so the
 * TextViews are filled only through the public fields. The dirty-flag word only records whether a
 * pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.trade.mytrade.childorder.ChildOrderContract;

public class ItemChildorderHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // these four ids fill slots 1 to 4, which matches the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_num, 1);
        sViewsWithIds.put(R.id.trade_num, 2);
        sViewsWithIds.put(R.id.success_trade_num, 3);
        sViewsWithIds.put(R.id.ll_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView successTradeNum;
    @NonNull
    public final android.widget.TextView tradeNum;
    @NonNull
    public final android.widget.TextView tvTotalNum;
    // variables
    @Nullable
    private ChildOrderContract.View mView;

    public ItemChildorderHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here, because the four children are found by id rather
        // than by binding tag.
        this.mboundView0.setTag(null);
        this.successTradeNum = (android.widget.TextView) bindings[3];
        this.tradeNum = (android.widget.TextView) bindings[2];
        this.tvTotalNum = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags, and invalidateAll narrows that to
        // 0x2 before it requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so a pending 0x1 bit is replaced. The
                // pass that follows clears the whole word anyway.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than view returns false, so the caller knows the
        // variable was not taken.
        if (BR.view == variableId) {
            setView((ChildOrderContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so getView
     * returns the new value but no view is touched.
     */
    public void setView(@Nullable ChildOrderContract.View View) {
        this.mView = View;
    }
    @Nullable
    public ChildOrderContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @NonNull
    public static ItemChildorderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildorderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChildorderHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_childorder_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChildorderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildorderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below still applies.
        return bind(inflater.inflate(R.layout.item_childorder_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChildorderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildorderHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout it came from. A view inflated from another layout fails
        // here; for example, a tag of layout/item_device_0 throws.
        if (!"layout/item_childorder_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildorderHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
