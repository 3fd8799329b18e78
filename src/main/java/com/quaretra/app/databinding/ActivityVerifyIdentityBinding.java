/*
 * Connects the verify-identity screen's views to a VerifyIdentityContract.View. The constructor
 * finds the views in the inflated tree, registers the included action bar binding and wraps three
 * click sources in OnClickListener objects. It then marks everything dirty so that the first
 * executeBindings attaches those listeners. Clicks come back through _internalCallbackOnClick by
 * source id and call the current mView, so setView may run before or after binding. mDirtyFlags is
 * the shared state: setters set bits under the lock, and executeBindings takes and clears them in
 * one step. The action bar binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.my.verify.VerifyIdentityContract;

public class ActivityVerifyIdentityBinding extends ViewDataBinding implements OnClickListener.Listener {

@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 0, the root, includes the action_bar layout, and its
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {5},
            new int[] {R.layout.action_bar});
        // Views that carry an id but no expression get fixed slots 6, 7 and 8, which are the
        // indices read back from the bindings array in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.problem_view, 7);
        sViewsWithIds.put(R.id.answer, 8);
    }
    // views
    @NonNull
    public final EditText answer;
    @NonNull
    public final Button btnExchange;
    @Nullable
    private final ActionBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final LinearLayout phone;
    @NonNull
    public final Spinner problemView;
    @NonNull
    public final LinearLayout questions;
    // variables
    @Nullable
    private VerifyIdentityContract.View mView;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityVerifyIdentityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 9 indexed by slot, so the casts below depend on these numbers
        // matching the static tables; for example, answer comes from slot 8 because R.id.answer
        // was mapped to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.answer = (EditText) bindings[8];
        this.btnExchange = (Button) bindings[4];
        // Views located by their layout tag have that tag cleared once found, while the views
        // located by id (answer, phone, problemView) keep theirs.
        this.btnExchange.setTag(null);
        this.mboundView0 = (ActionBarBinding) bindings[5];
        // Registers the action bar binding in slot 5 as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.phone = (LinearLayout) bindings[6];
        this.problemView = (Spinner) bindings[7];
        this.questions = (LinearLayout) bindings[2];
        this.questions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        // Sets the 0x2 flag so that the first binding pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing clears a pending 0x1 bit, but executeBindings tests
                // only 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // The included action bar is reset as well so that its own bindings rerun.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is set or if the action bar binding
            // still has pending work.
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
            // Returns false for any id other than BR.view, so the caller can tell the variable was
            // ignored.
            if (BR.view == variableId) {
                setView((VerifyIdentityContract.View) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setView(@Nullable VerifyIdentityContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test; clicks read mView directly, so a
            // new view takes effect on the next click even before a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public VerifyIdentityContract.View getView() {
        return mView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included action bar so that both bindings follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyIdentityContract.View view = mView;
        // Listeners are attached only on a full invalidation (0x2), not when only the view
        // changes, because the listener objects stay the same and look up mView themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnExchange.setOnClickListener(mCallback62);
            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback61);
        }
        // The included action bar's bindings run after this layout's own.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 does nothing; in each case the click is dropped while mView
        // is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                VerifyIdentityContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.switchToProblem();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                VerifyIdentityContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.switchToPhone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                VerifyIdentityContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.commit();
                }
                break;
            }
        }
    }
    public static ActivityVerifyIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the same applies to the other overloads that omit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVerifyIdentityBinding>inflate(inflater, R.layout.activity_verify_identity, root, attachToRoot, bindingComponent);
    }
    public static ActivityVerifyIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyIdentityBinding inflate(LayoutInflater inflater,
                                                        DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check applies here
        // too.
        View root = inflater.inflate(R.layout.activity_verify_identity, null, false);
        return bind(root, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyIdentityBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyIdentityBinding bind(@NonNull View root, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this string, including a null tag, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_verify_identity_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityVerifyIdentityBinding(bindingComponent, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
