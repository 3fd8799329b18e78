/*
 * Connects the activity_bind_bracelet layout to a BindBraceletContract.View, exposing its widgets
 * as fields and forwarding two button clicks to that view. An instance comes from bind, which
 * checks the root view's tag, or from an inflate overload that ends in bind or DataBindingUtil.
 * The constructor reads each widget from the slot array that mapBindings fills, using the indexes
 * registered in the static block. setView and invalidateAll mark bits in mDirtyFlags and request a
 * rebind; executeBindings later clears those bits, attaches the two click listeners when bit 2 is
 * set, and rebinds the included action bar. Clicks arrive in _internalCallbackOnClick with source
 * id 1 for btnBack and 2 for btnOpen.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.bind.BindBraceletContract;
import com.quaretra.app.ui.RecyclerView;
import com.quaretra.app.ui.customize.WaveView;

public class ActivityBindBraceletBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Records that slot 1, the content layout, holds the action_bar layout whose binding goes in
     * slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 11; the constructor reads these same slots back into the public
     * widget fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btCloseTips;
    public final TextView btDisable;
    public final TextView btSearching;
    public final Button btnOpen;
    public final ImageView ivBt;
    public final ImageView ivPhone;
    public final RecyclerView list;
    /**
     * Receives both clicks; it stays null until setView, and clicks that arrive while it is null
     * are ignored.
     */
    @Nullable
    private BindBraceletContract.View mView;
    @Nullable
    private final View.OnClickListener mEnableBtClickListener;
    @Nullable
    private final View.OnClickListener mBackClickListener;
    /**
     * Bit 1 marks a new view and bit 2 asks for the click listeners to be attached;
     * executeBindings reads and clears it under the object lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ActionBarBinding actionBar;
    @NonNull
    private final Button btnBack;
    public final WaveView waveView;

    public ActivityBindBraceletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 marks every bit dirty during construction; invalidateAll at the end
        // replaces it with 2.
        this.mDirtyFlags = -1L;
        // Of the 12 slots, 0 to 3 are the root, content layout, btnBack and btnOpen, 4 is the
        // action bar include, and 5 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btCloseTips = (TextView)bindings[7];
        this.btDisable = (TextView)bindings[5];
        this.btSearching = (TextView)bindings[6];
        this.btnOpen = (Button)bindings[3];
        this.btnOpen.setTag(null);
        this.ivBt = (ImageView)bindings[10];
        this.ivPhone = (ImageView)bindings[9];
        this.list = (RecyclerView)bindings[11];
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.actionBar = (ActionBarBinding)bindings[4];
        this.setContainedBinding(this.actionBar);
        this.btnBack = (Button)bindings[2];
        this.btnBack.setTag(null);
        this.waveView = (WaveView)bindings[8];
        this.setRootTag(root);
        // The ids 2 and 1 given here are the case labels _internalCallbackOnClick switches on, so
        // the two must stay in step.
        this.mEnableBtClickListener = new OnClickListener(this, 2);
        this.mBackClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Assigns 2 instead of OR-ing it in, so a pending bit 1 is dropped; executeBindings does not
     * test bit 1, so nothing is lost. The action bar is invalidated before the rebind is
     * scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.actionBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only this binding's own flags are checked under the lock; the action bar is asked
     * afterwards, and either one pending gives true.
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
        if (BR.view == variableId) {
            this.setView((BindBraceletContract.View)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets only bit 1, which executeBindings does not act on; the listeners read mView when
     * clicked, so a new view takes effect without re-attaching them.
     */
    public void setView(@Nullable BindBraceletContract.View View) {
        this.mView = View;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public BindBraceletContract.View getView() {
        return this.mView;
    }

    /**
     * Passes the same owner to the included action bar binding.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so no field change triggers a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock lets a setView during this pass set fresh bits
     * for the next one. After construction the flags are 2, so both listeners get attached; after
     * a later setView they are 1, so only the action bar is rebound.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BindBraceletContract.View view = this.mView;
        if ((dirtyFlags & 2L) != 0L) {
            this.btnOpen.setOnClickListener(this.mEnableBtClickListener);
            this.btnBack.setOnClickListener(this.mBackClickListener);
        }

        this.executeBindingsOn(this.actionBar);
    }

    /**
     * Looks up mView at click time rather than when the listener was attached.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BindBraceletContract.View view;
        boolean hasView;
        switch(sourceId) {
            case 1:
                view = this.mView;
                hasView = view != null;
                if (hasView) {
                    view.gotoBack();
                }
                break;
            case 2:
                view = this.mView;
                hasView = view != null;
                if (hasView) {
                    view.gotoEnableBt();
                }
        }

    }

    @NonNull
    public static ActivityBindBraceletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBraceletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root when attachToRoot is true.
        return (ActivityBindBraceletBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_bracelet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindBraceletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBraceletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_bind_bracelet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindBraceletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBraceletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or any other string fails here too, with a RuntimeException naming the tag
        // found.
        if (!"layout/activity_bind_bracelet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityBindBraceletBinding(bindingComponent, view);
        }
    }

    static {
        // Runs before any instance exists, since the constructor's mapBindings call needs both
        // tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"action_bar"}, new int[]{4}, new int[]{R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_disable, 5);
        sViewsWithIds.put(R.id.bt_searching, 6);
        sViewsWithIds.put(R.id.bt_close_tips, 7);
        sViewsWithIds.put(R.id.wave_view, 8);
        sViewsWithIds.put(R.id.iv_phone, 9);
        sViewsWithIds.put(R.id.iv_bt, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
}
