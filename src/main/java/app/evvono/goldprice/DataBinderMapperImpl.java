/*
 * Maps inflated views to their binding classes for six layouts. getDataBinder first turns a
 * resource layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding. getLayoutId runs the reverse path, from tag string back to resource id.
 * convertBrIdToString resolves variable ids through InnerBrLookup, and collectDependencies adds
 * the base adapters mapper to the set of mappers this one reports.
 */
package app.evvono.goldprice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvono.goldprice.databinding.ActivityBuybackBindingImpl;
import app.evvono.goldprice.databinding.ActivityHomeBindingImpl;
import app.evvono.goldprice.databinding.FragmentGoldPriceBindingImpl;
import app.evvono.goldprice.databinding.FragmentPurchaseBindingImpl;
import app.evvono.goldprice.databinding.ItemPreciousMetalBindingImpl;
import app.evvono.goldprice.databinding.ItemPurchaseAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYBUYBACK = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_FRAGMENTGOLDPRICE = 3;

  private static final int LAYOUT_FRAGMENTPURCHASE = 4;

  private static final int LAYOUT_ITEMPRECIOUSMETAL = 5;

  private static final int LAYOUT_ITEMPURCHASEAD = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.evvono.goldprice.R.layout.activity_buyback, LAYOUT_ACTIVITYBUYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.evvono.goldprice.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.evvono.goldprice.R.layout.fragment_gold_price, LAYOUT_FRAGMENTGOLDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.evvono.goldprice.R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.evvono.goldprice.R.layout.item_precious_metal, LAYOUT_ITEMPRECIOUSMETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.evvono.goldprice.R.layout.item_purchase_ad, LAYOUT_ITEMPURCHASEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not among the six misses the lookup and gives 0, so control skips the
    // whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id has matched, a null tag throws instead of returning null, so a view
      // without a tag is never silently ignored.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string; for example, an activity_home view tagged
      // "layout/activity_buyback_0" throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYBACK: {
          if ("layout/activity_buyback_0".equals(tag)) {
            return new ActivityBuybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDPRICE: {
          if ("layout/fragment_gold_price_0".equals(tag)) {
            return new FragmentGoldPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRECIOUSMETAL: {
          if ("layout/item_precious_metal_0".equals(tag)) {
            return new ItemPreciousMetalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_precious_metal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEAD: {
          if ("layout/item_purchase_ad_0".equals(tag)) {
            return new ItemPurchaseAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout whose first view has a tag the method still falls
      // through to null; only the null-tag check above can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing from failing: an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only on first access, so these maps are built the first
   * time getLayoutId or convertBrIdToString reads them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag accepted there maps
     * back to the layout id that selected it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_buyback_0", app.evvono.goldprice.R.layout.activity_buyback);
      sKeys.put("layout/activity_home_0", app.evvono.goldprice.R.layout.activity_home);
      sKeys.put("layout/fragment_gold_price_0", app.evvono.goldprice.R.layout.fragment_gold_price);
      sKeys.put("layout/fragment_purchase_0", app.evvono.goldprice.R.layout.fragment_purchase);
      sKeys.put("layout/item_precious_metal_0", app.evvono.goldprice.R.layout.item_precious_metal);
      sKeys.put("layout/item_purchase_ad_0", app.evvono.goldprice.R.layout.item_purchase_ad);
    }
  }
}
