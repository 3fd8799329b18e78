/*
 * Binds one device row of item_link_bracelet_new. It shows the device's display text in tvName and
 * sends row and button clicks, with the current BleDevices, to a LinkBraceletContract.View.
 * setDevice and setView store their values, set a dirty bit and request a rebind. setDevice also
 * registers the device as observed field 0, so a BR._all change on it sets the device bit again
 * through onFieldChange. executeBindings reads the bits once: bit 4 attaches both click listeners,
 * and bit 1 or 4 refreshes the name text. The ten statistic and status text views are only mapped
 * and exposed for callers to fill.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.link.LinkBraceletContract;
import com.quaretra.app.model.BleDevices;

public class ItemLinkBraceletNewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions, and each is pinned to its slot in the
     * bindings array. Slots 0 to 2 hold the tagged root, name and button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.onlineTv, 3);
        sViewsWithIds.put(R.id.tv_qt_step, 4);
        sViewsWithIds.put(R.id.tv_qt_ride, 5);
        sViewsWithIds.put(R.id.tv_qt_calorie, 6);
        sViewsWithIds.put(R.id.tv_zt_step, 7);
        sViewsWithIds.put(R.id.tv_zt_ride, 8);
        sViewsWithIds.put(R.id.tv_zt_calorie, 9);
        sViewsWithIds.put(R.id.tv_jt_step, 10);
        sViewsWithIds.put(R.id.tv_jt_ride, 11);
        sViewsWithIds.put(R.id.tv_jt_calorie, 12);
    }

    @NonNull
    public final Button btnOnline;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView onlineTv;
    @NonNull
    public final TextView tvJtCalorie;
    @NonNull
    public final TextView tvJtRide;
    @NonNull
    public final TextView tvJtStep;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQtCalorie;
    @NonNull
    public final TextView tvQtRide;
    @NonNull
    public final TextView tvQtStep;
    @NonNull
    public final TextView tvZtCalorie;
    @NonNull
    public final TextView tvZtRide;
    @NonNull
    public final TextView tvZtStep;
    @Nullable
    private final View.OnClickListener btnOnlineClickListener;
    @Nullable
    private final View.OnClickListener llLayoutClickListener;
    @Nullable
    private BleDevices device;
    @Nullable
    private LinkBraceletContract.View view;
    /**
     * Bit 1 is the device, bit 2 the view and bit 4 invalidate-all. The constructor's
     * invalidateAll replaces the all-ones start value with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemLinkBraceletNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setDevice uses as local field id 0.
        super(bindingComponent, root, 1);
        // There are 13 slots: tagged views at 0 to 2 and id-only views at 3 to 12. Only the tagged
        // views have their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnOnline = (Button) bindings[2];
        this.btnOnline.setTag(null);
        this.llLayout = (LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.onlineTv = (TextView) bindings[3];
        this.tvJtCalorie = (TextView) bindings[12];
        this.tvJtRide = (TextView) bindings[11];
        this.tvJtStep = (TextView) bindings[10];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvQtCalorie = (TextView) bindings[6];
        this.tvQtRide = (TextView) bindings[5];
        this.tvQtStep = (TextView) bindings[4];
        this.tvZtCalorie = (TextView) bindings[9];
        this.tvZtRide = (TextView) bindings[8];
        this.tvZtStep = (TextView) bindings[7];
        this.setRootTag(root);
        // The source id picks the branch in _internalCallbackOnClick: 2 for the button and 1 for
        // the whole row.
        this.btnOnlineClickListener = new OnClickListener(this, 2);
        this.llLayoutClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the next pass sees exactly 4, which covers both the
            // listener step and the name step.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the device or the view. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.device == variableId) {
            this.setDevice((BleDevices) variable);
        } else if (BR.view == variableId) {
            this.setView((LinkBraceletContract.View) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Nullable
    public BleDevices getDevice() {
        return this.device;
    }

    public void setDevice(@Nullable BleDevices device) {
        // The listener moves from the old device to the new one before the field is stored, so
        // changes on a replaced device no longer reach onFieldChange.
        this.updateRegistration(0, device);
        this.device = device;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Nullable
    public LinkBraceletContract.View getView() {
        return this.view;
    }

    public void setView(@Nullable LinkBraceletContract.View view) {
        this.view = view;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings. The click handler reads the view field
            // when the click happens.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the device, is observed. Its changes go to onChangeDevice, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeDevice((BleDevices) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDevice(BleDevices device, int fieldId) {
        // Only BR._all marks the device dirty. Other property ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String deviceDisplay = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BleDevices device = this.device;
        LinkBraceletContract.View view = this.view;
        // Mask 5 joins the device bit and the invalidate bit. For example, setDevice alone leaves
        // flags at 1; 1 & 5 = 1, so the name is refreshed, while 1 & 4 = 0 leaves the listeners
        // untouched.
        long deviceDirty = dirtyFlags & 5L;
        // If the device is null, deviceDisplay stays null, and that null is still passed to tvName
        // below.
        if (deviceDirty != 0L && device != null) {
            deviceDisplay = device.getDisplay();
        }

        // Both listeners are attached only on a full invalidate, which the constructor always
        // queues.
        if ((dirtyFlags & 4) != 0) {
            this.btnOnline.setOnClickListener(this.btnOnlineClickListener);
            this.llLayout.setOnClickListener(this.llLayoutClickListener);
        }

        if (deviceDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvName, deviceDisplay);
        }

    }

    /**
     * The first block loads view and device when the click happens and returns at once for an
     * unknown source id. The second block calls the contract method for that source. For example,
     * a tap on llLayout (id 1) with a view set calls onTapBleDevice with the current device, which
     * may be null. If no view is set, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean hasView;
        LinkBraceletContract.View view;
        BleDevices device;
        resolve:
        {
            switch (sourceId) {
                case 1:
                    view = this.view;
                    device = this.device;
                    if (view != null) {
                        hasView = true;
                        break resolve;
                    }
                    break;
                case 2:
                    view = this.view;
                    device = this.device;
                    if (view != null) {
                        hasView = true;
                        break resolve;
                    }
                    break;
                default:
                    return;
            }

            // This is reached only when the selected case found a null view.
            hasView = false;
        }

        if (hasView) {
            switch (sourceId) {
                case 1:
                    view.onTapBleDevice(device);
                    break;
                case 2:
                    view.connectDevice(device);
            }
        }

    }

    @NonNull
    public static ItemLinkBraceletNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_link_bracelet_new into the optional parent and returns it
        // as this binding type.
        return (ItemLinkBraceletNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_link_bracelet_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLinkBraceletNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.item_link_bracelet_new, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLinkBraceletNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws RuntimeException.
        if (!"layout/item_link_bracelet_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemLinkBraceletNewBinding(bindingComponent, view);
        }
    }
}
