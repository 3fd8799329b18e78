/*
 * Connects the activity_bind_email layout to a BindEmailContract.View, exposing the email and
 * verifyCode fields and forwarding two button clicks to that view. bind checks the root view's tag
 * before constructing, and the inflate overloads route through bind or DataBindingUtil. The
 * constructor reads every widget from the seven-slot array that mapBindings fills from the static
 * tables. setView and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * clears them, attaches the listeners when bit 2 is set and rebinds the included action bar. Click
 * source 1 goes to sendVerifyCode and source 2 to commit.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.my.email.BindEmailContract;

public class ActivityBindEmailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The action_bar include sits directly under the root, slot 0, and its binding fills slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two text fields are found by id, in slots 5 and 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText email;
    /**
     * Null until setView; clicks made while it is null do nothing.
     */
    @Nullable
    private BindEmailContract.View mView;
    @Nullable
    private final View.OnClickListener mCommitClickListener;
    @Nullable
    private final View.OnClickListener mSendVerifyCodeClickListener;
    /**
     * Bit 1 marks a new view and bit 2 a request to attach the click listeners.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ActionBarBinding actionBar;
    @NonNull
    private final Button btnSendCode;
    @NonNull
    private final Button btnCommit;
    public final EditText verifyCode;

    public ActivityBindEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 keeps every bit dirty during construction until invalidateAll sets it to 2.
        this.mDirtyFlags = -1L;
        // Slots 0 to 3 hold the root, content layout, btnSendCode and btnCommit, which are found
        // by tag and have that tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.email = (EditText)bindings[5];
        this.actionBar = (ActionBarBinding)bindings[4];
        this.setContainedBinding(this.actionBar);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.btnSendCode = (Button)bindings[2];
        this.btnSendCode.setTag(null);
        this.btnCommit = (Button)bindings[3];
        this.btnCommit.setTag(null);
        this.verifyCode = (EditText)bindings[6];
        this.setRootTag(root);
        // Source ids 2 and 1 must match the cases in _internalCallbackOnClick.
        this.mCommitClickListener = new OnClickListener(this, 2);
        this.mSendVerifyCodeClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so a pending bit 1 is discarded; executeBindings does not act on
     * that bit anyway.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.actionBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * True when this binding's own flags or the action bar's bindings are pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.actionBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only view is accepted. Any other id returns false and leaves mView untouched, and an
        // object of the wrong type throws ClassCastException.
        if (BR.view == variableId) {
            this.setView((BindEmailContract.View)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Marks only bit 1; since the listeners fetch mView on each click, the new view is used at
     * once without re-attaching them.
     */
    public void setView(@Nullable BindEmailContract.View View) {
        this.mView = View;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public BindEmailContract.View getView() {
        return this.mView;
    }

    /**
     * Keeps the action bar on the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock so bits set by a concurrent setView survive for
     * the next pass. Only the first pass, or one after invalidateAll, sees bit 2 and sets the
     * listeners; the action bar is rebound on every pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BindEmailContract.View view = this.mView;
        if ((dirtyFlags & 2L) != 0L) {
            this.btnSendCode.setOnClickListener(this.mSendVerifyCodeClickListener);
            this.btnCommit.setOnClickListener(this.mCommitClickListener);
        }

        this.executeBindingsOn(this.actionBar);
    }

    /**
     * Reads mView when the click happens and skips the call if it is null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BindEmailContract.View view;
        boolean hasView;
        switch(sourceId) {
            case 1:
                view = this.mView;
                hasView = view != null;
                if (hasView) {
                    view.sendVerifyCode();
                }
                break;
            case 2:
                view = this.mView;
                hasView = view != null;
                if (hasView) {
                    view.commit();
                }
        }

    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return (ActivityBindEmailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_bind_email, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, raises a RuntimeException that shows the tag found.
        if (!"layout/activity_bind_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityBindEmailBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"action_bar"}, new int[]{4}, new int[]{R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.verify_code, 6);
    }
}
