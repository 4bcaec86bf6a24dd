/*
 * Holds typed references to the title image, swipe-refresh container and title text of the
 * activity_buyback layout, plus static factories that return an instance. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_buyback. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A subclass supplies the views it has already found through
 * the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.evvono.goldprice.R;

public abstract class ActivityBuybackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field slots. The views must
   * already be found, because the fields are final and are set only here.
   */
  protected ActivityBuybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTitle, SwipeRefreshLayout swipeRefresh, AppCompatTextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.swipeRefresh = swipeRefresh;
    this.txTitle = txTitle;
  }

  @NonNull
  public static ActivityBuybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ActivityBuybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must add the returned root itself.
    return ViewDataBinding.<ActivityBuybackBinding>inflateInternal(inflater, R.layout.activity_buyback, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ActivityBuybackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, which is why the cast is needed. The result may
    // be null.
    return (ActivityBuybackBinding) ViewDataBinding.bind(component, view, R.layout.activity_buyback);
  }

  @NonNull
  public static ActivityBuybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBuybackBinding>inflateInternal(inflater, R.layout.activity_buyback, root, attachToRoot, component);
  }
}
