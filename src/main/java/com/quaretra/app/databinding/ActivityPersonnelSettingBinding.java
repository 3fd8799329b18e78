/*
 * Binds the personal settings layout: a single mapBindings pass fills fields for the root, a
 * logout button, nine settings rows and an included action bar. Two variables feed it: the view
 * contract, used only when a click arrives, and UserInfo. During executeBindings the avatar,
 * nickname, email, gender, height and weight strings from UserInfo are pushed into rows 2 to 7.
 * Dirty bits in mDirtyFlags, set under the instance lock by the setters and invalidateAll, decide
 * which parts of executeBindings run. Every click goes through _internalCallbackOnClick into
 * onViewClick with a fixed number for each view, and nothing happens while the view is null.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaretra.app.BR;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.my.settings.PersonalSettingsContract;

/**
 * Implements the Listener interface so that the ten numbered callback listeners report clicks back
 * to this binding.
 */
public class ActivityPersonnelSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The included action bar is placed at slot 12 of the 13 mapped slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because every view here is located by binding tag, not by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Tapping it sends 10 to onViewClick.
     */
    @NonNull
    public final android.widget.Button logout;
    /**
     * Child binding for the action bar include; invalidation, pending checks, lifecycle changes
     * and binding passes are forwarded to it.
     */
    @Nullable
    private final com.quaretra.app.databinding.ActionBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView10;
    /**
     * The one icon row; it receives the avatar string through setImageUri.
     */
    @NonNull
    private final com.quaretra.app.ui.SettingsIconView mboundView2;
    /**
     * Rows 3 to 7 show nickname, email, gender, height and weight as right-hand text; rows 8, 9
     * and 10 only respond to clicks.
     */
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView3;
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView4;
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView5;
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView6;
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView7;
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView8;
    @NonNull
    private final com.quaretra.app.ui.SettingsView mboundView9;
    /**
     * Read on every click, so replacing it takes effect without reinstalling listeners.
     */
    @Nullable
    private PersonalSettingsContract.View mView;
    /**
     * The source of the row texts, read once per binding pass; changes made inside the same object
     * appear only after setUserInfo or invalidateAll triggers another pass.
     */
    @Nullable
    private UserInfo mUserInfo;
    /**
     * 0x1 marks view, 0x2 marks userInfo, 0x4 requests a full rebind; the initial -1 is
     * overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * A field's suffix minus 116 gives the source id passed to it in the constructor, for example
     * mCallback124 carries id 8 and mCallback126 carries id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    
    static {
        // 13 slots: root 0, container 1, settings rows 2 to 10, logout 11 and the include 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {12},
            new int[] {com.quaretra.app.R.layout.action_bar});
        sViewsWithIds = null;
    }

    public ActivityPersonnelSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the array by slot; each cast below must match the slot numbers fixed in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.logout = (android.widget.Button) bindings[11];
        // Each view found by binding tag has that tag cleared to null once it has been located.
        this.logout.setTag(null);
        this.mboundView0 = (com.quaretra.app.databinding.ActionBarBinding) bindings[12];
        // Registers the include so that its rebinds run as part of this binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.quaretra.app.ui.SettingsView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.quaretra.app.ui.SettingsIconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quaretra.app.ui.SettingsView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quaretra.app.ui.SettingsView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quaretra.app.ui.SettingsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quaretra.app.ui.SettingsView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.quaretra.app.ui.SettingsView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.quaretra.app.ui.SettingsView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.quaretra.app.ui.SettingsView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback124 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback122 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback123 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Placed after the listener fields are assigned because the first binding pass installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view and BR.userInfo are accepted. Unknown ids return
        // false so the caller knows the variable is not in this layout.
        if (BR.view == variableId) {
            setView((com.quaretra.app.my.settings.PersonalSettingsContract.View) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.quaretra.app.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes every click a no-op. Bit 0x1 is tested by neither mask in
     * executeBindings, so the pass this triggers only rebinds the include; the new view takes
     * effect on the next click.
     */
    public void setView(@Nullable PersonalSettingsContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public PersonalSettingsContract.View getView() {
        return mView;
    }

    /**
     * Sets 0x2. With flags 0x2, the test 0x2 & 0x6 gives 0x2, so the row texts are read and
     * written again, while 0x2 & 0x4 gives 0, so the listeners stay as they are. Null is accepted.
     */
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included action bar observes the same lifecycle as this binding.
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
        // Copies and clears the flags under the lock, so a setter running during this pass marks
        // its change for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;
        com.quaretra.app.model.UserInfo userInfo = mUserInfo;

        // These stay null when userInfo is null, so clearing userInfo passes null to every text
        // row and to the icon row.
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoWeightStr = null;
        java.lang.String userInfoHeightStr = null;
        java.lang.String userInfoGenderStr = null;
        java.lang.String userInfoNickname = null;

        // 0x6 combines the userInfo bit and the full-rebind bit, so the getters run for either
        // kind of change.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.weightStr
                    userInfoWeightStr = userInfo.getWeightStr();
                    // read userInfo.heightStr
                    userInfoHeightStr = userInfo.getHeightStr();
                    // read userInfo.genderStr
                    userInfoGenderStr = userInfo.getGenderStr();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        // Only a full rebind installs the ten listeners; they look up mView themselves, so a
        // changed view does not require reinstalling them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.logout.setOnClickListener(mCallback126);
            this.mboundView10.setOnClickListener(mCallback125);
            this.mboundView2.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback118);
            this.mboundView4.setOnClickListener(mCallback119);
            this.mboundView5.setOnClickListener(mCallback120);
            this.mboundView6.setOnClickListener(mCallback121);
            this.mboundView7.setOnClickListener(mCallback122);
            this.mboundView8.setOnClickListener(mCallback123);
            this.mboundView9.setOnClickListener(mCallback124);
        }
        // Uses the same mask as the read block, so rows are written only in a pass that has just
        // read fresh values.
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar goes to the icon row, and the five strings go to rows 3 to 7 in the order
            // nickname, email, gender, height, weight.
            this.mboundView2.setImageUri(userInfoAvatar);
            this.mboundView3.setRightText(userInfoNickname);
            this.mboundView4.setRightText(userInfoEmail);
            this.mboundView5.setRightText(userInfoGenderStr);
            this.mboundView6.setRightText(userInfoHeightStr);
            this.mboundView7.setRightText(userInfoWeightStr);
        }
        // The include is bound last, inside the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once and passes its own source id to onViewClick. For example, a
        // tap on row 2 fires mCallback117, which carries id 1, so onViewClick(1) runs; rows 2 to
        // 10 map to ids 1 to 9 and logout maps to 10.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                // With no view set, the click is dropped without any call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(9);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(7);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(5);
                }
                break;
            }
            // Source 10 is the logout button.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.quaretra.app.my.settings.PersonalSettingsContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onViewClick(10);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPersonnelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonnelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_personnel_setting into root, attaching it only when
        // attachToRoot is true, and returns the binding it creates for that layout.
        return android.databinding.DataBindingUtil.<ActivityPersonnelSettingBinding>inflate(inflater, com.quaretra.app.R.layout.activity_personnel_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonnelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonnelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(com.quaretra.app.R.layout.activity_personnel_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonnelSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonnelSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, is rejected before any view lookup.
        if (!"layout/activity_personnel_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonnelSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
