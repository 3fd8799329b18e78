/*
 * Binds the edit-transaction-password layout to an EditTransPwdContract.View, looking up an
 * exchange button, two clickable LinearLayout rows, the root LinearLayout and an included action
 * bar binding. A full invalidation attaches three click listeners, each built with its own source
 * id. All three route into one _internalCallbackOnClick that switches on that id and passes an
 * integer to the view's onViewClick. setView only records the view, which clicks read when they
 * fire. The action bar is invalidated, rebound and given the lifecycle owner along with this
 * binding.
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
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.my.activity.EditTransPwdContract;

public class ActivityEdittranspwdBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the two rows at 1 and 2, the button at 3 and the included
        // action_bar binding at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"action_bar"},
                new int[] {4},
                new int[] {R.layout.action_bar});
        // No view is looked up by id in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btnExchange;
    @Nullable
    private final ActionBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // variables
    @Nullable
    private EditTransPwdContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    // runtime
    private long mDirtyFlags = -1;
    // java constructor
    public ActivityEdittranspwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnExchange = (Button) bindings[3];
        this.btnExchange.setTag(null);
        this.mboundView0 = (ActionBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are what _internalCallbackOnClick switches on; executeBindings
        // pairs them with row 1, row 2 and the button respectively.
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The dirty flags start with every bit set; this narrows them to 0x2 so the first pass
        // attaches all three listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings tests, so this
                // forces all three listeners to be attached again.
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
        // Pending work in the included action bar counts too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((EditTransPwdContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable EditTransPwdContract.View View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so setting a view changes no listeners; the
            // click handler reads mView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public EditTransPwdContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any field change is ignored.
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock so any set by a later setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        EditTransPwdContract.View view = mView;


        // Listeners are only attached on a full invalidation; which view they reach is decided
        // when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnExchange.setOnClickListener(mCallback91);
            // Row 1 gets id 1 and row 2 gets id 2, so tapping either row ends in onViewClick(6),
            // while the button, id 3, ends in onViewClick(0).
            this.mboundView1.setOnClickListener(mCallback89);
            this.mboundView2.setOnClickListener(mCallback90);
        }
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; a value outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                EditTransPwdContract.View view = mView;


                // Each case reads mView once into a local so a concurrent setView(null) cannot
                // cause a null call; with no view set the tap is dropped.
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onViewClick(6);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                EditTransPwdContract.View view = mView;


                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onViewClick(6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                EditTransPwdContract.View view = mView;


                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onViewClick(0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityEdittranspwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEdittranspwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEdittranspwdBinding>inflate(inflater, R.layout.activity_edittranspwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEdittranspwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEdittranspwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_edittranspwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEdittranspwdBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEdittranspwdBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, or none, throws.
        if (!"layout/activity_edittranspwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEdittranspwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
