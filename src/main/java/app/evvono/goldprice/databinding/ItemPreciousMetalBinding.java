/*
 * Gives typed access to the icon, name, price and change views of one precious-metal list row. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass R.layout.item_precious_metal to ViewDataBinding, which returns
 * the binding for that layout, and ItemPreciousMetalBindingImpl is one such binding. The public
 * fields are final and filled once by the protected constructor, so a holder can keep the binding
 * and rewrite the views' contents for each row.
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

import app.evvono.goldprice.R;

/**
 * Binding for R.layout.item_precious_metal; the view fields are in alphabetical order.
 */
public abstract class ItemPreciousMetalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatTextView txFluxPrice;

  @NonNull
  public final AppCompatTextView txPrice;

  @NonNull
  public final AppCompatTextView txTitle;

  /**
   * The parameters follow the alphabetical field order: imgTitle, txFluxPrice, txPrice, txTitle. A
   * subclass that passes same-typed text views in another order compiles but shows a value in the
   * wrong view.
   */
  protected ItemPreciousMetalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTitle, AppCompatTextView txFluxPrice, AppCompatTextView txPrice, AppCompatTextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.txFluxPrice = txFluxPrice;
    this.txPrice = txPrice;
    this.txTitle = txTitle;
  }

  @NonNull
  public static ItemPreciousMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemPreciousMetalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreciousMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view is returned unattached and its root layout parameters
    // are dropped. A list adapter would normally use the overload that takes the parent with
    // attachToRoot false.
    return ViewDataBinding.<ItemPreciousMetalBinding>inflateInternal(inflater, R.layout.item_precious_metal, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemPreciousMetalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns the binding made for
    // R.layout.item_precious_metal.
    return (ItemPreciousMetalBinding) ViewDataBinding.bind(component, view, R.layout.item_precious_metal);
  }

  @NonNull
  public static ItemPreciousMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // Pass false here when inflating for a RecyclerView, because the list adds row views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreciousMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreciousMetalBinding>inflateInternal(inflater, R.layout.item_precious_metal, root, attachToRoot, component);
  }
}
