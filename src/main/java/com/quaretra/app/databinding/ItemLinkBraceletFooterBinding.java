/*
 * Binds the footer row layout item_link_bracelet_footer, a text view inside a frame, so that a
 * click on the text calls addBracelet on the attached LinkBraceletContract.View. The static
 * inflate and bind methods build an instance. The constructor maps the two views and queues a full
 * rebind, and executeBindings then attaches the click listener. In mDirtyFlags, bit 1 marks a new
 * view and bit 2 a full invalidate. The click handler reads the view field when the click happens,
 * so a later setView takes effect without reattaching anything.
 */
package com.quaretra.app.databinding;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.link.LinkBraceletContract;

public class ItemLinkBraceletFooterBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts and no id-only views, so mapBindings fills only the two tagged
     * binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView tvAddBracelet;
    @Nullable
    private final View.OnClickListener addBraceletClickListener;
    @Nullable
    private LinkBraceletContract.View view;
    /**
     * Bit 1 means the view changed and bit 2 means invalidate-all. The constructor's invalidateAll
     * replaces this all-bits-set start value with 2. Reads and writes happen under the lock on
     * this.
     */
    private long mDirtyFlags = -1;

    public ItemLinkBraceletFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root frame and slot 1 the text view. Clearing their tags removes the
        // binding markers the layout carried.
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvAddBracelet = (TextView) bindings[1];
        this.tvAddBracelet.setTag(null);
        this.setRootTag(view);
        // Source id 1 routes clicks back into _internalCallbackOnClick on this binding.
        this.addBraceletClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the next executeBindings sees exactly bit 2 and
            // reattaches the listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any id other than view is refused by returning false.
        if (BR.view == variableId) {
            setView((LinkBraceletContract.View) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Nullable
    public LinkBraceletContract.View getView() {
        return this.view;
    }

    public void setView(@Nullable LinkBraceletContract.View view) {
        // The field is stored first, then bit 1 is set and a rebind requested. executeBindings
        // does no view work for bit 1 alone, because the click handler reads the field directly.
        this.view = view;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while views are being
        // updated sets fresh bits and queues another pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LinkBraceletContract.View view = this.view;
        // Only a full invalidate attaches the listener. For example, flags of 1 from setView give
        // 1 & 2 = 0 and leave the listener already set in place.
        if ((dirtyFlags & 2) != 0) {
            this.tvAddBracelet.setOnClickListener(this.addBraceletClickListener);
        }

    }

    /**
     * This is reached through addBraceletClickListener, and sourceId is not checked because there
     * is only one listener. If no view is set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        LinkBraceletContract.View view = this.view;
        boolean hasView = false;
        if (view != null) {
            hasView = true;
        }

        if (hasView) {
            view.addBracelet();
        }

    }

    @NonNull
    public static ItemLinkBraceletFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_link_bracelet_footer into the optional parent and returns
        // it as this binding type.
        return (ItemLinkBraceletFooterBinding) DataBindingUtil.inflate(inflater, R.layout.item_link_bracelet_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLinkBraceletFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then passes the root through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.item_link_bracelet_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLinkBraceletFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLinkBraceletFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other tag, including none, throws
        // RuntimeException.
        if (!"layout/item_link_bracelet_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemLinkBraceletFooterBinding(bindingComponent, view);
        }
    }

    /**
     * No observed fields are registered here, so field changes never mark anything dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
