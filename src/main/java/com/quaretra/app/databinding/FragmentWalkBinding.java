/*
 * Binds the fragment_walk layout to a WalkContract.View and a SportDataSource, with no click
 * listeners. The constructor maps 12 views and calls invalidateAll. setDataSource sets bit 0x2 and
 * requests a rebind. executeBindings takes the bits under the lock, passes the source to nine stat
 * views and sets the root's alpha from the source's step-counter support. setView only stores the
 * reference that getView returns; nothing here reads it when binding views.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.BR;
import com.quaretra.app.R;

public class FragmentWalkBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 and 11 are id lookups; slots 1 to 9 are the views that receive the data source,
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.tv_tips1, 11);
    }
    // views
    @NonNull
    public final com.quaretra.app.mine.walk.SimpleWalkArc arcProgress;
    @NonNull
    public final com.quaretra.app.mine.walk.HeartRateView heartRate;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView tvTips1;
    @NonNull
    public final com.quaretra.app.mine.walk.CountDownSimpleWalkView tvTips2;
    @NonNull
    public final com.quaretra.app.mine.walk.SimpleWalkView tvWalkcount;
    @NonNull
    public final com.quaretra.app.mine.walk.WalkView walk;
    // variables
    @Nullable
    private com.quaretra.app.mine.walk.WalkContract.View mView;
    @Nullable
    private com.quaretra.app.sport.SportDataSource mDataSource;
    /**
     * Pending work bits: 0x2 data source changed, 0x4 full rebind. Starts as -1L until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.quaretra.app.mine.walk.CalorieView calorieView;
    @NonNull
    private final com.quaretra.app.mine.walk.PowerView powerView;
    @NonNull
    private final com.quaretra.app.mine.walk.BloodPressureView bloodPressureView;
    @NonNull
    private final com.quaretra.app.mine.walk.SleepView sleepView;

    public FragmentWalkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange returns false for every id.
        super(bindingComponent, root, 0);
        // Collects the layout's 12 views into an array by slot; each cast below relies on the
        // slot's view type matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.arcProgress = (com.quaretra.app.mine.walk.SimpleWalkArc) bindings[1];
        this.arcProgress.setTag(null);
        this.heartRate = (com.quaretra.app.mine.walk.HeartRateView) bindings[7];
        this.heartRate.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[10];
        this.tvTips1 = (android.widget.TextView) bindings[11];
        this.tvTips2 = (com.quaretra.app.mine.walk.CountDownSimpleWalkView) bindings[3];
        this.tvTips2.setTag(null);
        this.tvWalkcount = (com.quaretra.app.mine.walk.SimpleWalkView) bindings[2];
        this.tvWalkcount.setTag(null);
        this.walk = (com.quaretra.app.mine.walk.WalkView) bindings[4];
        this.walk.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calorieView = (com.quaretra.app.mine.walk.CalorieView) bindings[5];
        this.calorieView.setTag(null);
        this.powerView = (com.quaretra.app.mine.walk.PowerView) bindings[6];
        this.powerView.setTag(null);
        this.bloodPressureView = (com.quaretra.app.mine.walk.BloodPressureView) bindings[8];
        this.bloodPressureView.setTag(null);
        this.sleepView = (com.quaretra.app.mine.walk.SleepView) bindings[9];
        this.sleepView.setTag(null);
        setRootTag(root);
        // Forces a first pass that passes the still-null source to every stat view and sets alpha
        // 0.5 before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone triggers the only block in executeBindings,
                // so a dropped 0x2 loses no work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            // An argument of the wrong type fails here with ClassCastException instead of
            // returning false.
            setView((com.quaretra.app.mine.walk.WalkContract.View) variable);
        }
        else if (BR.dataSource == variableId) {
            setDataSource((com.quaretra.app.sport.SportDataSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.mine.walk.WalkContract.View View) {
        // Only stores the reference: unlike setDataSource, it takes no lock, sets no dirty bit,
        // sends no notifyPropertyChanged and requests no rebind.
        this.mView = View;
    }
    @Nullable
    public com.quaretra.app.mine.walk.WalkContract.View getView() {
        return mView;
    }
    public void setDataSource(@Nullable com.quaretra.app.sport.SportDataSource DataSource) {
        this.mDataSource = DataSource;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass re-reads isSupportStepCounter and
            // passes the new source to every stat view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSource);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.sport.SportDataSource getDataSource() {
        return mDataSource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change needs handling.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a concurrent setDataSource
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSourceIsSupportStepCounter = false;
        float dataSourceIsSupportStepCounterFloat10Float05 = 0;
        com.quaretra.app.sport.SportDataSource dataSource = mDataSource;

        // Example: a source whose isSupportStepCounter returns true gives alpha 1, while false or
        // a null source gives 0.5. The block also runs for 0x4, so invalidateAll applies the value
        // again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dataSource != null) {
                    // read dataSource.isSupportStepCounter()
                    dataSourceIsSupportStepCounter = dataSource.isSupportStepCounter();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSourceIsSupportStepCounter) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dataSource.isSupportStepCounter() ? 1 : 0.5f
                dataSourceIsSupportStepCounterFloat10Float05 = ((dataSourceIsSupportStepCounter) ? (1f) : (0.5f));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The views get the source before the alpha changes; each gets the same reference,
            // null included.
            this.arcProgress.setSportDataSource(dataSource);
            this.heartRate.setSportDataSource(dataSource);
            this.calorieView.setSportDataSource(dataSource);
            this.powerView.setSportDataSource(dataSource);
            this.bloodPressureView.setSportDataSource(dataSource);
            this.sleepView.setSportDataSource(dataSource);
            this.tvTips2.setSportDataSource(dataSource);
            this.tvWalkcount.setSportDataSource(dataSource);
            this.walk.setSportDataSource(dataSource);
            // setAlpha exists from API level 11, so older builds keep the root at its layout
            // alpha.
            if (getBuildSdkInt() >= 11) {

                this.rootLayout.setAlpha(dataSourceIsSupportStepCounterFloat10Float05);
            }
        }
    }
    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a custom DataBindingComponent needs the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_walk into root when attachToRoot is true and returns
        // the binding for the layout's root view.
        return android.databinding.DataBindingUtil.<FragmentWalkBinding>inflate(inflater, R.layout.fragment_walk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_walk, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWalkBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout; a null or foreign tag throws before the
        // constructor casts any slot.
        if (!"layout/fragment_walk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalkBinding(bindingComponent, view);
    }
}
