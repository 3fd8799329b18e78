/*
 * Connects the fragment_phone_verify layout to a PhoneVerifyContract.View and forwards clicks on
 * three views to pickRegion, verifyPhoneNumber and showAppProtocol. The constructor fills the view
 * fields, builds three click listeners numbered 1 to 3, and calls invalidateAll, which sets the
 * 0x2 bit that makes executeBindings attach them. setView only changes the object that the
 * listeners call when clicked. mDirtyFlags is shared between these calls and is read and written
 * only while synchronized on this.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.register.phone.PhoneVerifyContract;

public class FragmentPhoneVerifyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the account field is found by id (slot 4); slots 0 to 3 come from binding tags and
        // have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.account, 4);
    }
    // views
    @NonNull
    public final android.widget.EditText account;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView register;
    // variables
    @Nullable
    private PhoneVerifyContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhoneVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 5-slot array from the view tree, one slot per tagged or listed view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.account = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.register = (android.widget.TextView) bindings[2];
        this.register.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the starting all-ones value with only the bit
                // that attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setView, which executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.view :
                // A variable of any other type throws ClassCastException; unknown ids return false
                // and change nothing.
                setView((PhoneVerifyContract.View) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(@Nullable PhoneVerifyContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view as changed; since only 0x2 attaches listeners, a later setView just
            // changes where clicks go.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding for BR.view hear that the variable changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public PhoneVerifyContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set during binding cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneVerifyContract.View eventView = mView;
        // Example: after construction the flags are 0x2, so all three listeners attach; after only
        // setView the flags are 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener order is not the view order: mboundView3 gets mCallback34 (id 3) while
            // register gets mCallback33 (id 2).
            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView3.setOnClickListener(mCallback34);
            this.register.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1, 2 from register and 3 from mboundView3; each case
        // reads mView once into a local so a setView(null) between the null check and the call
        // cannot cause a NullPointerException.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                PhoneVerifyContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // A click while no view is set is dropped without error.
                    view.pickRegion();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                PhoneVerifyContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.verifyPhoneNumber();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                PhoneVerifyContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showAppProtocol();
                }
                break;
            }
            default:
                // Ids other than 1 to 3 are ignored.
                break;
        }
    }
    @NonNull
    public static FragmentPhoneVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_phone_verify through DataBindingUtil, which attaches the result to
        // root only if attachToRoot is true.
        return DataBindingUtil.<FragmentPhoneVerifyBinding>inflate(inflater, R.layout.fragment_phone_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPhoneVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached, and then goes through bind so
        // the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_phone_verify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPhoneVerifyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneVerifyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other view throws, including a root
        // whose tag a binding has already cleared.
        if (!"layout/fragment_phone_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneVerifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
