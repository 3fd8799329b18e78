/*
 * Binds the scanning screen: a LinearLayout root with an included action bar, a photo button and a
 * FrameLayout container exposed to callers. A tap on the photo button goes through one shared
 * click callback and calls onViewClick(0) on the stored ScanningContract.View. setView sets bit 1
 * of the dirty flags and requests a rebind; invalidateAll sets bit 2. executeBindings attaches the
 * button's listener only when bit 2 is set, then runs the included action bar's pass. The callback
 * reads mView when the tap happens, so a view set later is still reached.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.my.wallet.scan.ScanningContract;

public class ActivityScanningBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnPhoto;
    public final FrameLayout flMyContainer;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final ActionBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private ScanningContract.View mView;
    /**
     * Bit 1 means the view changed, bit 2 a full invalidate; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityScanningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 4 slots: 0 the root, 1 the photo button, 2 the action bar binding, 3 the
        // container.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnPhoto = (Button) bindings[1];
        // The button has a click expression, so it is located by its layout tag, which is then
        // cleared; the container is found by id.
        this.btnPhoto.setTag(null);
        this.flMyContainer = (FrameLayout) bindings[3];
        this.mboundView0 = (ActionBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll queues the first pass that attaches it.
        this.mCallback100 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // The root's one include, "action_bar", goes into slot 2.
        sIncludes.setIncludes(0, new String[]{"action_bar"}, new int[]{2}, new int[]{R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_my_container, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: flags start at 2 here; setView adds bit 1 for 3; 3 & 2 is nonzero, so the
            // pass attaches the listener and resets to 0.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child as well, so both bind in the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.view:
                setView((ScanningContract.View) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(@Nullable ScanningContract.View View) {
        this.mView = View;
        // Taking the lock keeps this bit from being wiped by a pass that is zeroing the flags at
        // the same moment.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of BR.view before a rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public ScanningContract.View getView() {
        return this.mView;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScanningContract.View view = this.mView;
        // Only bit 2 reattaches the listener; a view change alone leaves 1 & 2 = 0 and skips it.
        if ((dirtyFlags & 2) != 0) {
            this.btnPhoto.setOnClickListener(this.mCallback100);
        }
        executeBindingsOn(this.mboundView0);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Looked up on each tap; a null view makes the tap a no-op. There is only callback id 1,
        // so sourceId is ignored.
        ScanningContract.View view = this.mView;
        boolean viewJavaLangObjectNull = view != null;
        if (viewJavaLangObjectNull) {
            // Passes 0 as the argument to onViewClick.
            view.onViewClick(0);
        }
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_scanning under root and returns the binding DataBindingUtil builds for
        // it.
        return (ActivityScanningBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scanning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate that still goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_scanning, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScanningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag throws rather than binding the wrong layout.
        if ("layout/activity_scanning_0".equals(view.getTag())) {
            return new ActivityScanningBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
