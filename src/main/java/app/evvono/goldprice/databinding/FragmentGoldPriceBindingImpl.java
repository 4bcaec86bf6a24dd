/*
 * Concrete binding for fragment_gold_price that finds all thirty-five views in one pass at
 * construction and then keeps only a dirty flag. The public constructor has mapBindings walk the
 * root tree into a 35-slot array using sViewsWithIds. The private constructor casts each slot to
 * its declared type and hands the views to the parent in field-name order. The layout declares no
 * variables or observable fields, so invalidateAll, requestRebind and executeBindings only set and
 * clear the flag.
 */
package app.evvono.goldprice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.evvono.goldprice.R;

public class FragmentGoldPriceBindingImpl extends FragmentGoldPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its array slot, 1 to 34, while slot 0 is the root, so the array holds 35
        // entries. An id not found in the inflated tree leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyGoldPrice, 1);
        sViewsWithIds.put(R.id.txGoldTitle, 2);
        sViewsWithIds.put(R.id.txBidPrice, 3);
        sViewsWithIds.put(R.id.txBuyBackTitle, 4);
        sViewsWithIds.put(R.id.txAskPrice, 5);
        sViewsWithIds.put(R.id.lyFlux, 6);
        sViewsWithIds.put(R.id.imgFlux, 7);
        sViewsWithIds.put(R.id.txFluxPrice, 8);
        sViewsWithIds.put(R.id.txfluxPercent, 9);
        sViewsWithIds.put(R.id.adGoldPrice, 10);
        sViewsWithIds.put(R.id.lyHighLow, 11);
        sViewsWithIds.put(R.id.txHigh, 12);
        sViewsWithIds.put(R.id.txLow, 13);
        sViewsWithIds.put(R.id.lyHistory, 14);
        sViewsWithIds.put(R.id.lblHistoryTitle, 15);
        sViewsWithIds.put(R.id.lblPeriod, 16);
        sViewsWithIds.put(R.id.lblChangeUSD, 17);
        sViewsWithIds.put(R.id.lblChangePercent, 18);
        sViewsWithIds.put(R.id.stripHeader, 19);
        sViewsWithIds.put(R.id.lbl30Days, 20);
        // The history price views use underscore ids such as tx_30_days_price, though their fields
        // are named tx30DaysPrice and so on.
        sViewsWithIds.put(R.id.tx_30_days_price, 21);
        sViewsWithIds.put(R.id.tx30DaysPercent, 22);
        sViewsWithIds.put(R.id.lbl6Months, 23);
        sViewsWithIds.put(R.id.tx_6_months_price, 24);
        sViewsWithIds.put(R.id.tx6MonthsPercent, 25);
        sViewsWithIds.put(R.id.lbl1Year, 26);
        sViewsWithIds.put(R.id.tx_1_year_price, 27);
        sViewsWithIds.put(R.id.tx1YearPercent, 28);
        sViewsWithIds.put(R.id.lbl5Years, 29);
        sViewsWithIds.put(R.id.tx_5_years_price, 30);
        sViewsWithIds.put(R.id.tx5YearsPercent, 31);
        sViewsWithIds.put(R.id.lblSince2000, 32);
        sViewsWithIds.put(R.id.tx_since_2000_price, 33);
        sViewsWithIds.put(R.id.txSince2000Percent, 34);
    }

    public FragmentGoldPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root plus the 34 mapped ids. Adding a map entry with a higher slot without
        // raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentGoldPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: adGoldPrice comes first from
        // bindings[10], swipeRefresh from bindings[0], and txfluxPercent last from bindings[9].
        // Each cast throws if the layout element has a different class.
        super(bindingComponent, root, 0
                , (com.google.android.ads.nativetemplates.TemplateView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.view.View) bindings[19]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );

        // Clears the root's existing tag before setRootTag records this binding on it, which lets
        // DataBindingUtil find this binding from the view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules executeBindings, which here does nothing but clear
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 stands for the whole layout, and with no variables there are no further bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // caller on another thread sees a consistent value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a change is never
        // reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock ends the pending state until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
