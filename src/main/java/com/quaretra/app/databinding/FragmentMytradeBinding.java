/*
 * Connects the fragment_mytrade layout, which includes item_mytrade_header, to its own binding
 * exposed as appBarLayout, and holds a MyTradeFragmentContract.View that no binding reads.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * header binding, so the two refresh together. The header's change reports arrive through
 * onFieldChange as local field 0 and set the 0x1 dirty bit. mDirtyFlags is shared between these
 * calls and is read and written only while synchronized on this.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.trade.mytrade.MyTradeFragmentContract;

public class FragmentMytradeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array; setIncludes says the view in slot 1 holds an
        // include of item_mytrade_header whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"item_mytrade_header"},
            new int[] {2},
            new int[] {R.layout.item_mytrade_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @Nullable
    public final com.quaretra.app.databinding.ItemMytradeHeaderBinding appBarLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final com.quaretra.app.ui.customize.MySwipeRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private MyTradeFragmentContract.View mView;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMytradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the header binding is the only one, with
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBarLayout = (com.quaretra.app.databinding.ItemMytradeHeaderBinding) bindings[2];
        // Registers the header binding as contained in this one, so its changes are reported
        // through onFieldChange.
        setContainedBinding(this.appBarLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipeRefreshLayout = (com.quaretra.app.ui.customize.MySwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code tests 0x4, but a nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh of this layout also refreshes the
        // included part.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.view :
                setView((MyTradeFragmentContract.View) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(@Nullable MyTradeFragmentContract.View View) {
        // Stores the value only: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mView.
        this.mView = View;
    }
    @Nullable
    public MyTradeFragmentContract.View getView() {
        return mView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner so both parts observe on one lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.quaretra.app.databinding.ItemMytradeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.quaretra.app.databinding.ItemMytradeHeaderBinding AppBarLayout, int fieldId) {
        // Only fieldId 0 marks the header as dirty and returns true; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so changes that arrive during
            // binding start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding means running the header's pending
        // bindings.
        executeBindingsOn(appBarLayout);
    }
    @NonNull
    public static FragmentMytradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMytradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMytradeBinding>inflate(inflater, R.layout.fragment_mytrade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMytradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMytradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mytrade, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMytradeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMytradeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mytrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMytradeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
        flag 3 (0x4L): null
    flag mapping end*/
}
