/*
 * Gives typed access to the native-ad TemplateView that fills one slot of the purchase list. The
 * overloads that take no component add DataBindingUtil.getDefaultComponent(), and the deprecated
 * ones pass R.layout.item_purchase_ad to ViewDataBinding to inflate or bind. The one final field
 * is set by the protected constructor, which ItemPurchaseAdBindingImpl calls with the view it
 * mapped.
 */
package app.evvono.goldprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.evvono.goldprice.R;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for R.layout.item_purchase_ad; the view fields are in alphabetical order.
 */
public abstract class ItemPurchaseAdBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adItemPurchase;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 0.
   */
  protected ItemPurchaseAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adItemPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemPurchase = adItemPurchase;
  }

  @NonNull
  public static ItemPurchaseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemPurchaseAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The ad row is returned without a parent, so LayoutInflater drops its root layout parameters.
    return ViewDataBinding.<ItemPurchaseAdBinding>inflateInternal(inflater, R.layout.item_purchase_ad, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemPurchaseAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result may be null, so check it before reading adItemPurchase.
    return (ItemPurchaseAdBinding) ViewDataBinding.bind(component, view, R.layout.item_purchase_ad);
  }

  @NonNull
  public static ItemPurchaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseAdBinding>inflateInternal(inflater, R.layout.item_purchase_ad, root, attachToRoot, component);
  }
}
