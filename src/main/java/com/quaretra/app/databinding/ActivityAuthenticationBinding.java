/*
 * Binds the authentication screen's layout. It holds an included action bar, the name and id
 * EditTexts, several ImageViews and a LinearLayout exposed by id, and six clickable views: a
 * LinearLayout, three RelativeLayouts, a TextView and a button. Clicks on those six become integer
 * codes sent to an AuthenticationContract.View. setView marks bit 0x1 and asks for a rebind, but
 * the only work the flags gate is attaching the six listeners on a full invalidation (bit 0x2).
 * Each listener carries a source id that _internalCallbackOnClick maps to a code, calling
 * onViewClick only if mView is set at click time. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are shared with the action bar binding.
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

public class ActivityAuthenticationBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 to 6 the clickable views, 7 the included action bar,
        // and 8 to 16 the id-only views below. This must equal the 17 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root's one include of action_bar is bound into slot 7, which the constructor casts
        // to ActionBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {7},
            new int[] {com.quaretra.app.R.layout.action_bar});
        // These views have ids but no expressions, so mapBindings finds them by id. For example,
        // iv_photo_front goes to slot 12 and the constructor casts it into ivPhotoFront.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaretra.app.R.id.ll_verify_question, 8);
        sViewsWithIds.put(com.quaretra.app.R.id.et_name, 9);
        sViewsWithIds.put(com.quaretra.app.R.id.et_id, 10);
        sViewsWithIds.put(com.quaretra.app.R.id.iv_photo_1, 11);
        sViewsWithIds.put(com.quaretra.app.R.id.iv_photo_front, 12);
        sViewsWithIds.put(com.quaretra.app.R.id.iv_photo_2, 13);
        sViewsWithIds.put(com.quaretra.app.R.id.iv_photo_back, 14);
        sViewsWithIds.put(com.quaretra.app.R.id.iv_photo_3, 15);
        sViewsWithIds.put(com.quaretra.app.R.id.iv_photo, 16);
    }
    // views
    @NonNull
    public final android.widget.Button btnExchange;
    @NonNull
    public final android.widget.EditText etId;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivPhoto1;
    @NonNull
    public final android.widget.ImageView ivPhoto2;
    @NonNull
    public final android.widget.ImageView ivPhoto3;
    @NonNull
    public final android.widget.ImageView ivPhotoBack;
    @NonNull
    public final android.widget.ImageView ivPhotoFront;
    @NonNull
    public final android.widget.LinearLayout llVerifyQuestion;
    @Nullable
    private final com.quaretra.app.databinding.ActionBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.quaretra.app.my.authentication.AuthenticationContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The suffixes do not follow the source ids: mCallback25 to mCallback30 carry ids 1 to 6 in
     * order. The constructor's assignments and the switch use the id, so a new listener needs a
     * matching case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityAuthenticationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        // Fills all 17 slots in one walk of the tree. Each cast below relies on the slot numbers
        // set in the static block; a mismatched slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnExchange = (android.widget.Button) bindings[6];
        // Views found by tag have that tag cleared once they are cast. The id-only views keep
        // theirs untouched.
        this.btnExchange.setTag(null);
        this.etId = (android.widget.EditText) bindings[10];
        this.etName = (android.widget.EditText) bindings[9];
        this.ivPhoto = (android.widget.ImageView) bindings[16];
        this.ivPhoto1 = (android.widget.ImageView) bindings[11];
        this.ivPhoto2 = (android.widget.ImageView) bindings[13];
        this.ivPhoto3 = (android.widget.ImageView) bindings[15];
        this.ivPhotoBack = (android.widget.ImageView) bindings[14];
        this.ivPhotoFront = (android.widget.ImageView) bindings[12];
        this.llVerifyQuestion = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (com.quaretra.app.databinding.ActionBarBinding) bindings[7];
        // Registers the action bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 5);
        // Replaces the all-ones initial flags with 0x2, so the first pass wires all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1. No binding step tests that
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The included action bar is invalidated too, so its bindings rerun in the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock before the included binding is asked.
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
        // Only view is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.quaretra.app.my.authentication.AuthenticationContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.my.authentication.AuthenticationContract.View View) {
        this.mView = View;
        synchronized(this) {
            // No check in executeBindings tests bit 0x1, so this pass leaves this binding's views
            // alone. The listeners already read mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.my.authentication.AuthenticationContract.View getView() {
        return mView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the bits out under the lock, so a setter running during the pass marks them
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.my.authentication.AuthenticationContract.View view = mView;

        // Runs only on a full invalidation. Example: setView on a bound screen gives flags 0x1,
        // and 0x1 & 0x2 = 0, so the listeners attached earlier stay and keep working.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener, source id and code for each view: btnExchange 6 and 4, mboundView1 1 and
            // 6, mboundView2 2 and 0, mboundView3 3 and 1, mboundView4 4 and 2, mboundView5 5 and
            // 3.
            this.btnExchange.setOnClickListener(mCallback30);
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
        }
        // Runs the included action bar's pending bindings within this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView4 runs mCallback28, whose id is 4, so case 4 calls
        // onViewClick(2). An id with no case does nothing.
        switch(sourceId) {
            // Source id 3 comes from mboundView3 and sends code 1.
            case 3: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.authentication.AuthenticationContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // A click with no view set is ignored; the same local reference is checked and
                // then used.
                if (viewJavaLangObjectNull) {


                    view.onViewClick(1);
                }
                break;
            }
            // Source id 6 comes from btnExchange and sends code 4.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.my.authentication.AuthenticationContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onViewClick(4);
                }
                break;
            }
            // Source id 4 comes from mboundView4 and sends code 2.
            case 4: {
                // localize variables for thread safety
                // view
                com.quaretra.app.my.authentication.AuthenticationContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onViewClick(2);
                }
                break;
            }
            // Source id 1 comes from mboundView1, the LinearLayout, and sends code 6.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.my.authentication.AuthenticationContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onViewClick(6);
                }
                break;
            }
            // Source id 2 comes from mboundView2 and sends code 0.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.my.authentication.AuthenticationContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onViewClick(0);
                }
                break;
            }
            // Source id 5 comes from mboundView5, the TextView, and sends code 3.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.my.authentication.AuthenticationContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onViewClick(3);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and creates the binding, so root and attachToRoot
        // behave as with LayoutInflater.
        return (ActivityAuthenticationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so this path also goes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding is allowed only on this layout's root, which carries this tag; any other view
        // throws.
        if (!"layout/activity_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthenticationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
