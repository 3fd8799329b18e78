/*
 * Wraps the item_mytrade row layout and exposes its nine child views as public fields: seven text
 * views, a button and an inner layout. An adapter fills these views in its own code. There are no
 * binding expressions: the constructor maps the views into ten slots, executeBindings only clears
 * the dirty flags, and no field is observed. A MyTradeFragmentContract.View can be attached
 * through setVariable or setView, which only store the reference. The static inflate and bind
 * methods are the entry points, and bind checks the layout tag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.trade.mytrade.MyTradeFragmentContract;

public class ItemMytradeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id-only view is pinned to its slot in the bindings array. Slot 0 is left for the tagged
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout1, 1);
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.tv_trade_rate, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_total_amount, 6);
        sViewsWithIds.put(R.id.btn_op, 7);
        sViewsWithIds.put(R.id.tv_obj, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }

    @NonNull
    public final Button btnOp;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llLayout1;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvObj;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTradeRate;
    @Nullable
    private MyTradeFragmentContract.View view;
    /**
     * Bit 2 is the invalidate-all bit. The constructor's invalidateAll sets it in place of the
     * all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ItemMytradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, which matches the onFieldChange below that always
        // returns false.
        super(bindingComponent, root, 0);
        // There are ten slots: the root at 0 and the nine id-only views at 1 to 9. Only the root's
        // tag is cleared, since it alone carried a binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnOp = (Button) bindings[7];
        this.llLayout = (LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.llLayout1 = (LinearLayout) bindings[1];
        this.tvNickName = (TextView) bindings[2];
        this.tvNumber = (TextView) bindings[5];
        this.tvObj = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[4];
        this.tvStatus = (TextView) bindings[9];
        this.tvTotalAmount = (TextView) bindings[6];
        this.tvTradeRate = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The requested rebind writes to no view. It only resets the flags, so hasPendingBindings
        // turns false after the pass.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * This accepts only BR.view and returns false for any other id, so the caller can tell the
     * value was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            this.setView((MyTradeFragmentContract.View) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Nullable
    public MyTradeFragmentContract.View getView() {
        return this.view;
    }

    public void setView(@Nullable MyTradeFragmentContract.View view) {
        // This stores the reference without setting a dirty bit or requesting a rebind, and only
        // getView reads it in this class.
        this.view = view;
    }

    protected void executeBindings() {
        // The flags are cleared under the lock. The copied value is not used afterwards, because
        // no view depends on them.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemMytradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMytradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mytrade into the optional parent and returns it as this
        // binding type.
        return (ItemMytradeBinding) DataBindingUtil.inflate(inflater, R.layout.item_mytrade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMytradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMytradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_mytrade, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMytradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMytradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including none, throws
        // RuntimeException.
        if (!"layout/item_mytrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMytradeBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
