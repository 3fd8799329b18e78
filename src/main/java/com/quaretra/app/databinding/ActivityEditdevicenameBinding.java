/*
 * Binds the edit-device-name layout to an EditDeviceNameContract.View, looking up the exchange
 * button, the et_num EditText, the root LinearLayout and an included action bar binding. setView
 * stores the view and requests a rebind, while executeBindings attaches the single click listener
 * only on a full invalidation and then rebinds the action bar. A tap on the button reaches
 * _internalCallbackOnClick, which calls onViewClick(0) on the view set at that moment. The action
 * bar is invalidated, rebound and given the lifecycle owner together with this binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.my.activity.EditDeviceNameContract;

public class ActivityEditdevicenameBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, button at 1, the included action_bar binding at 2 and et_num at
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"action_bar"},
                new int[] {2},
                new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        // et_num is found by its id and has no binding expression, so the constructor exposes it
        // but does not clear its tag as it does for the others.
        sViewsWithIds.put(R.id.et_num, 3);
    }
    // views
    @NonNull
    public final Button btnExchange;
    @NonNull
    public final EditText etNum;
    @Nullable
    private final ActionBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // variables
    @Nullable
    private EditDeviceNameContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    // runtime
    private long mDirtyFlags = -1;
    // java constructor
    public ActivityEditdevicenameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnExchange = (Button) bindings[1];
        this.btnExchange.setTag(null);
        this.etNum = (EditText) bindings[3];
        this.mboundView0 = (ActionBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The dirty flags start with every bit set, and this narrows them to 0x2 so the first pass
        // attaches the click listener; the listener's id 1 is never read, as there is only one.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings tests.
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
            setView((EditDeviceNameContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable EditDeviceNameContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so a new view leads to a rebind that
            // leaves the button untouched; the click handler reads mView when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public EditDeviceNameContract.View getView() {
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
            // Bits are taken and cleared under the lock so any set by a later setter stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        EditDeviceNameContract.View view = mView;


        // Attached once per full invalidation; the same listener object serves every later view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnExchange.setOnClickListener(mCallback35);
        }
        // Lets the included action bar run its own pending bindings on each pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        EditDeviceNameContract.View view = mView;


        boolean viewJavaLangObjectNull = false;


        // mView is read once into a local so a concurrent setView(null) cannot slip in between
        // check and call; with no view set the tap does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {






            view.onViewClick(0);
        }
    }
    @NonNull
    public static ActivityEditdevicenameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditdevicenameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditdevicenameBinding>inflate(inflater, R.layout.activity_editdevicename, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditdevicenameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditdevicenameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_editdevicename, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditdevicenameBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditdevicenameBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, or none, throws.
        if (!"layout/activity_editdevicename_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditdevicenameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
