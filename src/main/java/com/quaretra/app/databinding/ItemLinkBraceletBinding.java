/*
 * Binds a BleDevices value and a LinkBraceletContract.View to a row of thirteen views: the
 * device's display name, step, riding and calorie texts for today, yesterday and the day before, a
 * connect button, and a click on the whole row. The device and its three SportInfo children are
 * observed in four slots, and a change on any of them sets that object's own dirty bit through
 * onFieldChange. executeBindings then recomputes and writes only the groups whose masks match
 * those bits. The day texts come from the view's formatting methods, and the two numbered click
 * callbacks call back into the view with the current device. Without a view, only the display name
 * is filled in and clicks do nothing.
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
import com.quaretra.app.model.SportInfo;

/**
 * Implementing the listener routes both click callbacks into _internalCallbackOnClick, tagged with
 * their source id.
 */
public class ItemLinkBraceletBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.onlineTv, 12);
    }

    @NonNull
    public final Button btnOnline;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView onlineTv;
    /**
     * mCallback130 has source id 1 and is attached to the root row; mCallback131 has id 2 and is
     * attached to btnOnline.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private BleDevices mDevice;
    @Nullable
    private LinkBraceletContract.View mView;
    /**
     * The bits are 0x1 today, 0x2 device, 0x4 yesterday, 0x8 beforeYesterday, 0x10 view and 0x20
     * everything. The masks below combine them; for example, 0x36 matches yesterday, device, view
     * or everything.
     */
    private long mDirtyFlags = -1L;

    public ItemLinkBraceletBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The 4 counts the observable slots: 0 today, 1 device, 2 yesterday and 3 beforeYesterday,
        // the same as the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnOnline = (Button) bindings[2];
        this.btnOnline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.onlineTv = (TextView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        // The callbacks are final and are attached only in executeBindings under bit 0x20, which
        // only invalidateAll sets, so they are attached once rather than on every pass.
        mCallback131 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask that executeBindings tests, so the first pass writes
            // all the texts and attaches the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((BleDevices) variable);
        } else if (BR.view == variableId) {
            setView((LinkBraceletContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable BleDevices Device) {
        // Slot 1 now listens to the new device, so later property changes on it reach
        // onChangeDevice.
        updateRegistration(1, Device);
        this.mDevice = Device;
        synchronized (this) {
            // Bit 0x2 is part of every text mask (0x22, 0x33, 0x36, 0x3a), so a new device
            // refreshes the name and all three days.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Nullable
    public BleDevices getDevice() {
        return mDevice;
    }

    public void setView(@Nullable LinkBraceletContract.View View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x10 is part of the three day masks but not 0x22, so a new view refreshes the
            // day texts and leaves the display name as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }


    @Nullable
    public LinkBraceletContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case hands a slot to its handler. A true return means a dirty bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceToday((com.quaretra.app.model.SportInfo) object, fieldId);
            case 1:
                return onChangeDevice((BleDevices) object, fieldId);
            case 2:
                return onChangeDeviceYesterday((com.quaretra.app.model.SportInfo) object, fieldId);
            case 3:
                return onChangeDeviceBeforeYesterday((com.quaretra.app.model.SportInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeviceToday(com.quaretra.app.model.SportInfo DeviceToday, int fieldId) {
        // Only a whole-object change (BR._all) on today's SportInfo counts here; a notification
        // for a single property returns false and sets nothing.
        if (fieldId == com.quaretra.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides whole-device changes, the device's own today, yesterday and beforeYesterday
     * notifications set only that day's bit. For example, BR.yesterday sets 0x4, which matches
     * mask 0x36 but not 0x33, 0x3a or 0x22, so only views 6 to 8 are rewritten.
     */
    private boolean onChangeDevice(BleDevices Device, int fieldId) {
        if (fieldId == com.quaretra.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.beforeYesterday) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.yesterday) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.today) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceYesterday(com.quaretra.app.model.SportInfo DeviceYesterday, int fieldId) {
        if (fieldId == com.quaretra.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceBeforeYesterday(com.quaretra.app.model.SportInfo DeviceBeforeYesterday, int fieldId) {
        if (fieldId == com.quaretra.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a notification that arrives during
            // this pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceDisplay = null;
        BleDevices device = mDevice;
        String viewGetRidingTextDeviceYesterday = null;
        com.quaretra.app.model.SportInfo deviceYesterday = null;
        String viewGetStepTextDeviceBeforeYesterday = null;
        LinkBraceletContract.View view = mView;
        String viewGetCalorieTextDeviceBeforeYesterday = null;
        com.quaretra.app.model.SportInfo deviceBeforeYesterday = null;
        String viewGetCalorieTextDeviceToday = null;
        com.quaretra.app.model.SportInfo deviceToday = null;
        String viewGetCalorieTextDeviceYesterday = null;
        String viewGetStepTextDeviceYesterday = null;
        String viewGetRidingTextDeviceBeforeYesterday = null;
        String viewGetStepTextDeviceToday = null;
        String viewGetRidingTextDeviceToday = null;

        // 0x3f is the union of all six bits, so none of the reads below run when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {
                // read device.today
                if (device != null) {
                    deviceToday = device.getToday();
                }
                // The registration is refreshed on every pass that reads today, so if the device
                // returns a new SportInfo object, the new one is watched in place of the old.
                updateRegistration(0, deviceToday);


                // With a null view these texts stay null. The formatters receive null when device
                // is null or getToday returns null, so they must accept it.
                if (view != null) {
                    // read view.getCalorieText(device.today)
                    viewGetCalorieTextDeviceToday = view.getCalorieText(deviceToday);
                    // read view.getRidingText(device.today)
                    viewGetRidingTextDeviceToday = view.getRidingText(deviceToday);
                    // read view.getStepText(device.today)
                    viewGetStepTextDeviceToday = view.getStepText(deviceToday);
                }
            }


            if ((dirtyFlags & 0x36L) != 0) {


                if (device != null) {
                    // read device.yesterday
                    deviceYesterday = device.getYesterday();
                }
                // Same pattern for yesterday in slot 2; its change sets bit 0x4, which this
                // block's mask 0x36 includes.
                updateRegistration(2, deviceYesterday);


                if (view != null) {
                    // read view.getRidingText(device.yesterday)
                    viewGetRidingTextDeviceYesterday = view.getRidingText(deviceYesterday);
                    // read view.getCalorieText(device.yesterday)
                    viewGetCalorieTextDeviceYesterday = view.getCalorieText(deviceYesterday);
                    // read view.getStepText(device.yesterday)
                    viewGetStepTextDeviceYesterday = view.getStepText(deviceYesterday);
                }
            }


            if ((dirtyFlags & 0x3aL) != 0) {


                if (device != null) {
                    // read device.beforeYesterday
                    deviceBeforeYesterday = device.getBeforeYesterday();
                }
                // Slot 3 follows the same pattern with bit 0x8, which mask 0x3a includes.
                updateRegistration(3, deviceBeforeYesterday);


                if (view != null) {
                    // read view.getCalorieText(device.beforeYesterday)
                    viewGetCalorieTextDeviceBeforeYesterday = view.getCalorieText(deviceBeforeYesterday);
                    // read view.getStepText(device.beforeYesterday)
                    viewGetStepTextDeviceBeforeYesterday = view.getStepText(deviceBeforeYesterday);
                    // read view.getRidingText(device.beforeYesterday)
                    viewGetRidingTextDeviceBeforeYesterday = view.getRidingText(deviceBeforeYesterday);
                }
            }
            // The display name depends only on the device and the full-refresh bit, not on the
            // view, so it is filled in even while the view is null.
            if ((dirtyFlags & 0x22L) != 0) {


                if (device != null) {
                    // read device.display
                    deviceDisplay = device.getDisplay();
                }

            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callbacks read mView and mDevice when a click happens, so later setters never
            // need to attach them again.
            this.btnOnline.setOnClickListener(mCallback131);
            this.mboundView0.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, deviceDisplay);
        }
        // Today's group goes to views 9 to 11, yesterday's to 6 to 8 and the day before's to 3 to
        // 5, each in the order steps, riding, calories.
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewGetRidingTextDeviceToday);
            TextViewBindingAdapter.setText(this.mboundView11, viewGetCalorieTextDeviceToday);
            TextViewBindingAdapter.setText(this.mboundView9, viewGetStepTextDeviceToday);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewGetStepTextDeviceBeforeYesterday);
            TextViewBindingAdapter.setText(this.mboundView4, viewGetRidingTextDeviceBeforeYesterday);
            TextViewBindingAdapter.setText(this.mboundView5, viewGetCalorieTextDeviceBeforeYesterday);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewGetStepTextDeviceYesterday);
            TextViewBindingAdapter.setText(this.mboundView7, viewGetRidingTextDeviceYesterday);
            TextViewBindingAdapter.setText(this.mboundView8, viewGetCalorieTextDeviceYesterday);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // view
        LinkBraceletContract.View view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // device
        BleDevices device = mDevice;


        // sourceId 1 is the row click and 2 is the button. The device passed is whatever mDevice
        // holds at click time and may be null. With no view set, the click is dropped.
        switch (sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.onTapBleDevice(device);
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.connectDevice(device);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemLinkBraceletBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that is registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLinkBraceletBinding>inflate(inflater, R.layout.item_link_bracelet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLinkBraceletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.item_link_bracelet, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLinkBraceletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the item_link_bracelet layout marker; any other view is rejected
        // with a RuntimeException.
        if (!"layout/item_link_bracelet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinkBraceletBinding(bindingComponent, view);
    }


}
