/*
 * Binds one device row. A Device supplies the nickname and whether it is a phone, and that choice
 * picks the nickname icon and the unbind button label. A DevicesContract.View supplies nine
 * activity texts (steps, riding, calories) for day offsets 0, -1 and -2 of that device. setDevice
 * and setView store their object, set a dirty bit and request a rebind; executeBindings then
 * snapshots the bits and updates only the views those bits reach. The three buttons get click
 * listeners that pass the current Device to the edit, connect or disconnect method of the current
 * view, and do nothing while the view is null.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.bracelet.own.DevicesContract;

public class ItemDeviceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.Button btnOnline;
    @NonNull
    public final android.widget.Button btnUntie;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private Device mDevice;
    @Nullable
    private DevicesContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ItemDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 14 slots: the root in slot 0 and thirteen children. With no id map, every view
        // is found by its binding tag, and each setTag(null) below clears that tag once it has
        // been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnEdit = (android.widget.Button) bindings[2];
        this.btnEdit.setTag(null);
        this.btnOnline = (android.widget.Button) bindings[3];
        this.btnOnline.setTag(null);
        this.btnUntie = (android.widget.Button) bindings[4];
        this.btnUntie.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 2);
        mCallback109 = new OnClickListener(this, 3);
        mCallback107 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners, so only a full
                // invalidation re-attaches them. It also falls inside the 0x7 and 0x5 masks, so a
                // full pass recomputes every text as well.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns true only for the device and view ids. A value of the wrong type for a matching id
     * fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((Device) variable);
        }
        else if (BR.view == variableId) {
            setView((DevicesContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the nickname, icon and button label. It also
            // re-queries the nine activity texts, because each of them takes the device as an
            // argument.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Nullable
    public Device getDevice() {
        return mDevice;
    }

    public void setView(@Nullable DevicesContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 on its own reaches only the 0x7 block. A new view therefore refreshes the
            // nine activity texts but leaves the nickname, icon and button label as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public DevicesContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter that runs during the pass
            // ORs its bit into the cleared word and requests another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Device device = mDevice;
        java.lang.String nickname = null;
        android.graphics.drawable.Drawable nicknameDrawableStart = null;
        // the suffix is the day offset passed to the view's text getters
        java.lang.String stepText0 = null;
        java.lang.String untieButtonText = null;
        java.lang.String ridingText0 = null;
        java.lang.String ridingTextMinus2 = null;
        java.lang.String calorieTextMinus2 = null;
        java.lang.String stepTextMinus1 = null;
        java.lang.String ridingTextMinus1 = null;
        java.lang.String stepTextMinus2 = null;
        java.lang.String calorieText0 = null;
        java.lang.String calorieTextMinus1 = null;
        com.quaretra.app.bracelet.own.DevicesContract.View view = mView;
        boolean deviceIsPhone = false;

        // Example: after setView alone, dirtyFlags is 0x2. Since 0x2 & 0x7 is non-zero, the view
        // texts are read; since 0x2 & 0x5 is zero, the device branch and its three writes are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null device leaves deviceIsPhone false and nickname null. The row then shows
                // the bracelet icon, the device unbind text and an empty name.
                if (device != null) {
                    // read device.isPhone
                    deviceIsPhone = device.isPhone();
                    // read device.nickname
                    nickname = device.getNickname();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(deviceIsPhone) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read device.isPhone ? @drawable/ic_phone_orange : @drawable/ic_bracelet_orange
                nicknameDrawableStart = deviceIsPhone ? getDrawableFromResource(mboundView1, R.drawable.ic_phone_orange) : getDrawableFromResource(mboundView1, R.drawable.ic_bracelet_orange);

                // read device.isPhone ? @string/text_unbind_phone : @string/text_unbind_device
                untieButtonText = deviceIsPhone ? btnUntie.getResources().getString(R.string.text_unbind_phone) : btnUntie.getResources().getString(R.string.text_unbind_device);
            }
            // With a null view the nine texts stay null, so the writes below clear those
            // TextViews. The device is passed on as it is and may be null.
            if (view != null) {
                // read view.getCalorieText(device, 0)
                calorieText0 = view.getCalorieText(device, 0);
                // read view.getRidingText(device, -2)
                ridingTextMinus2 = view.getRidingText(device, -2);
                // read view.getStepText(device, -1)
                stepTextMinus1 = view.getStepText(device, -1);
                // read view.getStepText(device, -2)
                stepTextMinus2 = view.getStepText(device, -2);
                // read view.getCalorieText(device, -2)
                calorieTextMinus2 = view.getCalorieText(device, -2);
                // read view.getStepText(device, 0)
                stepText0 = view.getStepText(device, 0);
                // read view.getRidingText(device, 0)
                ridingText0 = view.getRidingText(device, 0);
                // read view.getRidingText(device, -1)
                ridingTextMinus1 = view.getRidingText(device, -1);
                // read view.getCalorieText(device, -1)
                calorieTextMinus1 = view.getCalorieText(device, -1);
            }
        }
        // Listeners are set only on a full invalidation and not on variable changes. They need no
        // rebinding because they read mView and mDevice at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnEdit.setOnClickListener(mCallback107);
            this.btnOnline.setOnClickListener(mCallback108);
            this.btnUntie.setOnClickListener(mCallback109);
        }
        // Uses the same 0x5 mask as the device branch above, so these three writes always use
        // values computed in this same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btnUntie, untieButtonText);
            TextViewBindingAdapter.setDrawableStart(this.mboundView1, nicknameDrawableStart);
            TextViewBindingAdapter.setText(this.mboundView1, nickname);
        }
        // Slots 5 to 13 run through day -2, then -1, then 0. Within each day the order is steps,
        // riding, calories.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, calorieTextMinus1);
            TextViewBindingAdapter.setText(this.mboundView11, stepText0);
            TextViewBindingAdapter.setText(this.mboundView12, ridingText0);
            TextViewBindingAdapter.setText(this.mboundView13, calorieText0);
            TextViewBindingAdapter.setText(this.mboundView5, stepTextMinus2);
            TextViewBindingAdapter.setText(this.mboundView6, ridingTextMinus2);
            TextViewBindingAdapter.setText(this.mboundView7, calorieTextMinus2);
            TextViewBindingAdapter.setText(this.mboundView8, stepTextMinus1);
            TextViewBindingAdapter.setText(this.mboundView9, ridingTextMinus1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is edit, 2 is
        // connect and 3 is untie.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.bracelet.own.DevicesContract.View view = mView;
                // device
                com.quaretra.app.bracelet.own.Device device = mDevice;


                // The fields are read when the click happens, so a click sees the latest setView
                // or setDevice even before the rebind has run. While no view is set, the click is
                // dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.editDeviceName(device);
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.bracelet.own.DevicesContract.View view = mView;
                // device
                com.quaretra.app.bracelet.own.Device device = mDevice;


                // Same pattern as case 1: the current view and device are read at click time, and
                // the device may be null when it is passed on.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.connectDevice(device);
                }
                break;
            }
            // The untie button, whose label was chosen from isPhone, routes to disconnectDevice
            // with the same null handling as the other cases.
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quaretra.app.bracelet.own.DevicesContract.View view = mView;
                // device
                com.quaretra.app.bracelet.own.Device device = mDevice;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.disconnectDevice(device);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.item_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different root tag and throws here before the
        // constructor casts its children.
        if (!"layout/item_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
