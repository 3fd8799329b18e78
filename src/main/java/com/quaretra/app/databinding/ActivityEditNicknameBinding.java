/*
 * Binds the edit-nickname layout to an EditNicknameContract.View and a UserInfo. It looks up the
 * commit button, the nickname EditText, the root RelativeLayout and an included action bar
 * binding. The setters store a value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock, writes the nickname into the EditText and, on a full
 * invalidation, attaches the click and text listeners. Taps and edits return through the two
 * _internalCallback methods, which forward to whichever view is set at that moment.
 */
package com.quaretra.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quaretra.app.BR;
import com.quaretra.app.R;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.my.nickname.EditNicknameContract;

public class ActivityEditNicknameBinding extends ViewDataBinding implements OnClickListener.Listener, AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots in all: the root at index 0 holds one include, the action_bar layout,
        // whose binding is placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"action_bar"},
                new int[] {3},
                new int[] {R.layout.action_bar});
        // No view is looked up by id in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button commit;
    @Nullable
    private final ActionBarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    public final EditText nickname;
    // variables
    @Nullable
    private EditNicknameContract.View mView;
    @Nullable
    private UserInfo mUserInfo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback12;

    // runtime
    private long mDirtyFlags = -1;
    // java constructor
    public ActivityEditNicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot layout: 0 is the root RelativeLayout, 1 the nickname field, 2 the commit button and
        // 3 the included action bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commit = (Button) bindings[2];
        // Clears the marker tag that mapBindings used to find this view.
        this.commit.setTag(null);
        this.mboundView0 = (ActionBarBinding) bindings[3];
        // Marks the action bar binding as nested in this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all pass through to it as well.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.nickname = (EditText) bindings[1];
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The ids 2 (click) and 1 (text) come back as sourceId; each callback method here serves
        // exactly one listener, so neither reads it.
        mCallback12 = new android.databinding.generated.callback.AfterTextChanged(this, 1);
        // The dirty flags start with every bit set, and this call narrows them to 0x4 so the first
        // executeBindings attaches both listeners and fills in the nickname.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the full-invalidation flag; both masks in
                // executeBindings contain it (0x6 = 0x2 | 0x4), so the next pass redoes listeners
                // and text.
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
        // Pending work in the included action bar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the ids that setView and setUserInfo notify with. Any other id returns
        // false and stores nothing.
        if (BR.view == variableId) {
            setView((EditNicknameContract.View) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable EditNicknameContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested on its own in executeBindings (0x1 & 0x6 = 0), so a new view
            // changes no view state; the callbacks read mView when they fire instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public EditNicknameContract.View getView() {
        return mView;
    }
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next rebind re-reads the nickname and
            // writes it to the EditText.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0), so a field change never
        // schedules a rebind.
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits in one locked step; a setter running after this sets fresh
        // bits that remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        EditNicknameContract.View view = mView;
        // userInfo
        UserInfo userInfo = mUserInfo;
        // userInfo.nickname
        String userInfoNickname = null;

        // Runs when userInfo changed (0x2) or on a full invalidation (0x4); a null userInfo leaves
        // the text null, which is still passed to setText below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        // Only a full invalidation attaches the listeners; they are fixed objects that look up
        // mView on each event, so a new view needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commit.setOnClickListener(mCallback13);
            // Only the after-text-changed hook is supplied; the before, on-change and
            // inverse-binding slots are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback12, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userInfoNickname);
        }
        // Lets the included action bar run its own pending bindings on every pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        EditNicknameContract.View view = mView;


        boolean viewJavaLangObjectNull = false;


        // mView is read once into a local, so setView(null) on another thread between check and
        // call cannot cause a null dereference; with no view set the tap is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.commit();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // view
        EditNicknameContract.View view = mView;


        boolean viewJavaLangObjectNull = false;


        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            // The EditText's Editable is handed straight to the view; with no view set the edit is
            // ignored.
            view.onTextChanged(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditNicknameBinding>inflate(inflater, R.layout.activity_edit_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_edit_nickname, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from any other layout, or with no
        // tag at all, throws here.
        if (!"layout/activity_edit_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditNicknameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
