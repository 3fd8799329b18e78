/*
 * Binds the ride screen: a RelativeLayout root with an included action bar, an action button, a
 * map view and a wave view. A tap on the button goes through one shared click callback into
 * _internalCallbackOnClick, which calls start() on the stored RideContract.View. setView sets bit
 * 1 and asks for a rebind, while invalidateAll sets bit 2. executeBindings attaches the click
 * listener only when bit 2 is set, so a new view alone does not reattach it. The callback reads
 * mView at click time, so replacing the view takes effect on the next tap.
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
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.ride.RideContract;
import com.quaretra.app.ui.customize.WaveView;

public class ActivityRideBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnAction;
    public final MapView map;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final ActionBarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    public final WaveView waveView;
    private RideContract.View mView;
    /**
     * Bit 1 marks a changed view, bit 2 a full invalidate; only bit 2 is tested in
     * executeBindings.
     */
    private long mDirtyFlags;

    public ActivityRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 5 slots: 0 the root, 1 the button, 2 the action bar binding, 3 the map, 4 the wave
        // view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAction = (Button) bindings[1];
        // The button carries a click expression, so its tag is cleared here; the map and wave view
        // are found by id instead.
        this.btnAction.setTag(null);
        this.map = (MapView) bindings[3];
        this.mboundView0 = (ActionBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.waveView = (WaveView) bindings[4];
        setRootTag(root);
        // Built before invalidateAll, so the listener exists when the first pass attaches it.
        this.mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(5);
        // The root's single include, "action_bar", goes into slot 2.
        sIncludes.setIncludes(0, new String[]{"action_bar"}, new int[]{2}, new int[]{R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.wave_view, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction the flags are 2; setView makes them 2|1 = 3; the pass
            // sees 3 & 2 = 2 and attaches the listener, then resets to 0.
            this.mDirtyFlags = 2;
        }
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
                setView((RideContract.View) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(@Nullable RideContract.View View) {
        this.mView = View;
        // Marks bit 1 under the lock so it can't be lost to a pass zeroing the flags at the same
        // time.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property observers that BR.view changed before the rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public RideContract.View getView() {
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
        RideContract.View view = this.mView;
        // True on the first pass and after invalidateAll; a later setView alone leaves flags of 1,
        // and 1 & 2 = 0 skips this.
        if ((dirtyFlags & 2) != 0) {
            this.btnAction.setOnClickListener(this.mCallback15);
        }
        executeBindingsOn(this.mboundView0);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at tap time; with no view set the tap does nothing. Only callback id 1 exists, so
        // sourceId is not checked.
        RideContract.View view = this.mView;
        boolean viewJavaLangObjectNull = view != null;
        if (viewJavaLangObjectNull) {
            view.start();
        }
    }

    @NonNull
    public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_ride under root and returns the binding DataBindingUtil builds for it.
        return (ActivityRideBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_ride, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's marker tag throws instead of being bound.
        if ("layout/activity_ride_0".equals(view.getTag())) {
            return new ActivityRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
