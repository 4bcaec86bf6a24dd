/*
 * Holds typed references to eight views of the activity_home layout, plus static factories that
 * return an instance. The eight are the coordinator root, app bar, collapsing toolbar, title image
 * and text, the btnMore image, the tab layout and the view pager. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_home. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that accept one. The views reach the final fields only through the
 * protected constructor.
 */
package app.evvono.goldprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.evvono.goldprice.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout crdLearning;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are sorted by field name, not by layout position, and a subclass must pass each
   * view in the matching place. btnMore and imgTitle share the type AppCompatImageView, so the
   * compiler cannot catch a swap between them.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageView btnMore, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout crdLearning, AppCompatImageView imgTitle, TabLayout tabLayout,
      AppCompatTextView txTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnMore = btnMore;
    this.collapsingToolbar = collapsingToolbar;
    this.crdLearning = crdLearning;
    this.imgTitle = imgTitle;
    this.tabLayout = tabLayout;
    this.txTitle = txTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-type result needs the cast, and the annotation allows it to be null.
    return (ActivityHomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_home);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    // When given, root provides layout parameters. With attachToRoot true it also becomes the
    // parent of the inflated tree.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }
}
