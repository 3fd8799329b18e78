/*
 * Binds the exchange screen's layout to an ExchangeContract.View. After inflation it holds the
 * root LinearLayout, two text views, a button and the list. On each rebind it pulls the energy and
 * device-count strings from the bound view into the two text views. Setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later consumes those bits under
 * the object's lock and refreshes only the views they feed. A button click goes through mCallback
 * to _internalCallbackOnClick, which calls exchangeAll on whatever view is bound at that moment.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.ui.RecyclerView;

public class FragmentExchangeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places R.id.list at index 4,
     * after the tagged views at indices 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView deviceCountView;
    @NonNull
    private final TextView energyView;
    @NonNull
    private final Button exchangeButton;
    @NonNull
    public final RecyclerView list;
    // variables
    @Nullable
    private com.quaretra.app.exchange.fragment.ExchangeContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 marks a changed view variable and bit 0x2 a full refresh that also installs the
     * click listener; the constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 5 views into an array indexed by binding position, so each cast
        // below must match the layout's view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.deviceCountView = (TextView) bindings[1];
        // Clears the marker tag that mapBindings used to find this view.
        this.deviceCountView.setTag(null);
        this.energyView = (TextView) bindings[2];
        this.energyView.setTag(null);
        this.exchangeButton = (Button) bindings[3];
        this.exchangeButton.setTag(null);
        this.list = (RecyclerView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, replacing the layout tag that bind checked.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the texts and the click listener are set even if no
        // view is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers the work, so several setter calls before the next frame merge into
        // one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, means executeBindings has not
            // yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted and routed to setView. Any other id returns false and changes
        // nothing. The cast throws ClassCastException if the object is of another type.
        if (BR.view == variableId) {
            setView((com.quaretra.app.exchange.fragment.ExchangeContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.exchange.fragment.ExchangeContract.View View) {
        // The field is written before its dirty bit, so the rebind requested below reads the new
        // value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.exchange.fragment.ExchangeContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass sets its bit again and gets a later pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewEnergyDesc = null;
        java.lang.String viewDeviceCountDesc = null;
        com.quaretra.app.exchange.fragment.ExchangeContract.View view = mView;

        // Mask 0x3 covers both a new view and a full refresh. Example: after setView(v) the flags
        // are 0x1, so the texts are refreshed from v but the click listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (view != null) {
                    // read view.getEnergyDesc()
                    viewEnergyDesc = view.getEnergyDesc();
                    // read view.getDeviceCountDesc()
                    viewDeviceCountDesc = view.getDeviceCountDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When no view is bound, both strings are still null here and the texts are set to
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCountView, viewDeviceCountDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.energyView, viewEnergyDesc);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full refresh attaches the listener, so it is installed once and stays in
            // place across later view changes.
            this.exchangeButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quaretra.app.exchange.fragment.ExchangeContract.View view = mView;


        viewJavaLangObjectNull = (view) != (null);
        // With no view bound, the click is ignored.
        if (viewJavaLangObjectNull) {


            view.exchangeAll();
        }
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for the inflated
        // root.
        return DataBindingUtil.<FragmentExchangeBinding>inflate(inflater, com.quaretra.app.R.layout.fragment_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied; the result
        // then goes through the tag check in bind.
        return bind(inflater.inflate(com.quaretra.app.R.layout.fragment_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException that shows its tag.
        if (!"layout/fragment_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExchangeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
