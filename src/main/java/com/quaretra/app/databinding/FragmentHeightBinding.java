/*
 * Binds the height screen's layout to a HeightContract.View and a pickMode flag. pickMode switches
 * the visible controls: when it is true the picker layout is hidden and the next view is shown,
 * and when it is false the reverse holds. The three click listeners share one dispatcher,
 * _internalCallbackOnClick, which maps source ids 1, 2 and 3 to calls on the view bound at click
 * time. The height text view and the WheelView selector are exposed as public fields, and no
 * binding here writes to them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quaretra.app.BR;
import com.quaretra.app.R;

public class FragmentHeightBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // height_view and selector have no binding expression, so they are found by id and placed
        // at indices 5 and 6, after the five tagged views.
        sViewsWithIds.put(R.id.height_view, 5);
        sViewsWithIds.put(R.id.selector, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout pickerLayout;
    @NonNull
    private final TextView previousView;
    @NonNull
    private final TextView commitView;
    @NonNull
    private final TextView nextView;
    @NonNull
    public final TextView heightView;
    @NonNull
    public final WheelView selector;
    // variables
    @Nullable
    private com.quaretra.app.register.height.HeightContract.View mView;
    @Nullable
    private boolean mPickMode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPreviousCallback;
    @Nullable
    private final android.view.View.OnClickListener mCommitCallback;
    @Nullable
    private final android.view.View.OnClickListener mNextCallback;

    /**
     * Bits: 0x1 view, 0x2 pickMode, 0x4 full refresh. The view bit updates no view, since the view
     * is read only on click.
     */
    private long mDirtyFlags = -1L;

    public FragmentHeightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven views at indices 0 to 6; the casts below must match the layout's view types at
        // those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commitView = (TextView) bindings[3];
        this.commitView.setTag(null);
        // heightView and selector were found by id, so no marker tag is cleared for them.
        this.heightView = (TextView) bindings[5];
            this.nextView = (TextView) bindings[4];
        this.nextView.setTag(null);
        this.pickerLayout = (LinearLayout) bindings[1];
        this.pickerLayout.setTag(null);
        this.previousView = (TextView) bindings[2];
        this.previousView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selector = (WheelView) bindings[6];
        // Stores this binding as the root's tag, replacing the layout tag that bind checked.
        setRootTag(root);
        // listeners
        mPreviousCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCommitCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mNextCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings, 0x6 and 0x4, so it alone
                // causes a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.view == variableId) {
            setView((com.quaretra.app.register.height.HeightContract.View) variable);
        }
        else if (BR.pickMode == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException and any
            // other type throws ClassCastException.
            setPickMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.register.height.HeightContract.View View) {
        // The value is stored before its dirty bit is set, so the rebind requested below sees it.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.register.height.HeightContract.View getView() {
        return mView;
    }
    public void setPickMode(boolean PickMode) {
        this.mPickMode = PickMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pickMode);
        super.requestRebind();
    }
    public boolean getPickMode() {
        return mPickMode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.register.height.HeightContract.View view = mView;
        boolean pickMode = mPickMode;
        // Both start at 0, which equals View.VISIBLE, but they are applied only inside the same
        // 0x6 check that assigns them.
        int pickModeViewVISIBLEViewGONE = 0;
        int pickModeViewGONEViewVISIBLE = 0;

        // Example: setPickMode(true) sets 0x2, so the picker layout gets GONE and the next view
        // VISIBLE; with false the picker is shown and the next view is hidden. The two values are
        // always opposite.
        if ((dirtyFlags & 0x6L) != 0) {


            // read pickMode ? View.VISIBLE : View.GONE
            pickModeViewVISIBLEViewGONE = ((pickMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pickMode ? View.GONE : View.VISIBLE
            pickModeViewGONEViewVISIBLE = ((pickMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.pickerLayout.setVisibility(pickModeViewGONEViewVISIBLE);
            this.nextView.setVisibility(pickModeViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the three listeners, so they are installed once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.previousView.setOnClickListener(mPreviousCallback);
            this.commitView.setOnClickListener(mCommitCallback);
            this.nextView.setOnClickListener(mNextCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the three OnClickListener instances made in the constructor; an id
        // matching no case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.register.height.HeightContract.View view = mView;


                viewJavaLangObjectNull = (view) != (null);
                // With no view bound, the click is dropped; the same check guards each case.
                if (viewJavaLangObjectNull) {


                    view.commit();
                }
                break;
            }
            // Id 3, the next view's click, calls the same commit as id 2.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.register.height.HeightContract.View view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.commit();
                }
                break;
            }
            // Id 1 is the previous view's click.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.register.height.HeightContract.View view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.previous();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for the inflated
        // root.
        return DataBindingUtil.<FragmentHeightBinding>inflate(inflater, com.quaretra.app.R.layout.fragment_height, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied; the result
        // then goes through the tag check in bind.
        return bind(inflater.inflate(com.quaretra.app.R.layout.fragment_height, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException that shows its tag.
        if (!"layout/fragment_height_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHeightBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): pickMode
        flag 2 (0x4L): null
    flag mapping end*/
}
