/*
 * Binds the add-bank-card layout. It holds an included action bar, two EditTexts exposed by id,
 * and three clickable views whose clicks go to an AddBankCardContract.View as integer codes.
 * setView stores the view and marks bit 0x1, but no step in executeBindings tests that bit. The
 * listeners are attached only on a full invalidation (bit 0x2) and look up mView at click time.
 * Each listener carries a source id that _internalCallbackOnClick switches on to pick the code.
 * The included action bar binding also receives every invalidation, pending check, lifecycle owner
 * and binding pass.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.BR;
import com.quaretra.app.R;

public class ActivityAddbankcardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 the clickable views, 4 the included action bar, and 5
        // and 6 the two EditTexts. This must equal the 7 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root's single include of action_bar is bound into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {4},
            new int[] {com.quaretra.app.R.layout.action_bar});
        // These are found by id rather than by tag, which is why the constructor clears no tag on
        // etCardNumber or etCardUserName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaretra.app.R.id.et_card_user_name, 5);
        sViewsWithIds.put(com.quaretra.app.R.id.et_card_number, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnExchange;
    @NonNull
    public final android.widget.EditText etCardNumber;
    @NonNull
    public final android.widget.EditText etCardUserName;
    @Nullable
    private final com.quaretra.app.databinding.ActionBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The field suffixes do not follow the source ids: mCallback54 carries id 1, mCallback55 id 2
     * and mCallback56 id 3. The click switch keys on the id, not the field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivityAddbankcardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers from the static block; a mismatch throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnExchange = (android.widget.Button) bindings[3];
        // Clears the lookup tag that mapBindings found the button by.
        this.btnExchange.setTag(null);
        this.etCardNumber = (android.widget.EditText) bindings[6];
        this.etCardUserName = (android.widget.EditText) bindings[5];
        this.mboundView0 = (com.quaretra.app.databinding.ActionBarBinding) bindings[4];
        // Makes the action bar binding a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. That bit gates nothing in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included action bar so it rebinds in the next pass.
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
        // Pending work in the included binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only view is accepted. Anything else returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested, so the requested pass changes none of this binding's views.
            // The callbacks read the new mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View getView() {
        return mView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; bits set by a setter during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View view = mView;

        // Only a full invalidation reaches this block. Example: after setView alone, flags are 0x1
        // and 0x1 & 0x2 = 0, so the listeners attached earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Tracing each view: btnExchange gets id 3 (code 0), mboundView1 gets id 1 (code 6),
            // and mboundView2 gets id 2 (code 6).
            this.btnExchange.setOnClickListener(mCallback56);
            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView2.setOnClickListener(mCallback55);
        }
        // Runs the included action bar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the code from the listener's source id; an id with no case does nothing.
        switch(sourceId) {
            // Clicks on mboundView2. It sends the same code, 6, as case 1, so the receiver gets
            // identical calls from both layouts.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                // With no view set, the click is dropped; the local copy keeps the check and the
                // call on the same object.
                if (viewJavaLangObjectNull) {


                    view.onViewClick(6);
                }
                break;
            }
            // Clicks on btnExchange send code 0.
            case 3: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onViewClick(0);
                }
                break;
            }
            // Clicks on mboundView1 send code 6.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.my.wallet.bankcard.AddBankCardContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onViewClick(6);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding, honouring root and attachToRoot.
        return (ActivityAddbankcardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addbankcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached tree and then passes it through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_addbankcard, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddbankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddbankcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's own root, tagged with this string, can be bound; any other view
        // throws.
        if (!"layout/activity_addbankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddbankcardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
