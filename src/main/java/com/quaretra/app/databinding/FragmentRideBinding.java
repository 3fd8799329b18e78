/*
 * Binds the fragment_ride layout to two variables: a RideContract.View and a SportDataSource. The
 * constructor maps the inflated views into fields, creates one click listener and calls
 * invalidateAll. Setters OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, then passes the data source to six stat views and sets
 * an alpha on the root. A tap on btnGo comes back through _internalCallbackOnClick and reaches the
 * view's ride method. Instances come from the static inflate and bind factories.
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

public class FragmentRideBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 8 to 12 of the bindings array; these views have no bound
        // expressions and are found by id, while slots 0 to 7 hold the root and the views that
        // executeBindings or the listener touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.walk_count, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.tips2, 12);
    }
    // views
    @NonNull
    public final android.widget.Button btnGo;
    @NonNull
    public final com.quaretra.app.mine.ride.SimpleRideArc progress;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final android.widget.TextView tips2;
    @NonNull
    public final com.quaretra.app.mine.ride.RideView walk;
    @NonNull
    public final com.quaretra.app.mine.walk.SimpleWalkView walkCount;
    // variables
    @Nullable
    private com.quaretra.app.mine.ride.RideContract.View mView;
    @Nullable
    private com.quaretra.app.sport.SportDataSource mDataSource;
    /**
     * Pending work bits: 0x1 view changed, 0x2 data source changed, 0x4 full rebind. Starts as
     * -1L, with every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mRideClickListener;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.quaretra.app.mine.ride.CalorieView calorieView;
    @NonNull
    private final com.quaretra.app.mine.walk.PowerView powerView;
    @NonNull
    private final com.quaretra.app.mine.walk.HeartRateView heartRateView;
    @NonNull
    private final com.quaretra.app.mine.walk.BloodPressureView bloodPressureView;
    @NonNull
    private final com.quaretra.app.mine.walk.SleepView sleepView;

    public FragmentRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 13 views into an array by slot; each cast below relies on the
        // slot's view type matching the layout, and a mismatch fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnGo = (android.widget.Button) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.btnGo.setTag(null);
        this.progress = (com.quaretra.app.mine.ride.SimpleRideArc) bindings[9];
        this.rlTop = (android.widget.RelativeLayout) bindings[8];
        this.tips = (android.widget.TextView) bindings[11];
        this.tips2 = (android.widget.TextView) bindings[12];
        this.walk = (com.quaretra.app.mine.ride.RideView) bindings[2];
        this.walk.setTag(null);
        this.walkCount = (com.quaretra.app.mine.walk.SimpleWalkView) bindings[10];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calorieView = (com.quaretra.app.mine.ride.CalorieView) bindings[3];
        this.calorieView.setTag(null);
        this.powerView = (com.quaretra.app.mine.walk.PowerView) bindings[4];
        this.powerView.setTag(null);
        this.heartRateView = (com.quaretra.app.mine.walk.HeartRateView) bindings[5];
        this.heartRateView.setTag(null);
        this.bloodPressureView = (com.quaretra.app.mine.walk.BloodPressureView) bindings[6];
        this.bloodPressureView.setTag(null);
        this.sleepView = (com.quaretra.app.mine.walk.SleepView) bindings[7];
        this.sleepView.setTag(null);
        // Stores this binding on the root view so it can be recovered from the view later.
        setRootTag(root);
        // listeners
        mRideClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that attaches the click listener and applies the data source while
        // both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // triggers every block in executeBindings, so no work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the read takes the same lock
            // as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable was not taken. These ids are
        // the ids that setView and setDataSource pass to notifyPropertyChanged.
        if (BR.view == variableId) {
            // An argument of the wrong type fails here with ClassCastException instead of
            // returning false.
            setView((com.quaretra.app.mine.ride.RideContract.View) variable);
        }
        else if (BR.dataSource == variableId) {
            setDataSource((com.quaretra.app.sport.SportDataSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.mine.ride.RideContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings (0x4 and 0x6), so a new
            // view updates no views; it only changes what the click callback calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.mine.ride.RideContract.View getView() {
        return mView;
    }
    public void setDataSource(@Nullable com.quaretra.app.sport.SportDataSource DataSource) {
        this.mDataSource = DataSource;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass re-reads isSupportBicycle and
            // hands the new source to every stat view.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.mine.ride.RideContract.View view = mView;
        float dataSourceIsSupportBicycleFloat10Float05 = 0;
        com.quaretra.app.sport.SportDataSource dataSource = mDataSource;
        boolean dataSourceIsSupportBicycle = false;

        // Example: after setDataSource the bits are 0x2, and 0x2 & 0x6 = 0x2, so this block runs;
        // after only setView they are 0x1 and it is skipped. A null source leaves isSupportBicycle
        // false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dataSource != null) {
                    // read dataSource.isSupportBicycle()
                    dataSourceIsSupportBicycle = dataSource.isSupportBicycle();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSourceIsSupportBicycle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dataSource.isSupportBicycle() ? 1 : 0.5f
                dataSourceIsSupportBicycleFloat10Float05 = ((dataSourceIsSupportBicycle) ? (1f) : (0.5f));
        }
        // Only a full rebind attaches the listener; the listener object is final, so one
        // attachment stays valid across later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnGo.setOnClickListener(mRideClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha exists from API level 11, so older builds skip this step. Alpha is 1 for
            // bicycle support and 0.5 otherwise, including for a null source; for example, a fresh
            // binding draws the root at half opacity.
            if (getBuildSdkInt() >= 11) {

                this.rootLayout.setAlpha(dataSourceIsSupportBicycleFloat10Float05);
            }

            // Each view gets the same reference, null included; what a view does with null is
            // decided inside that view.
            this.calorieView.setSportDataSource(dataSource);
            this.powerView.setSportDataSource(dataSource);
            this.heartRateView.setSportDataSource(dataSource);
            this.bloodPressureView.setSportDataSource(dataSource);
            this.sleepView.setSportDataSource(dataSource);
            this.walk.setSportDataSource(dataSource);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaretra.app.mine.ride.RideContract.View view = mView;
        // view != null
        boolean viewJavaLangObjectNull = (view) != (null);



        // sourceId is not checked because this binding creates only one listener; with no view
        // set, the tap does nothing.
        if (viewJavaLangObjectNull) {

            view.ride();
        }
    }
    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so bindings that need a custom DataBindingComponent must
        // call the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_ride into root when attachToRoot is true and returns
        // the binding for the layout's root view.
        return android.databinding.DataBindingUtil.<FragmentRideBinding>inflate(inflater, R.layout.fragment_ride, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_ride, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRideBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout; a null or foreign tag throws before the
        // constructor casts any slot.
        if (!"layout/fragment_ride_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRideBinding(bindingComponent, view);
    }
}
