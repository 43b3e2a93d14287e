/*
 * Puts the login handler on three views. Construction maps the layout's views into a five-slot
 * array, stores them and calls invalidateAll. Setting a handler marks a dirty bit and requests a
 * rebind; executeBindings later reads and clears the bits under a lock and sets one shared click
 * listener on the agreement, login button and privacy views.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_LoginActivity;

public class MmActivityLoginBindingImpl extends MmActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the checkbox is found by id, into slot 4; the other slots are filled from view
        // tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mLoginHandlerOnViewClickAndroidViewViewOnClickListener;

    public MmActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MmActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CheckBox) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.agreement.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacy.setTag(null);
        setRootTag(root);
        // invalidateAll sets the 0x2 bit, so the first executeBindings enters the listener branch
        // even with no handler set and installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 alone still passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
         }
         return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id setLoginHandler passes to notifyPropertyChanged; any other id returns
        // false to report the variable was not set.
        if (13 == variableId) {
            setLoginHandler((MM_LoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginHandler(@Nullable MM_LoginActivity.LoginHandler loginHandler) {
        this.mLoginHandler = loginHandler;
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x2; setting a handler makes them 0x3,
            // and the next executeBindings sees a nonzero 0x3 mask, rebinds, and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MM_LoginActivity.LoginHandler loginHandler = mLoginHandler;
        View.OnClickListener loginHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read loginHandler != null ? loginHandler::onViewClick : null
                    loginHandlerOnViewClickAndroidViewViewOnClickListener = ((loginHandler  != null) ? ((mLoginHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnViewClickAndroidViewViewOnClickListener).setValue(loginHandler) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.agreement.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
            this.privacy.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MM_LoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(MM_LoginActivity.LoginHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all rather
            // than one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
