/*
 * Binds the recommend screen's layout: a LinearLayout root holding an included action bar, a tab
 * strip and a ViewPager, with the pager and tabs exposed to callers. The constructor maps the
 * inflated tree into numbered slots, registers the action bar as a child binding, then marks
 * everything dirty so the first pass runs. A RecommendContract.View can be stored through setView
 * or setVariable, but executeBindings binds no expressions of its own. It clears the dirty flags
 * and hands the pass to the action bar binding. Instances come from the static inflate and bind
 * factories, and bind checks the root's layout tag first.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.my.recommend.RecommendContract;
import com.quaretra.app.ui.customize.PagerSlidingTabStrip;

public class ActivityRecommendBinding extends ViewDataBinding {
    /**
     * Says which slot holds an included layout and where that layout goes; the constructor hands
     * this to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding expression, so mapBindings can place
     * them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final ActionBarBinding mboundView0;
    public final ViewPager pager;
    public final PagerSlidingTabStrip tabs;
    private RecommendContract.View mView;
    /**
     * Bit mask of pending work, read and written only under synchronized(this); any nonzero value
     * means a rebind is owed.
     */
    private long mDirtyFlags;

    public ActivityRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as dirty even before invalidateAll runs.
        this.mDirtyFlags = -1;
        // One walk of the tree fills 4 slots: 0 the root LinearLayout, 1 the action bar binding, 2
        // the tabs, 3 the pager, matching the static tables below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ActionBarBinding) bindings[1];
        // Registering the child ties it to this binding, so it takes part in this binding's rebind
        // pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pager = (ViewPager) bindings[3];
        this.tabs = (PagerSlidingTabStrip) bindings[2];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass; without it the action bar would not bind until something else
        // asked for a rebind.
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // The layout in slot 0 has one include, tagged "action_bar", which becomes slot 1 and is
        // inflated from R.layout.action_bar.
        sIncludes.setIncludes(0, new String[]{"action_bar"}, new int[]{1}, new int[]{R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, a nonzero value that hasPendingBindings reports as
            // pending.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so its views rebind in the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included action bar counts as pending here, even when this binding's
        // own flags are 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.view is the only variable id handled. Any other id returns false, so the caller can
            // tell the value was not applied.
            case BR.view:
                setView((RecommendContract.View) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(@Nullable RecommendContract.View View) {
        this.mView = View;
    }

    @Nullable
    public RecommendContract.View getView() {
        return this.mView;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included action bar follows the same owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a bit set by another thread lands
            // either in this pass or in the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_recommend under root and returns the binding it builds
        // for that layout.
        return (ActivityRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_recommend, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; an untagged view or any other
        // layout throws.
        if ("layout/activity_recommend_0".equals(view.getTag())) {
            return new ActivityRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change is ever reported.
        return false;
    }
}
