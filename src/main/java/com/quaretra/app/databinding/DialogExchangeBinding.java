/*
 * Connects the exchange dialog layout to three variables: a Device, the ExchangeDialog that acts
 * as the view, and an ExchangeResp holding the data. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then recomputes only the texts whose inputs
 * changed, asking the dialog for the result and recommendation descriptions and reading date and
 * lcl from the data. Three click sources go through _internalCallbackOnClick to showRules, view or
 * dismiss on the current mView. Bits 0x1, 0x2 and 0x4 track device, view and data, and 0x8 stands
 * for a full invalidation that every mask includes.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.exchange.Device;
import com.quaretra.app.exchange.fragment.ExchangeResp;
import com.quaretra.app.ui.ExchangeDialog;

public class DialogExchangeBinding extends ViewDataBinding implements OnClickListener.Listener {

@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llLayout is the only view found by id, in slot 8; slots 0 to 7 are found by tag.
        sViewsWithIds.put(R.id.ll_layout, 8);
    }
    // views
    @NonNull
    public final Button btnCheck;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageButton mboundView7;
    // variables
    @Nullable
    private Device mDevice;
    @Nullable
    private ExchangeDialog mView;
    @Nullable
    private ExchangeResp mData;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public DialogExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 to 7 are the views that take text or clicks, and slot 8 is
        // llLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCheck = (Button) bindings[6];
        this.btnCheck.setTag(null);
        this.llLayout = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        mCallback102 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xb, 0xe, 0xc, 0x8), so a
                // full invalidation recomputes all four texts and reattaches the listeners.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each BR id must match the one its setter passes to
            // notifyPropertyChanged.
            if (BR.device == variableId) {
                setDevice((Device) variable);
            }
            else if (BR.view == variableId) {
                setView((ExchangeDialog) variable);
            }
            else if (BR.data == variableId) {
                setData((ExchangeResp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDevice(@Nullable Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The device bit 0x1 only falls within mask 0xb, so a new device refreshes only the
            // exchange result text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Nullable
    public Device getDevice() {
        return mDevice;
    }

    public void setView(@Nullable ExchangeDialog View) {
        this.mView = View;
        synchronized(this) {
            // The view bit 0x2 falls within masks 0xb and 0xe, because both descriptions are
            // computed by the dialog.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public ExchangeDialog getView() {
        return mView;
    }

    public void setData(@Nullable ExchangeResp Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit 0x4 falls within masks 0xe and 0xc, which cover the recommendation text
            // and the date and lcl texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public ExchangeResp getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a text whose inputs are missing is set to null rather
        // than left as it was.
        String viewGetExchangeResultDescDevice = null;
        String viewGetRecommendDescData = null;
        String dataLcl = null;
        String dataDate = null;
        Device device = mDevice;
        ExchangeDialog view = mView;
        ExchangeResp data = mData;
        // 0xb is 0x1|0x2|0x8. For example, after only setDevice the flags are 0x1: 0x1&0xb is
        // nonzero, so the result text is recomputed, while 0x1&0xe and 0x1&0xc are 0, so the other
        // texts keep their values.
        if ((dirtyFlags & 0xbL) != 0) {



                // While view is null the result text is cleared even if a device is set.
                if (view != null) {
                    // read view.getExchangeResultDesc(device)
                    viewGetExchangeResultDescDevice = view.getExchangeResultDesc(device);
                }
        }
        // 0xe is 0x2|0x4|0x8: the recommendation text depends on both the dialog and the data.
        if ((dirtyFlags & 0xeL) != 0) {



                if (view != null) {
                    // read view.getRecommendDesc(data)
                    viewGetRecommendDescData = view.getRecommendDesc(data);
                }
        }
        // 0xc is 0x4|0x8: date and lcl depend only on the data, so a change of device or view
        // alone leaves them untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null data clears both date and lcl.
                if (data != null) {
                    // read data.lcl
                    dataLcl = data.getLcl();
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        // Listeners are attached only on a full invalidation; they read mView when clicked, so a
        // change of view does not require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCheck.setOnClickListener(mCallback102);
            this.mboundView1.setOnClickListener(mCallback101);
            this.mboundView7.setOnClickListener(mCallback103);
        }
        // The setText blocks reuse the same masks as the computations above, so each text is
        // written only in a pass where its value was recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataDate);
            TextViewBindingAdapter.setText(this.mboundView5, dataLcl);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewGetRecommendDescData);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewGetExchangeResultDescDevice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read when the click happens; any click while it is null is ignored, and an id
        // other than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                ExchangeDialog view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showRules();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                ExchangeDialog view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from btnCheck, which was wired to source id 2.
                    view.view();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                ExchangeDialog view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from the image button mboundView7, which was wired to source id 3.
                    view.dismiss();
                }
                break;
            }
        }
    }
    public static DialogExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogExchangeBinding>inflate(inflater, R.layout.dialog_exchange, root, attachToRoot, bindingComponent);
    }
    public static DialogExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogExchangeBinding inflate(LayoutInflater inflater,
                                                DataBindingComponent bindingComponent) {
        View root = inflater.inflate(R.layout.dialog_exchange, null, false);
        return bind(root, bindingComponent);
    }
    @NonNull
    public static DialogExchangeBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExchangeBinding bind(@NonNull View root, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that shows the tag it found.
        if (!"layout/dialog_exchange_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new DialogExchangeBinding(bindingComponent, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): view
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
