/*
 * Connects the fragment_myrecommend layout to a MyRecommendContract.View and forwards clicks on
 * three views to its onViewClick with index 0, 1 or 2. The constructor fills the view fields from
 * the layout, builds three click listeners numbered 1 to 3, and calls invalidateAll, which sets a
 * dirty bit and schedules a rebind. executeBindings attaches the listeners only when the 0x2 bit
 * is set, so setView afterwards changes only which object the listeners call at click time.
 * mDirtyFlags is shared between these calls and is read and written only while synchronized on
 * this.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.my.recommend.MyRecommendContract;

/**
 * Implements the Listener interface so the shared OnClickListener objects can call
 * _internalCallbackOnClick with the number they were built with.
 */
public class FragmentMyrecommendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: slots 4 to 6 are found by id only, while
        // slots 0 to 3 come from the layout's binding tags, which is why only those views get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_recommend_profit, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final com.quaretra.app.ui.customize.MySwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvRecommendAwardDesc;
    @NonNull
    public final android.widget.TextView tvRecommendProfit;
    // variables
    @Nullable
    private MyRecommendContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The field names do not set the click index; the number each listener is built with does: 1
     * for mCallback57, 2 for mCallback58 and 3 for mCallback59.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyrecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 7-slot array, placing each view at its tag
        // number or at its sViewsWithIds slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag once the view is mapped, leaving the tag free for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[6];
        this.swipeRefreshLayout = (com.quaretra.app.ui.customize.MySwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[4];
        this.tvRecommendAwardDesc = (android.widget.TextView) bindings[3];
        this.tvRecommendAwardDesc.setTag(null);
        this.tvRecommendProfit = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the starting all-ones value with only the bit
                // that makes executeBindings attach listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setView, even though
            // executeBindings only acts on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // BR.view is this binding's only variable id. Any other id returns false and
            // changes nothing.
            case BR.view :
                // A variable of any other type throws ClassCastException here.
                setView((MyRecommendContract.View) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(@Nullable MyRecommendContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view variable as changed; since executeBindings acts only on 0x2, a later
            // setView leads to no listener changes, only to clicks reaching the new object.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding for BR.view hear that the variable changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public MyRecommendContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change made during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRecommendContract.View eventView = mView;
        // Example: right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and all
        // three listeners attach; after only setView the flags are 0x1, 0x1 & 0x2 is 0, and
        // nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback58);
            this.tvRecommendAwardDesc.setOnClickListener(mCallback59);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1, 2 from mboundView2 and 3 from tvRecommendAwardDesc;
        // each case reads mView once into a local so a setView(null) between the null check and
        // the call cannot cause a NullPointerException.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                MyRecommendContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // A click while no view is set is dropped without error.
                    view.onViewClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                MyRecommendContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onViewClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                MyRecommendContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onViewClick(2);
                }
                break;
            }
            // Ids other than 1 to 3 are ignored.
            default:
                break;
        }
    }
    @NonNull
    public static FragmentMyrecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyrecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_myrecommend through DataBindingUtil, which returns this binding and
        // attaches the result to root only if attachToRoot is true.
        return DataBindingUtil.<FragmentMyrecommendBinding>inflate(inflater, R.layout.fragment_myrecommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyrecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyrecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached, and then goes through bind so
        // the same tag check applies.
        return bind(inflater.inflate(R.layout.fragment_myrecommend, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyrecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyrecommendBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other view throws, including a root
        // whose tag a binding has already cleared.
        if (!"layout/fragment_myrecommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyrecommendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
