/*
 * Binds the fragment_trade layout to one TradeContract.View and wraps an included action_bar
 * layout as a nested ActionBarBinding. The constructor maps 15 views, links the nested binding to
 * this one and creates three click listeners with source ids 1 to 3. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the nested binding, so
 * the two stay in step. Taps on the rule, sell and search buttons reach _internalCallbackOnClick,
 * which picks the view method by source id. No data is written into views here; the only bound
 * work is attaching listeners.
 */
package com.quaretra.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.BR;
import com.quaretra.app.R;

public class FragmentTradeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included action_bar sits in slot 4 under the root in slot 0; its own views are bound
        // by the nested ActionBarBinding, not by this class.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {4},
            new int[] {R.layout.action_bar});
        // Slots 5 to 14 are plain id lookups with no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_balance2, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.tv_avg_price, 8);
        sViewsWithIds.put(R.id.curveTrend, 9);
        sViewsWithIds.put(R.id.et_unit, 10);
        sViewsWithIds.put(R.id.et_num, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.ll_layout, 13);
        sViewsWithIds.put(R.id.rv_content, 14);
    }
    // views
    @NonNull
    public final com.quaretra.app.ui.customize.CurveTrend curveTrend;
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.EditText etUnit;
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final com.quaretra.app.ui.customize.MySwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAvgPrice;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvBalance2;
    /**
     * Nested binding for the included action bar. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings use it without a null check.
     */
    @Nullable
    public final com.quaretra.app.databinding.ActionBarBinding appBarLayout;
    // variables
    @Nullable
    private com.quaretra.app.home.trade.TradeContract.View mView;
    /**
     * Pending work bits: 0x1 nested action bar changed, 0x2 view changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mSearchClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSellClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRuleClickListener;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton btnRule;
    @NonNull
    private final android.widget.Button btnSell;
    @NonNull
    private final android.widget.Button btnSearch;

    public FragmentTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; field 0 is the nested action bar binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.curveTrend = (com.quaretra.app.ui.customize.CurveTrend) bindings[9];
        this.etNum = (android.widget.EditText) bindings[11];
        this.etSearch = (android.widget.EditText) bindings[12];
        this.etUnit = (android.widget.EditText) bindings[10];
        this.llLayout = (android.widget.LinearLayout) bindings[13];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 3 hold the three buttons that executeBindings wires to listeners; each has
        // its binding tag cleared after lookup.
        this.btnRule = (android.widget.ImageButton) bindings[1];
        this.btnRule.setTag(null);
        this.btnSell = (android.widget.Button) bindings[2];
        this.btnSell.setTag(null);
        this.btnSearch = (android.widget.Button) bindings[3];
        this.btnSearch.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[14];
        this.swipeRefreshLayout = (com.quaretra.app.ui.customize.MySwipeRefreshLayout) bindings[7];
        this.tvAvgPrice = (android.widget.TextView) bindings[8];
        this.tvBalance = (android.widget.TextView) bindings[5];
        this.tvBalance2 = (android.widget.TextView) bindings[6];
        this.appBarLayout = (com.quaretra.app.databinding.ActionBarBinding) bindings[4];
        // Links the nested binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.appBarLayout);
        setRootTag(root);
        // listeners
        mSearchClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mSellClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mRuleClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping pending 0x1 and 0x2; neither has its own block in
                // executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        // Marks the nested binding stale too, so one call refreshes the whole screen.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings drives it.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            // An argument of the wrong type fails here with ClassCastException instead of
            // returning false.
            setView((com.quaretra.app.home.trade.TradeContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.home.trade.TradeContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; a new view only changes what later taps
            // call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.home.trade.TradeContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false, and no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.quaretra.app.databinding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.quaretra.app.databinding.ActionBarBinding AppBarLayout, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true so a rebind is requested.
        // The nested binding then runs through executeBindingsOn, which needs no flag test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so whatever it observes follows the same
        // lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.home.trade.TradeContract.View view = mView;
        // Example: the constructor leaves 0x4, and 0x4 & 0x4 is nonzero, so all three listeners
        // are attached once; a later setView leaves only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRule.setOnClickListener(mRuleClickListener);
            this.btnSell.setOnClickListener(mSellClickListener);
            this.btnSearch.setOnClickListener(mSearchClickListener);
        }
        // Runs outside any flag test, so every pass of this binding also lets the nested action
        // bar apply its own pending changes.
        executeBindingsOn(appBarLayout);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaretra.app.home.trade.TradeContract.View view = mView;
        // Each case does nothing when no view is set; an unknown source id matches no case and the
        // tap is ignored.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {

                    view.showTradeRule();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {

                    view.sell();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {

                    view.search();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a custom DataBindingComponent needs the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_trade into root when attachToRoot is true and returns
        // the binding for the layout's root view.
        return android.databinding.DataBindingUtil.<FragmentTradeBinding>inflate(inflater, R.layout.fragment_trade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_trade, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTradeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout; a null or foreign tag throws before the
        // constructor casts any slot.
        if (!"layout/fragment_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeBinding(bindingComponent, view);
    }
}
