/*
 * Adds spacing around each list item: margin on the sides and above, with marginTop above the
 * first item and below the last.
 */
package app.evvono.goldprice.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDecorVerticalPurchase(private val margin: Int, private val marginTop: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With margin 8 and marginTop 16 over three items, the first gets top 16, the others top
        // 8, and the last also gets bottom 16.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = marginTop
        } else {
            outRect.top = margin
        }
        outRect.left = margin
        outRect.right = margin

        val totalItemCount = parent.adapter?.itemCount
        val position = parent.getChildAdapterPosition(view)
        if (totalItemCount != null && position == totalItemCount - 1) {
            outRect.bottom = marginTop
        }
    }
}
