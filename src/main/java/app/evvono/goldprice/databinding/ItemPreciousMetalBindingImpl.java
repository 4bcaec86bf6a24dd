/*
 * Builds ItemPreciousMetalBinding from a row view. mapBindings walks the tree and puts the root in
 * slot 0 and each view listed in sViewsWithIds in its slot, and the private constructor casts
 * those slots into the parent's fields. It also keeps the LinearLayout root in mboundView0. With
 * no variables or observed fields, only a one-bit dirty flag drives the rebind cycle, and
 * executeBindings just clears it.
 */
package app.evvono.goldprice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.evvono.goldprice.R;

public class ItemPreciousMetalBindingImpl extends ItemPreciousMetalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTitle, 1);
        sViewsWithIds.put(R.id.txTitle, 2);
        sViewsWithIds.put(R.id.txPrice, 3);
        sViewsWithIds.put(R.id.txFluxPrice, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPreciousMetalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids, numbered up to 4 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPreciousMetalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots map by name, not by position: imgTitle is slot 1, txFluxPrice is 4, txPrice is
        // 3 and txTitle is 2, so the arguments run 1, 4, 3, 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, which is what
        // DataBindingUtil.getBinding(holder.itemView) reads.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags already holds all ones here,
        // and invalidateAll narrows it to 0x1 before scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // A local field count of 0 was given to the parent, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
