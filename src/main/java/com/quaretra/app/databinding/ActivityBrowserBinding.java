/*
 * Wraps the activity_browser layout, whose root view is a WebView, and exposes it as the webView
 * field. bind accepts a view only when its tag matches this layout, and the inflate overloads
 * route through bind or DataBindingUtil. There are no variables or click handlers, so the
 * dirty-flag cycle of invalidateAll and executeBindings only sets and clears bit 1.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quaretra.app.R;

public class ActivityBrowserBinding extends ViewDataBinding {
    /**
     * Both tables are null because the layout has no includes and no views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final WebView webView;
    private long mDirtyFlags;

    public ActivityBrowserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A single slot, the root, which is the WebView itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.webView = (WebView)bindings[0];
        // Clears the tag by which mapBindings found the root.
        this.webView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 1 and schedules a pass that only clears it again.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts any id and reports true, but stores nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags; there are no views or child bindings to update.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBrowserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_browser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_browser, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, or with none, raises a RuntimeException naming the tag it
        // has.
        if (!"layout/activity_browser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityBrowserBinding(bindingComponent, view);
        }
    }

    static {
        // Null tables tell mapBindings there is nothing beyond the root to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
