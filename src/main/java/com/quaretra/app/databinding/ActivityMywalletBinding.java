/*
 * Binds the wallet screen's layout to a MyWalletContract.View and turns taps on eight of its views
 * into view.onViewClick calls with fixed codes. The constructor looks up views in the inflated
 * tree by slot index and creates one listener per clickable view, each carrying a source id that
 * _internalCallbackOnClick switches on. The mDirtyFlags field records pending work: invalidateAll
 * sets 0x2 and setView sets 0x1, and executeBindings takes the flags, clears them, and attaches
 * the listeners when 0x2 is set. The included action bar binding in mboundView0 is invalidated,
 * checked, given the lifecycle owner and executed along with this one. The static inflate and bind
 * methods build an instance, and bind first checks the root view's tag.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.BR;
import com.quaretra.app.R;

public class ActivityMywalletBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots here match the count passed to mapBindings; root slot 0 includes the
        // action_bar layout, whose binding lands in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {9},
            new int[] {com.quaretra.app.R.layout.action_bar});
        // Maps layout ids to slots 10–14 so mapBindings stores those views at those array indexes,
        // which the constructor then reads back by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_surplus_amount, 12);
        sViewsWithIds.put(R.id.tv_date_range, 13);
        sViewsWithIds.put(R.id.rv_content, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Binding of the included action bar taken from slot 9; invalidation, pending checks,
     * lifecycle owner and execution are all forwarded to it below.
     */
    @Nullable
    private final com.quaretra.app.databinding.ActionBarBinding mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final com.quaretra.app.ui.customize.MySwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDateRange;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvSurplusAmount;
    @NonNull
    public final android.widget.TextView tvTransfer;
    // variables
    @Nullable
    private com.quaretra.app.my.wallet.MyWalletContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback field wraps a source id from 1 to 8 set in the constructor, and the number in
     * the field name is not that id: mCallback82 carries id 6 and goes on tvIncome.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle.
     */
    public ActivityMywalletBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0–8 come from tagged views, slot 9 from the include, and 10–14 from sViewsWithIds;
        // a wrong cast here fails with ClassCastException at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find each expression-bound view is cleared once it is found; views found
        // by id (slots 10, 11, 12, 13 and 14) keep their tags.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView0 = (com.quaretra.app.databinding.ActionBarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[14];
        this.swipeRefreshLayout = (com.quaretra.app.ui.customize.MySwipeRefreshLayout) bindings[10];
        this.tvAddress = (android.widget.TextView) bindings[11];
        this.tvDateRange = (android.widget.TextView) bindings[13];
        this.tvIncome = (android.widget.TextView) bindings[6];
        this.tvIncome.setTag(null);
        this.tvSurplusAmount = (android.widget.TextView) bindings[12];
        this.tvTransfer = (android.widget.TextView) bindings[7];
        this.tvTransfer.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 3);
        // The ids resolve to onViewClick codes as follows: 1→0, 2→1, 3→2, 4→3, 5→5, 6→1, 7→1, 8→4.
        mCallback82 = new OnClickListener(this, 6);
        mCallback83 = new OnClickListener(this, 7);
        mCallback77 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 4);
        mCallback78 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 5);
        mCallback84 = new OnClickListener(this, 8);
        // Sets the 0x2 flag and schedules the first pass, which is when the click listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's flags or the included action bar's
            // state is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted. Any other id leaves state unchanged and returns false.
        if (BR.view == variableId) {
            // Any object that is not a MyWalletContract.View, other than null, throws
            // ClassCastException here.
            setView((com.quaretra.app.my.wallet.MyWalletContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.my.wallet.MyWalletContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed, but no listener depends on it; the click handlers
            // read mView at click time, so a new view takes effect without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that BR.view changed before a rebind is requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.my.wallet.MyWalletContract.View getView() {
        return mView;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included action bar the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setView or invalidateAll during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass after
        // construction and again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView2.setOnClickListener(mCallback78);
            this.mboundView3.setOnClickListener(mCallback79);
            this.mboundView4.setOnClickListener(mCallback80);
            this.mboundView5.setOnClickListener(mCallback81);
            this.mboundView8.setOnClickListener(mCallback84);
            this.tvIncome.setOnClickListener(mCallback82);
            this.tvTransfer.setOnClickListener(mCallback83);
        }
        // Runs the included action bar's pending bindings after this binding's own work.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewNotNull = false;
        // In each case mView is read once into a local, so the null check and the call use the
        // same reference; a tap while no view is set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.onViewClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.onViewClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.onViewClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.onViewClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.onViewClick(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    // Ids 2, 6 and 7 (mboundView2, tvIncome and tvTransfer) all pass 1, so
                    // onViewClick receives the same code for those three views.
                    view.onViewClick(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.onViewClick(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.MyWalletContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.onViewClick(4);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding registered for this layout, and the result
        // is cast to this type.
        return (ActivityMywalletBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mywallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_mywallet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMywalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMywalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries exactly this layout's tag; a null tag
        // also fails, because equals is called on the literal.
        if (!"layout/activity_mywallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMywalletBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x0: view
        0x1: null
    flag mapping end*/
}
