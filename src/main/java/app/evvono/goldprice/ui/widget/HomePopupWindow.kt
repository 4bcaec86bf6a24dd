/*
 * Shows a focusable dropdown popup, inflated from a layout and anchored to a given view, whose
 * share item calls the listener and then dismisses the popup. The listener must be set before a
 * tap, since reading an unset lateinit property throws.
 */
package app.evvono.goldprice.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.evvono.goldprice.R

class HomePopupWindow {

    lateinit var listener: PopupItemClickListener

    fun showPopupWindow(view: View) {
        val context = view.context
        val inflater =
            context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View =
            inflater.inflate(R.layout.popup_window_home, null)
        val popupWindow =
            PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val txShare = popupView.findViewById<AppCompatTextView>(R.id.txShare)

        txShare.setOnClickListener {
            listener.onShare()
            popupWindow.dismiss()
        }

        // The popup is 500 px wide and shifted 380 px left of the anchor.
        popupWindow.showAsDropDown(view, -380, 0)
    }

    interface PopupItemClickListener {

        fun onShare()
    }
}
