/*
 * Holds typed references to the views of the fragment_gold_price layout, plus static factories
 * that return an instance. The views are a SwipeRefreshLayout root, three CardView sections, a
 * ConstraintLayout section, a native-ad TemplateView, one image, a plain View and 27
 * AppCompatTextView labels and value fields. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_gold_price. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The fields are final and set only by the protected constructor, which a concrete subclass calls
 * with views it has already found.
 */
package app.evvono.goldprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.evvono.goldprice.R;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class FragmentGoldPriceBinding extends ViewDataBinding {
  /**
   * Typed as the native-templates TemplateView, so the layout element must be that class or a
   * subclass. Otherwise the cast during construction fails.
   */
  @NonNull
  public final TemplateView adGoldPrice;

  @NonNull
  public final AppCompatImageView imgFlux;

  @NonNull
  public final AppCompatTextView lbl1Year;

  @NonNull
  public final AppCompatTextView lbl30Days;

  @NonNull
  public final AppCompatTextView lbl5Years;

  @NonNull
  public final AppCompatTextView lbl6Months;

  @NonNull
  public final AppCompatTextView lblChangePercent;

  @NonNull
  public final AppCompatTextView lblChangeUSD;

  @NonNull
  public final AppCompatTextView lblHistoryTitle;

  @NonNull
  public final AppCompatTextView lblPeriod;

  @NonNull
  public final AppCompatTextView lblSince2000;

  @NonNull
  public final CardView lyFlux;

  @NonNull
  public final CardView lyGoldPrice;

  @NonNull
  public final CardView lyHighLow;

  @NonNull
  public final ConstraintLayout lyHistory;

  /**
   * Declared as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View stripHeader;

  /**
   * The root of the layout. The concrete binding fills it from slot 0 of its view array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tx1YearPercent;

  /**
   * Filled from the view whose id is tx_1_year_price. The other history Price fields and
   * txSince2000Price likewise come from underscore-style ids.
   */
  @NonNull
  public final AppCompatTextView tx1YearPrice;

  @NonNull
  public final AppCompatTextView tx30DaysPercent;

  @NonNull
  public final AppCompatTextView tx30DaysPrice;

  @NonNull
  public final AppCompatTextView tx5YearsPercent;

  @NonNull
  public final AppCompatTextView tx5YearsPrice;

  @NonNull
  public final AppCompatTextView tx6MonthsPercent;

  @NonNull
  public final AppCompatTextView tx6MonthsPrice;

  @NonNull
  public final AppCompatTextView txAskPrice;

  @NonNull
  public final AppCompatTextView txBidPrice;

  @NonNull
  public final AppCompatTextView txBuyBackTitle;

  @NonNull
  public final AppCompatTextView txFluxPrice;

  @NonNull
  public final AppCompatTextView txGoldTitle;

  @NonNull
  public final AppCompatTextView txHigh;

  @NonNull
  public final AppCompatTextView txLow;

  @NonNull
  public final AppCompatTextView txSince2000Percent;

  @NonNull
  public final AppCompatTextView txSince2000Price;

  /**
   * Spelled with a lowercase f, as is its layout id txfluxPercent, unlike txFluxPrice.
   */
  @NonNull
  public final AppCompatTextView txfluxPercent;

  /**
   * Takes thirty-five views sorted by field name. Many neighbours share the type
   * AppCompatTextView, so a shifted argument still compiles and can put a percent view into a
   * price field.
   */
  protected FragmentGoldPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adGoldPrice, AppCompatImageView imgFlux, AppCompatTextView lbl1Year,
      AppCompatTextView lbl30Days, AppCompatTextView lbl5Years, AppCompatTextView lbl6Months,
      AppCompatTextView lblChangePercent, AppCompatTextView lblChangeUSD,
      AppCompatTextView lblHistoryTitle, AppCompatTextView lblPeriod,
      AppCompatTextView lblSince2000, CardView lyFlux, CardView lyGoldPrice, CardView lyHighLow,
      ConstraintLayout lyHistory, View stripHeader, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView tx1YearPercent, AppCompatTextView tx1YearPrice,
      AppCompatTextView tx30DaysPercent, AppCompatTextView tx30DaysPrice,
      AppCompatTextView tx5YearsPercent, AppCompatTextView tx5YearsPrice,
      AppCompatTextView tx6MonthsPercent, AppCompatTextView tx6MonthsPrice,
      AppCompatTextView txAskPrice, AppCompatTextView txBidPrice,
      AppCompatTextView txBuyBackTitle, AppCompatTextView txFluxPrice,
      AppCompatTextView txGoldTitle, AppCompatTextView txHigh, AppCompatTextView txLow,
      AppCompatTextView txSince2000Percent, AppCompatTextView txSince2000Price,
      AppCompatTextView txfluxPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGoldPrice = adGoldPrice;
    this.imgFlux = imgFlux;
    this.lbl1Year = lbl1Year;
    this.lbl30Days = lbl30Days;
    this.lbl5Years = lbl5Years;
    this.lbl6Months = lbl6Months;
    this.lblChangePercent = lblChangePercent;
    this.lblChangeUSD = lblChangeUSD;
    this.lblHistoryTitle = lblHistoryTitle;
    this.lblPeriod = lblPeriod;
    this.lblSince2000 = lblSince2000;
    this.lyFlux = lyFlux;
    this.lyGoldPrice = lyGoldPrice;
    this.lyHighLow = lyHighLow;
    this.lyHistory = lyHistory;
    this.stripHeader = stripHeader;
    this.swipeRefresh = swipeRefresh;
    this.tx1YearPercent = tx1YearPercent;
    this.tx1YearPrice = tx1YearPrice;
    this.tx30DaysPercent = tx30DaysPercent;
    this.tx30DaysPrice = tx30DaysPrice;
    this.tx5YearsPercent = tx5YearsPercent;
    this.tx5YearsPrice = tx5YearsPrice;
    this.tx6MonthsPercent = tx6MonthsPercent;
    this.tx6MonthsPrice = tx6MonthsPrice;
    this.txAskPrice = txAskPrice;
    this.txBidPrice = txBidPrice;
    this.txBuyBackTitle = txBuyBackTitle;
    this.txFluxPrice = txFluxPrice;
    this.txGoldTitle = txGoldTitle;
    this.txHigh = txHigh;
    this.txLow = txLow;
    this.txSince2000Percent = txSince2000Percent;
    this.txSince2000Price = txSince2000Price;
    this.txfluxPercent = txfluxPercent;
  }

  @NonNull
  public static FragmentGoldPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentGoldPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root itself.
    return ViewDataBinding.<FragmentGoldPriceBinding>inflateInternal(inflater, R.layout.fragment_gold_price, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentGoldPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-type result needs the cast and may be null.
    return (FragmentGoldPriceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gold_price);
  }

  @NonNull
  public static FragmentGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // Non-deprecated three-argument form. Root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldPriceBinding>inflateInternal(inflater, R.layout.fragment_gold_price, root, attachToRoot, component);
  }
}
