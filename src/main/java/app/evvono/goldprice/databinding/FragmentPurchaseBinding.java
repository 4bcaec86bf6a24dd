/*
 * Gives typed access to the four views with ids in the purchase layout: the swipe container, its
 * list, and the no-network image and text. Each inflate or bind overload that takes no component
 * gets DataBindingUtil.getDefaultComponent() and passes it to the deprecated overload of the same
 * shape. That overload hands R.layout.fragment_purchase to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass such as FragmentPurchaseBindingImpl supplies the views through
 * the protected constructor, so the public fields are final and set once.
 */
package app.evvono.goldprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.evvono.goldprice.R;

/**
 * Binding for R.layout.fragment_purchase; the view fields are in alphabetical order.
 */
public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNoNet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txNoNet;

  /**
   * The views arrive in the fields' alphabetical order, not in layout order, so a subclass must
   * map its slots to these parameters by name.
   */
  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNoNet, RecyclerView rv, SwipeRefreshLayout swipeRefresh, AppCompatTextView txNoNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoNet = imgNoNet;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.txNoNet = txNoNet;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentPurchaseBinding bind(@NonNull View view) {
    // The result is nullable, so a caller must check it before reading any view field.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and LayoutInflater
    // ignores the root element's layout parameters because there is no parent to build them from.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_purchase);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }
}
