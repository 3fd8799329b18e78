/*
 * Binds the order-detail layout to Java fields and turns four clicks into calls on the view
 * contract. The constructor pulls every view out of the inflated tree in one mapBindings pass and
 * keeps the included action bar as a child binding. It also wraps four click sources in numbered
 * callback listeners. One bit field, mDirtyFlags, is guarded by the instance lock: setView and
 * invalidateAll set bits and request a rebind, and executeBindings later clears them and attaches
 * the listeners. Clicks reach _internalCallbackOnClick, which reads the current contract at click
 * time and calls reload, mark or cancelDeal, or does nothing while no contract is set.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.trade.order.OrderDetailContract;

/**
 * Implements the callback Listener interface so that each numbered OnClickListener created in the
 * constructor reports its click back here with its fixed source id.
 */
public class ActivityOrderdetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the one include: bindings slot 5 receives an ActionBarBinding for the action_bar
     * layout nested directly under the root view at slot 0.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to bindings slots 6 to 35, so views that carry an id but no binding
     * expression still end up in typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.Button btnMark;
    @NonNull
    public final com.quaretra.app.ui.SimpleImageView ivCode;
    @NonNull
    public final android.widget.LinearLayout llAppraiseResult;
    @NonNull
    public final android.widget.LinearLayout llCreateTime;
    @NonNull
    public final android.widget.LinearLayout llFees;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llOperation;
    @NonNull
    public final android.widget.LinearLayout llSell;
    /**
     * Child binding for the included action bar; invalidation, pending checks, lifecycle changes
     * and each binding pass here are all forwarded to it.
     */
    @Nullable
    private final com.quaretra.app.databinding.ActionBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Kept as a field because executeBindings attaches a click listener to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTimeline;
    @NonNull
    public final com.quaretra.app.ui.customize.MySwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvAppraiseResult;
    @NonNull
    public final android.widget.TextView tvBuyMobile;
    @NonNull
    public final android.widget.TextView tvBuyUid;
    @NonNull
    public final android.widget.TextView tvBuyUserName;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvDealNum;
    @NonNull
    public final android.widget.TextView tvFees;
    @NonNull
    public final android.widget.TextView tvName1;
    @NonNull
    public final android.widget.TextView tvName2;
    @NonNull
    public final android.widget.TextView tvName3;
    @NonNull
    public final android.widget.TextView tvOrderSn;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSellMobile;
    @NonNull
    public final android.widget.TextView tvSellReceipt;
    @NonNull
    public final android.widget.TextView tvSellUid;
    @NonNull
    public final android.widget.TextView tvSellUserName;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitleNum;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTradeNum;
    /**
     * Read again on every click rather than captured by the listeners, so it can be replaced or
     * set to null without reinstalling anything.
     */
    @Nullable
    private OrderDetailContract.View mView;
    /**
     * Bit 0x1 marks the view variable as changed and 0x2 requests a full rebind; the starting
     * value -1 has every bit set, but invalidateAll in the constructor overwrites it with 0x2 at
     * once.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each of the four listeners is created once in the constructor with a fixed source id (23
     * carries 3, 24 carries 4, 21 carries 1, 22 carries 2) and the same objects are reused on
     * every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    
    static {
        // 36 is the total slot count: root 0, four views found by binding tag (1 to 4), the
        // include at 5, and thirty views found by id at 6 to 35.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {5},
            new int[] {com.quaretra.app.R.layout.action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.rv_timeline, 9);
        sViewsWithIds.put(R.id.tv_order_sn, 10);
        sViewsWithIds.put(R.id.tv_title_num, 11);
        sViewsWithIds.put(R.id.tv_trade_num, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.ll_create_time, 15);
        sViewsWithIds.put(R.id.tv_create_time, 16);
        sViewsWithIds.put(R.id.tv_deal_num, 17);
        sViewsWithIds.put(R.id.tv_total_amount, 18);
        sViewsWithIds.put(R.id.ll_fees, 19);
        sViewsWithIds.put(R.id.tv_fees, 20);
        sViewsWithIds.put(R.id.tv_buy_uid, 21);
        sViewsWithIds.put(R.id.tv_name1, 22);
        sViewsWithIds.put(R.id.tv_buy_user_name, 23);
        sViewsWithIds.put(R.id.tv_buy_mobile, 24);
        sViewsWithIds.put(R.id.tv_sell_uid, 25);
        sViewsWithIds.put(R.id.tv_name2, 26);
        sViewsWithIds.put(R.id.tv_sell_user_name, 27);
        sViewsWithIds.put(R.id.tv_sell_mobile, 28);
        sViewsWithIds.put(R.id.ll_sell, 29);
        sViewsWithIds.put(R.id.tv_name3, 30);
        sViewsWithIds.put(R.id.tv_sell_receipt, 31);
        sViewsWithIds.put(R.id.iv_code, 32);
        sViewsWithIds.put(R.id.ll_appraise_result, 33);
        sViewsWithIds.put(R.id.tv_appraise_result, 34);
        sViewsWithIds.put(R.id.ll_operation, 35);
    }

    /**
     * Expects a root view that bind has already checked; the 0 passed to super means no observable
     * fields are tracked, which is why onFieldChange has nothing to handle.
     */
    public ActivityOrderdetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array indexed by slot; every cast below must
        // agree with the slot numbers set up in the static block, or it fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.btnMark = (android.widget.Button) bindings[3];
        // Views found through a binding tag have that tag cleared to null once they have been
        // located; views found by id keep theirs.
        this.btnMark.setTag(null);
        this.ivCode = (com.quaretra.app.ui.SimpleImageView) bindings[32];
        this.llAppraiseResult = (android.widget.LinearLayout) bindings[33];
        this.llCreateTime = (android.widget.LinearLayout) bindings[15];
        this.llFees = (android.widget.LinearLayout) bindings[19];
        this.llHeader = (android.widget.LinearLayout) bindings[8];
        this.llOperation = (android.widget.LinearLayout) bindings[35];
        this.llSell = (android.widget.LinearLayout) bindings[29];
        this.mboundView0 = (com.quaretra.app.databinding.ActionBarBinding) bindings[5];
        // Registers the include as a child so that its rebinds run as part of this binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.rvTimeline = (android.support.v7.widget.RecyclerView) bindings[9];
        this.swipeRefreshLayout = (com.quaretra.app.ui.customize.MySwipeRefreshLayout) bindings[6];
        this.tvAmount = (android.widget.TextView) bindings[14];
        this.tvAppraiseResult = (android.widget.TextView) bindings[34];
        this.tvBuyMobile = (android.widget.TextView) bindings[24];
        this.tvBuyUid = (android.widget.TextView) bindings[21];
        this.tvBuyUserName = (android.widget.TextView) bindings[23];
        this.tvCancel = (android.widget.TextView) bindings[4];
        this.tvCancel.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[16];
        this.tvDealNum = (android.widget.TextView) bindings[17];
        this.tvFees = (android.widget.TextView) bindings[20];
        this.tvName1 = (android.widget.TextView) bindings[22];
        this.tvName2 = (android.widget.TextView) bindings[26];
        this.tvName3 = (android.widget.TextView) bindings[30];
        this.tvOrderSn = (android.widget.TextView) bindings[10];
        this.tvPrice = (android.widget.TextView) bindings[13];
        this.tvSellMobile = (android.widget.TextView) bindings[28];
        this.tvSellReceipt = (android.widget.TextView) bindings[31];
        this.tvSellUid = (android.widget.TextView) bindings[25];
        this.tvSellUserName = (android.widget.TextView) bindings[27];
        this.tvTips = (android.widget.TextView) bindings[2];
        this.tvTips.setTag(null);
        this.tvTitleNum = (android.widget.TextView) bindings[11];
        this.tvTotalAmount = (android.widget.TextView) bindings[18];
        this.tvTradeNum = (android.widget.TextView) bindings[12];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after the listener fields are assigned because the first binding pass reads those
        // fields to install the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The action bar is invalidated too, so a full rebind also refreshes the include.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted. Any other id
        // returns false so the caller knows the variable is not in this layout.
        if (BR.view == variableId) {
            setView((com.quaretra.app.trade.order.OrderDetailContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes every click a no-op. Only bit 0x1 is set, so after this call
     * alone the flags are 0x1, and since 0x1 & 0x2 is 0 the next executeBindings leaves the
     * listeners as they are.
     */
    public void setView(@Nullable com.quaretra.app.trade.order.OrderDetailContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.trade.order.OrderDetailContract.View getView() {
        return mView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // its change for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.trade.order.OrderDetailContract.View view = mView;
        // Only the full-rebind bit installs listeners; the listener objects look up mView
        // themselves, so a new view needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnMark.setOnClickListener(mCallback23);
            this.mboundView1.setOnClickListener(mCallback21);
            this.tvCancel.setOnClickListener(mCallback24);
            this.tvTips.setOnClickListener(mCallback22);
        }
        // The include is bound last, inside the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the slot 1 container (reload), 2 is tvTips, 3 is btnMark (mark), 4 is tvCancel.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.trade.order.OrderDetailContract.View view = mView;



                // With no view set, the click is dropped without any call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.reload();
                }
                break;
            }
            // The btnMark path reads mView once in the same way before calling mark.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.trade.order.OrderDetailContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.mark();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.trade.order.OrderDetailContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.cancelDeal();
                }
                break;
            }
            // The tvTips click calls cancelDeal, the same action as source 4.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.trade.order.OrderDetailContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.cancelDeal();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_orderdetail into root, attaching it only when
        // attachToRoot is true, and returns the binding it creates for that layout.
        return android.databinding.DataBindingUtil.<ActivityOrderdetailBinding>inflate(inflater, com.quaretra.app.R.layout.activity_orderdetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(com.quaretra.app.R.layout.activity_orderdetail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderdetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderdetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, is rejected before any view lookup.
        if (!"layout/activity_orderdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderdetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
