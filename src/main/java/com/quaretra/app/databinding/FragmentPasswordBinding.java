/*
 * Connects the fragment_password layout to a PasswordContract.View, and sends a click on its one
 * bound Button to commit(). The mobile, password and recommend-code views are exposed as fields so
 * the caller can read them. The constructor fills the fields, builds one click listener numbered
 * 1, and calls invalidateAll, which sets the 0x2 bit that makes executeBindings attach that
 * listener. mDirtyFlags is shared between these calls and is read and written only while
 * synchronized on this.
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
import com.quaretra.app.register.password.PasswordContract;

public class FragmentPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are views found by id only; slots 0 and 1 come from binding tags and are
        // the only views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_mobile, 2);
        sViewsWithIds.put(R.id.login_password, 3);
        sViewsWithIds.put(R.id.login_password_confirm, 4);
        sViewsWithIds.put(R.id.deal_password, 5);
        sViewsWithIds.put(R.id.deal_password_confirm, 6);
        sViewsWithIds.put(R.id.recommend_code, 7);
    }
    // views
    @NonNull
    public final com.quaretra.app.login.PasswordView dealPassword;
    @NonNull
    public final com.quaretra.app.login.PasswordView dealPasswordConfirm;
    @NonNull
    public final android.widget.TextView loginMobile;
    @NonNull
    public final com.quaretra.app.login.PasswordView loginPassword;
    @NonNull
    public final com.quaretra.app.login.PasswordView loginPasswordConfirm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.EditText recommendCode;
    // variables
    @Nullable
    private PasswordContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an 8-slot array from the view tree, one slot per tagged or listed view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dealPassword = (com.quaretra.app.login.PasswordView) bindings[5];
        this.dealPasswordConfirm = (com.quaretra.app.login.PasswordView) bindings[6];
        this.loginMobile = (android.widget.TextView) bindings[2];
        this.loginPassword = (com.quaretra.app.login.PasswordView) bindings[3];
        this.loginPasswordConfirm = (com.quaretra.app.login.PasswordView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.recommendCode = (android.widget.EditText) bindings[7];
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the listener exists, because the first executeBindings attaches it to the
        // Button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the starting all-ones value with only the bit
                // that attaches the listener.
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
        switch(variableId) {
            case BR.view :
                // A variable of any other type throws ClassCastException; unknown ids return false
                // and change nothing.
                setView((PasswordContract.View) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(@Nullable PasswordContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view as changed; executeBindings does not act on 0x1, so the effect is
            // only that later clicks reach the new object.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding for BR.view hear that the variable changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public PasswordContract.View getView() {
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
        PasswordContract.View eventView = mView;
        // Example: after construction the flags are 0x2, so the listener attaches once; after only
        // setView the flags are 0x1 and 0x1 & 0x2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback132);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        PasswordContract.View view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // mView is read once into a local so a setView(null) between the check and the call cannot
        // cause a NullPointerException; with no view set the click is dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.commit();
        }
    }
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_password through DataBindingUtil, which attaches the result to root
        // only if attachToRoot is true.
        return DataBindingUtil.<FragmentPasswordBinding>inflate(inflater, R.layout.fragment_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached, and then goes through bind so
        // the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_password, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other view throws, including a root
        // whose tag a binding has already cleared.
        if (!"layout/fragment_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
