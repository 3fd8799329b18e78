/*
 * Gives typed access to the main content layout's root panel, tab host, tab content frame, tab
 * widget and view pager, with no variables or expressions. The constructor gets them from
 * mapBindings, with slot 0 for the root and slots 1 to 4 for views found by id. Static inflate and
 * bind helpers create instances after bind checks the root's layout tag. The dirty-flag cycle
 * still runs, but executeBindings writes nothing to any view, so an instance only holds the views.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import com.quaretra.app.R;

public class ContentMainBinding extends ViewDataBinding {

@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views found by id fill slots 1 to 4; the root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.tabhost, 1);
        sViewsWithIds.put(android.R.id.tabcontent, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(android.R.id.tabs, 4);
    }
    // views
    @NonNull
    public final RelativeLayout contentPanel;
    @NonNull
    public final FrameLayout tabcontent;
    @NonNull
    public final FragmentTabHost tabhost;
    @NonNull
    public final TabWidget tabs;
    @NonNull
    public final ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ContentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, one for each view field, indexed as in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentPanel = (RelativeLayout) bindings[0];
        // Only the root, located by tag, has its tag cleared; the four views found by id keep
        // theirs.
        this.contentPanel.setTag(null);
        this.tabcontent = (FrameLayout) bindings[2];
        this.tabhost = (FragmentTabHost) bindings[1];
        this.tabs = (TabWidget) bindings[4];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is set so that hasPendingBindings reports true until the
                // next binding pass.
                mDirtyFlags = 0x1L;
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
            // No variable is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags here is what makes hasPendingBindings return false after a pass;
            // no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentMainBinding>inflate(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }
    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentMainBinding inflate(LayoutInflater inflater,
                                             DataBindingComponent bindingComponent) {
        View root = inflater.inflate(R.layout.content_main, null, false);
        return bind(root, bindingComponent);
    }
    @NonNull
    public static ContentMainBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainBinding bind(@NonNull View root, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that shows the tag it found.
        if (!"layout/content_main_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ContentMainBinding(bindingComponent, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
