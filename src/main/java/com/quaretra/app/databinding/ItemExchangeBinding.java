/*
 * Binds a Mining value to a row of seven views: a nickname with a phone or bracelet start icon,
 * four text fields, and a status button whose background depends on whether the item can be
 * exchanged. setMining stores the value, ORs a bit into mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes the flags, resets them to zero and writes the
 * computed values into the views. Each static inflate and bind method ends in the constructor,
 * which maps the views and marks everything dirty so that the first pass fills every view.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.quaretra.app.exchange.Mining;
import com.quaretra.app.exchange.fragment.ExchangeContract;

public class ItemExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The mboundView fields hold the layout's views in binding-index order 0 to 6, and index 0 is
     * the root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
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
    private final Button mboundView6;
    @Nullable
    private Mining mMining;
    @Nullable
    private ExchangeContract.View mView;
    /**
     * Bit 0x1 means mining changed and 0x4 means rebind everything, and executeBindings tests the
     * pair with mask 0x5. The constructor's call to invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ItemExchangeBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and returns its views indexed by binding position, 7 slots here.
        // The layout has no included layouts and no id-only views, so both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings used to find the view.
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
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        // This stores the binding on the root view so that DataBindingUtil can look it up from
        // that view later.
        setRootTag(root);
        // This marks every bit dirty and schedules the first pass, so the views show Mining data
        // without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit, and it falls inside the 0x5 mask, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x4L;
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
        if (BR.mining == variableId) {
            setMining((Mining) variable);
        } else if (BR.view == variableId) {
            setView((ExchangeContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMining(@Nullable Mining Mining) {
        this.mMining = Mining;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees it.
            // notifyPropertyChanged(BR.mining) tells listeners of this binding that mining changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mining);
        super.requestRebind();
    }

    @Nullable
    public Mining getMining() {
        return mMining;
    }

    /**
     * Only the reference is stored here: unlike setMining, this method sets no dirty bit and asks
     * for no rebind.
     */
    public void setView(@Nullable ExchangeContract.View View) {
        this.mView = View;
    }

    @Nullable
    public ExchangeContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable slots, so no field change ever arrives here to
        // be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mining is read once into a local, so a concurrent setMining cannot switch objects
        // partway through the pass.
        Mining mining = mMining;
        boolean miningCanExchange = false;
        int miningStatus = 0;
        Drawable mboundView1DrawableStart = null;
        Drawable mboundView6Background = null;
        String miningNickname = null;
        int miningTotalEnergy = 0;
        String miningTotalLcl = null;
        int miningSteps = 0;
        String miningCycle = null;
        String miningStepsText = null;
        String miningCycleText = null;
        String miningTotalEnergyText = null;
        String miningTotalLclText = null;
        boolean miningIsPhone = false;
        // When mining is null the defaults stand: steps and energy show as 0, canExchange false
        // selects the gray background, and isPhone false selects the bracelet icon.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mining != null) {
                miningSteps = mining.getSteps();
                miningCycle = mining.getCycle();
                miningCanExchange = mining.canExchange();
                miningTotalEnergy = mining.getTotal_energy();
                miningTotalLcl = mining.getTotal_lcl();
                miningIsPhone = mining.isPhone();
                miningStatus = mining.getStatusText();
                miningNickname = mining.getNickname();
            }
            // The 0x20/0x40 and 0x8/0x10 bits record which branch was taken. They are set only on
            // the local copy and are dropped when the pass ends.
            if ((dirtyFlags & 0x5L) != 0) {
                if (miningCanExchange) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (miningIsPhone) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // String.valueOf turns each count into text, so 1250 steps becomes "1250".
            miningStepsText = String.valueOf(miningSteps);
            miningCycleText = String.valueOf(miningCycle);
            // the button background is grayed out when the mining cannot be exchanged
            mboundView6Background = getDrawableFromResource(this.mboundView6,
                    miningCanExchange ? R.drawable.bg_rect_rounded_line_solid_transparent
                            : R.drawable.bg_rect_rounded_line_solid_transparent_gray);
            miningTotalEnergyText = String.valueOf(miningTotalEnergy);
            miningTotalLclText = String.valueOf(miningTotalLcl);
            mboundView1DrawableStart = getDrawableFromResource(this.mboundView1,
                    miningIsPhone ? R.drawable.ic_phone_orange : R.drawable.ic_bracelet_orange);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView1, mboundView1DrawableStart);
            TextViewBindingAdapter.setText(this.mboundView1, miningNickname);
            TextViewBindingAdapter.setText(this.mboundView2, miningStepsText);
            TextViewBindingAdapter.setText(this.mboundView3, miningCycleText);
            TextViewBindingAdapter.setText(this.mboundView4, miningTotalEnergyText);
            TextViewBindingAdapter.setText(this.mboundView5, miningTotalLclText);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            // miningStatus is passed to setText(int), so getStatusText has to return a string
            // resource id rather than a number to display.
            this.mboundView6.setText(miningStatus);
        }
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that is registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemExchangeBinding>inflate(inflater, R.layout.item_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the caller must add the returned root to a
        // view hierarchy.
        return bind(inflater.inflate(R.layout.item_exchange, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the item_exchange layout marker; any other view is rejected with
        // a RuntimeException.
        if (!"layout/item_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExchangeBinding(bindingComponent, view);
    }
}
