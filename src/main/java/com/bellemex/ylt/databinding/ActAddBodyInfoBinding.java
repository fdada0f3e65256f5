/*
 * Exposes the views of the act_add_body_info layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those pass R.layout.act_add_body_info to ViewDataBinding, so the
 * data-binding library picks and builds the concrete binding. Subclasses supply every view
 * reference through the protected constructor.
 */
package com.bellemex.ylt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.ylt.R;

public abstract class ActAddBodyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvAtOnceSubscribe;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvBoy;

  @NonNull
  public final AppCompatTextView tvChoiceBodyBirthday;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * Stores each view reference once. _localFieldCount goes straight to ViewDataBinding and tells
   * it how many observable fields the binding tracks.
   */
  protected ActAddBodyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, AppCompatEditText edit, RelativeLayout titleRl, TextView titleTv,
      AppCompatTextView tvAtOnceSubscribe, AppCompatTextView tvBirthday, AppCompatTextView tvBoy,
      AppCompatTextView tvChoiceBodyBirthday, AppCompatTextView tvName, AppCompatTextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.edit = edit;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvAtOnceSubscribe = tvAtOnceSubscribe;
    this.tvBirthday = tvBirthday;
    this.tvBoy = tvBoy;
    this.tvChoiceBodyBirthday = tvChoiceBodyBirthday;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActAddBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, a non-null root with attachToRoot false still gives the
    // inflated view its layout params without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddBodyInfoBinding>inflateInternal(inflater, R.layout.act_add_body_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root gets no parent layout params and the
    // caller must add it to a container.
    return ViewDataBinding.<ActAddBodyInfoBinding>inflateInternal(inflater, R.layout.act_add_body_info, null, false, component);
  }

  public static ActAddBodyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddBodyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated act_add_body_info layout, because the
    // layout id is what the library uses to build the matching binding.
    return (ActAddBodyInfoBinding)bind(component, view, R.layout.act_add_body_info);
  }
}
