/*
 * Wires the included action bar with no layout variables: one dirty bit, set at construction and
 * by invalidateAll, makes executeBindings attach the back listener and copy the hosting activity's
 * title. The host activity is found by unwrapping the root view's context. The back click comes
 * back through the generated OnClickListener to _internalCallbackOnClick, which finishes that
 * activity. bind accepts only a root tagged for this layout.
 */
package com.quaretra.app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaretra.app.R;

/**
 * Binds action_bar, the bar that the screens include. The back button finishes the activity that
 * shows it, and the title is that activity's title (its label, or what the host set with
 * setTitle).
 */
public class ActionBarBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button back;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView title;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActionBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: the root at index 0, the back button at 1 and the title at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (Button) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Callback id 1 is the one sourceId that _internalCallbackOnClick receives.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only binding group; requestRebind schedules executeBindings to
                // apply it.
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so that an invalidation arriving
            // during the bindings sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Activity activity = getActivity();
        if ((dirtyFlags & 0x1L) != 0) {
            this.back.setOnClickListener(mCallback1);
            // The title is read when the bindings run, so a title set later shows only after
            // another invalidateAll.
            TextViewBindingAdapter.setText(this.title, activity == null ? null : activity.getTitle());
        }
    }

    private Activity getActivity() {
        Context context = getRoot().getContext();
        // Views may hold a wrapper around the activity, such as a theme wrapper, so base contexts
        // are followed until an activity appears or the chain ends, which gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no activity behind the root, a click does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data binding layout processing tags the layout's root this way; any other tag means
        // the view came from another layout.
        if (!"layout/action_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionBarBinding(bindingComponent, view);
    }
}
