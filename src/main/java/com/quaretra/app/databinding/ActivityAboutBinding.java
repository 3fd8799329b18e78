/*
 * Binds the about screen's layout: a root LinearLayout with an included action bar, a logo image,
 * a text view and a clickable row, plus views that have only an id and are exposed as public
 * fields. Callers pass an AboutContract.View and an About through the setters. Each setter ORs a
 * bit into mDirtyFlags and requests a rebind, and executeBindings later swaps those bits out to
 * decide which views to refresh. The clickable row gets one callback that reads mView only when
 * clicked, so replacing the view needs no rebind of its own. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all passed on to the included action bar binding.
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

import com.quaretra.app.BR;
import com.quaretra.app.R;

public class ActivityAboutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, 1 to 3 are the tagged views the constructor casts, 4
        // is the included action bar and 5 to 9 are the id-only views below. This count must equal
        // the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Layout slot 0 (the root) holds one include of action_bar, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {4},
            new int[] {com.quaretra.app.R.layout.action_bar});
        // These views carry an id but no expression, so mapBindings finds them by id and stores
        // them at the given slot. For example, tv_version lands in slot 5, which the constructor
        // casts into tvVersion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaretra.app.R.id.tv_version, 5);
        sViewsWithIds.put(com.quaretra.app.R.id.tv_qq, 6);
        sViewsWithIds.put(com.quaretra.app.R.id.tv_wechat, 7);
        sViewsWithIds.put(com.quaretra.app.R.id.tv_weibo, 8);
        sViewsWithIds.put(com.quaretra.app.R.id.rv_content, 9);
    }
    // views
    @NonNull
    public final com.quaretra.app.ui.SimpleImageView ivLogo;
    @Nullable
    private final com.quaretra.app.databinding.ActionBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final android.widget.TextView tvQq;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.TextView tvWechat;
    @NonNull
    public final android.widget.TextView tvWeibo;
    // variables
    @Nullable
    private com.quaretra.app.my.about.AboutContract.View mView;
    /**
     * Read only in executeBindings, and no field of it is observed. A change made inside the
     * object shows only after setAbout is called again to mark bit 0x2.
     */
    @Nullable
    private com.quaretra.app.net.response.About mAbout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ActivityAboutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills the array by tag and by sViewsWithIds. Every cast
        // below depends on the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivLogo = (com.quaretra.app.ui.SimpleImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.ivLogo.setTag(null);
        this.mboundView0 = (com.quaretra.app.databinding.ActionBarBinding) bindings[4];
        // Registers the action bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvQq = (android.widget.TextView) bindings[6];
        this.tvVersion = (android.widget.TextView) bindings[5];
        this.tvWechat = (android.widget.TextView) bindings[7];
        this.tvWeibo = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4. The first pass still
        // binds the logo because 0x4 falls inside the 0x6 mask, and with no About set, aboutLogo
        // stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 or 0x2. Nothing is lost,
                // because the 0x6 and 0x4 checks both fire on 0x4 and read the current fields.
                mDirtyFlags = 0x4L;
        }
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
        // Own bits are checked first under the lock, then the included binding's.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only view and about are accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.quaretra.app.my.about.AboutContract.View) variable);
        }
        else if (BR.about == variableId) {
            setAbout((com.quaretra.app.net.response.About) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.my.about.AboutContract.View View) {
        this.mView = View;
        synchronized(this) {
            // No check in executeBindings tests bit 0x1, so this rebind leaves this binding's own
            // views as they are. The click callback picks up the new view by reading mView
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.my.about.AboutContract.View getView() {
        return mView;
    }
    public void setAbout(@Nullable com.quaretra.app.net.response.About About) {
        this.mAbout = About;
        synchronized(this) {
            // Example: setAbout(a) on a clean binding gives flags 0x2. Since 0x2 & 0x6 = 0x2, the
            // logo is rebound from a.logo; since 0x2 & 0x4 = 0, the text and click listener are
            // left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.about);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.net.response.About getAbout() {
        return mAbout;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the bits out under the lock, so a setter that runs during this pass marks them for
        // the next pass instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutLogo = null;
        com.quaretra.app.my.about.AboutContract.View view = mView;
        com.quaretra.app.net.response.About about = mAbout;

        // Runs on an About change or a full invalidation; a null About leaves aboutLogo null, and
        // that null is what ivLogo receives.
        if ((dirtyFlags & 0x6L) != 0) {

                if (about != null) {
                    // read about.logo
                    aboutLogo = about.logo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivLogo.setImageURI(aboutLogo);
        }
        // Only a full invalidation sets the fixed text and attaches the row's listener. The
        // setters never reach this block, and neither step depends on view or about.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "1.1.4");
            this.mboundView3.setOnClickListener(mCallback43);
        }
        // Runs the included action bar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quaretra.app.my.about.AboutContract.View view = mView;



        // A null view makes the click do nothing. The check and the call use the same local copy,
        // so setting mView to null after the check cannot reach the call.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // sourceId is not examined, because this binding has one callback (id 1); the code 0
            // is passed as is.
            view.onViewClick(0);
        }
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding itself, so root and attachToRoot act as
        // they do for LayoutInflater.
        return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the layout's root carrying this exact tag; any other view
        // throws.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): about
        flag 2 (0x4L): null
    flag mapping end*/
}
