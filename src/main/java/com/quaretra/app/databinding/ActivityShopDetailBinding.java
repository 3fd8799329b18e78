/*
 * Binds the shop detail layout: a RelativeLayout root holding a LinearLayout that contains an
 * included action bar. The image, title, price, web view and buy area are exposed for callers to
 * fill in directly. The binding has no variables and no click callbacks. Its dirty flag only
 * tracks whether a pass is owed, and each pass just runs the included action bar's bindings.
 * Instances come from the static inflate and bind factories, which accept only a root tagged for
 * this layout.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaretra.app.R;
import com.quaretra.app.ui.SimpleImageView;

public class ActivityShopDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single-bit mask here: 1 after invalidateAll, 0 after a pass.
     */
    private long mDirtyFlags;
    @NonNull
    public final SimpleImageView ivImage;
    @NonNull
    public final FrameLayout layoutBuy;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ActionBarBinding mboundView11;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView wbContent;

    public ActivityShopDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 8 slots: 0 the root, 1 the inner LinearLayout, 2 the action bar binding, 3 to 7
        // the views registered by id below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImage = (SimpleImageView) bindings[3];
        this.layoutBuy = (FrameLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and inner layout are located by their layout tags, which are cleared once
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ActionBarBinding) bindings[2];
        // Registered so the child runs within this binding's passes.
        setContainedBinding(this.mboundView11);
        this.tvPrice = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[4];
        this.wbContent = (WebView) bindings[6];
        setRootTag(root);
        // Queues the first pass so the included action bar binds.
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits inside slot 1, the inner LinearLayout, not the root, and becomes slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"action_bar"}, new int[]{2}, new int[]{R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        // Views 3 to 7 have no expressions, so mapBindings finds them by id.
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.wb_content, 6);
        sViewsWithIds.put(R.id.layout_buy, 7);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the one pending bit and passes the invalidate on to the child below.
            this.mDirtyFlags = 1;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts as pending here.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since the binding holds no variables.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included action bar on the same lifecycle owner.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and zeroed together under the lock, so a concurrent invalidate is kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_shop_detail under root and returns the binding DataBindingUtil builds
        // for it.
        return (ActivityShopDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_shop_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's marker throws.
        if ("layout/activity_shop_detail_0".equals(view.getTag())) {
            return new ActivityShopDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
