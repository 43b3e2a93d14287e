/*
 * Defines the binding contract for the login layout: four views exposed as final fields and one
 * bindable LoginHandler variable. The static inflate and bind methods create or attach a binding
 * for R.layout.mm_activity_login, the shorter overloads filling in DataBindingUtil's default
 * component. The concrete subclass supplies setLoginHandler and the logic that puts the handler on
 * the views.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_LoginActivity;

public abstract class MmActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView privacy;

  /**
   * Protected so the subclass setter can write it; getLoginHandler just reads it back and returns
   * null until a handler is set.
   */
  @Bindable
  protected MM_LoginActivity.LoginHandler mLoginHandler;

  protected MmActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox checkbox, TextView loginBtn, TextView privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
    this.privacy = privacy;
  }

  public abstract void setLoginHandler(@Nullable MM_LoginActivity.LoginHandler loginHandler);

  @Nullable
  public MM_LoginActivity.LoginHandler getLoginHandler() {
    return mLoginHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmActivityLoginBinding>inflateInternal(inflater, R.layout.mm_activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmActivityLoginBinding>inflateInternal(inflater, R.layout.mm_activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from mm_activity_login since bind is given
   * that layout id.
   */
  public static MmActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MmActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmActivityLoginBinding)bind(component, view, R.layout.mm_activity_login);
  }
}
