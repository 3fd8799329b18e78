/*
 * Binds the gender screen's layout to three variables: a GenderContract.View, a pickMode flag and
 * a UserInfo. On each rebind it checks the male and female radio buttons by comparing the user's
 * gender with the two UserInfo gender constants. The action button's text is chosen by pickMode
 * between the text_ok and text_next strings. Each setter sets its own bit in mDirtyFlags and
 * requests a rebind, and executeBindings consumes the bits and updates only the views those bits
 * feed. Clicking the action button calls commit on the view bound at that moment.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quaretra.app.BR;
import com.quaretra.app.R;

public class FragmentGenderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * gender_group has no binding expression, so it is found by id and placed at index 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gender_group, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button actionButton;
    @NonNull
    public final RadioButton female;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final RadioButton male;
    // variables
    @Nullable
    private com.quaretra.app.register.gender.GenderContract.View mView;
    @Nullable
    private boolean mPickMode;
    @Nullable
    private com.quaretra.app.model.UserInfo mUserInfo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bits: 0x1 view, 0x2 pickMode, 0x4 userInfo, 0x8 full refresh. The view bit drives no view
     * update, since the view is read only on click.
     */
    private long mDirtyFlags = -1L;

    public FragmentGenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views at indices 0 to 4; the casts below must match the layout's view types at
        // those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.female = (RadioButton) bindings[2];
        this.female.setTag(null);
        // genderGroup was found by id rather than by tag, so there is no marker tag to clear.
        this.genderGroup = (RadioGroup) bindings[4];
        this.male = (RadioButton) bindings[1];
        this.male.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, replacing the layout tag that bind checked.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because every mask tested in
                // executeBindings includes it: 0xa for the button text, 0xc for the radio buttons
                // and 0x8 for the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.view == variableId) {
            setView((com.quaretra.app.register.gender.GenderContract.View) variable);
        }
        else if (BR.pickMode == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException and any
            // other type throws ClassCastException.
            setPickMode((boolean) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.quaretra.app.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quaretra.app.register.gender.GenderContract.View View) {
        // The value is stored before its dirty bit is set, so the rebind requested below sees it.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.register.gender.GenderContract.View getView() {
        return mView;
    }
    public void setPickMode(boolean PickMode) {
        this.mPickMode = PickMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pickMode);
        super.requestRebind();
    }
    public boolean getPickMode() {
        return mPickMode;
    }
    public void setUserInfo(@Nullable com.quaretra.app.model.UserInfo UserInfo) {
        // A null UserInfo is accepted; executeBindings then treats the gender as 0.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Nullable
    public com.quaretra.app.model.UserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaretra.app.register.gender.GenderContract.View view = mView;
        boolean pickMode = mPickMode;
        java.lang.String actionButtonAndroidStringTextOkActionButtonAndroidStringTextNext = null;
        com.quaretra.app.model.UserInfo userInfo = mUserInfo;
        boolean userInfoGenderEqualsGenderSexFemale = false;
        boolean userInfoGenderEqualsGenderSexMale = false;
        // Stays 0 when userInfo is null, so each radio button is then checked only if its gender
        // constant equals 0.
        int userInfoGender = 0;

        // Example: setPickMode(true) leaves the flags at 0x2, so only this branch and the text
        // update below run and the button shows text_ok; the radio buttons keep their current
        // state.
        if ((dirtyFlags & 0xaL) != 0) {



                // read pickMode ? @string/text_ok : @string/text_next
                actionButtonAndroidStringTextOkActionButtonAndroidStringTextNext = ((pickMode) ? (actionButton.getResources().getString(R.string.text_ok)) : (actionButton.getResources().getString(R.string.text_next)));
        }
        // A change to pickMode alone skips this branch, so a radio choice the user made by hand is
        // not overwritten.
        if ((dirtyFlags & 0xcL) != 0) {



                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                }


                // read userInfo.gender == 1 (male)
                userInfoGenderEqualsGenderSexMale = (userInfoGender) == (com.quaretra.app.model.UserInfo.GENDER_MALE);


                // read userInfo.gender == 2 (female)
                userInfoGenderEqualsGenderSexFemale = (userInfoGender) == (com.quaretra.app.model.UserInfo.GENDER_FEMALE);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both buttons are written on every pass, so a gender that matches neither constant
            // leaves both unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.female, userInfoGenderEqualsGenderSexFemale);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.male, userInfoGenderEqualsGenderSexMale);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh attaches the listener, so it is installed once.
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The string is read from actionButton's resources, so it follows the strings of the
            // current configuration.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonAndroidStringTextOkActionButtonAndroidStringTextNext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quaretra.app.register.gender.GenderContract.View view = mView;


        viewJavaLangObjectNull = (view) != (null);
        // With no view bound, the click is ignored.
        if (viewJavaLangObjectNull) {


            view.commit();
        }
    }

    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for the inflated
        // root.
        return DataBindingUtil.<FragmentGenderBinding>inflate(inflater, com.quaretra.app.R.layout.fragment_gender, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied; the result
        // then goes through the tag check in bind.
        return bind(inflater.inflate(com.quaretra.app.R.layout.fragment_gender, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException that shows its tag.
        if (!"layout/fragment_gender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGenderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): pickMode
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): @string/text_next
        flag 5 (0x20L): @string/text_ok
    flag mapping end*/
}
