/*
 * Binds the order-confirm layout to an OrderConfirmContract.View and routes two taps to it: the
 * TextView in slot 1 calls updateReceivingAccount and btnExchange calls confirm. The constructor
 * resolves views from the inflated tree into fixed slots and creates the two listeners, whose
 * source ids are routed in _internalCallbackOnClick. The mDirtyFlags field drives rebinding:
 * invalidateAll sets 0x2, setView sets 0x1, and executeBindings clears the flags and attaches both
 * listeners when 0x2 was set. The included action bar binding follows this binding through
 * invalidation, pending checks, the lifecycle owner and execution. The static inflate and bind
 * methods create instances after checking the root's tag.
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

public class ActivityOrderconfirmBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1–2 are the bound views, 3 holds the action_bar include,
        // and 4–11 are the id-mapped views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {3},
            new int[] {com.quaretra.app.R.layout.action_bar});
        // Puts the EditText and TextView fields the screen reads directly into slots 4–11, which
        // the constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_price, 4);
        sViewsWithIds.put(R.id.et_num, 5);
        sViewsWithIds.put(R.id.tv_total_money, 6);
        sViewsWithIds.put(R.id.et_min_num, 7);
        sViewsWithIds.put(R.id.et_hour, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.tv_receipt, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Binding of the included action bar from slot 3, driven alongside this binding by the methods
     * below.
     */
    @Nullable
    private final com.quaretra.app.databinding.ActionBarBinding mboundView0;
    @NonNull
    public final android.widget.Button btnExchange;
    @NonNull
    public final android.widget.EditText etHour;
    @NonNull
    public final android.widget.EditText etMinNum;
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.TextView tvReceipt;
    @NonNull
    public final android.widget.TextView tvTotalMoney;
    // variables
    @Nullable
    private com.quaretra.app.trade.sell.OrderConfirmContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    /**
     * The 0 passed to super means no observable fields are tracked.
     */
    public ActivityOrderconfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view at an index that does not match its field's type throws ClassCastException during
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnExchange = (android.widget.Button) bindings[2];
        // Slots 0–2 have their lookup tags cleared once found; views found through sViewsWithIds
        // keep theirs.
        this.btnExchange.setTag(null);
        this.etHour = (android.widget.EditText) bindings[8];
        this.etMinNum = (android.widget.EditText) bindings[7];
        this.etNum = (android.widget.EditText) bindings[5];
        this.etPhone = (android.widget.EditText) bindings[9];
        this.etPrice = (android.widget.EditText) bindings[4];
        this.etPwd = (android.widget.EditText) bindings[11];
        this.mboundView0 = (com.quaretra.app.databinding.ActionBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReceipt = (android.widget.TextView) bindings[10];
        this.tvTotalMoney = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 2);
        // Source id 1 belongs to mCallback133, which is set on mboundView1, and id 2 belongs to
        // mCallback134, which is set on btnExchange.
        mCallback133 = new OnClickListener(this, 1);
        // Schedules the first binding pass so both listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit with 0x2, the bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted. Other ids return false with no change.
        if (BR.view == variableId) {
            // A non-null object of another type throws ClassCastException.
            setView((com.quaretra.app.trade.sell.OrderConfirmContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.trade.sell.OrderConfirmContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 does not gate any work in executeBindings; the handlers read mView when a
            // tap happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks of BR.view before a rebind is requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.trade.sell.OrderConfirmContract.View getView() {
        return mView;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included action bar.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bits set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.trade.sell.OrderConfirmContract.View view = mView;
        // Only invalidateAll sets 0x2, so both listeners are attached after construction and after
        // each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnExchange.setOnClickListener(mCallback134);
            this.mboundView1.setOnClickListener(mCallback133);
        }
        // Executes the included action bar's pending bindings after this binding's own.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewNotNull = false;
        // Each case reads mView once into a local so the null check and the call use one
        // reference; with no view set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.quaretra.app.trade.sell.OrderConfirmContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.updateReceivingAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.quaretra.app.trade.sell.OrderConfirmContract.View view = mView;
                // view != null
                viewNotNull = (view) != (null);
                if (viewNotNull) {


                    view.confirm();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityOrderconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout through DataBindingUtil and casts it to this type.
        return (ActivityOrderconfirmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_orderconfirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderconfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_orderconfirm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderconfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderconfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root's tag equals this layout's tag, including when
        // the tag is null.
        if (!"layout/activity_orderconfirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderconfirmBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x0: view
        0x1: null
    flag mapping end*/
}
