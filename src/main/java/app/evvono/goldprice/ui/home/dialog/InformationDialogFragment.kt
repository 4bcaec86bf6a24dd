/*
 * Displays a text message as a dialog: the caller sets the text with setMessage, and onCreateView
 * inflates a layout whose root is a text view and puts the text in it.
 */
package app.evvono.goldprice.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.evvono.goldprice.R

/**
 * Dialog that shows the message set on it before it is shown.
 */
class InformationDialogFragment : DialogFragment() {

    private var message = ""

    /**
     * Call this before the dialog is shown; the text is read only when the view is created.
     */
    fun setMessage(message: String) {
        this.message = message
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout's root must be an AppCompatTextView, or this cast throws. Passing false
        // leaves it to DialogFragment to place the view.
        val view = inflater.inflate(R.layout.fragment_dialog_information, container, false) as AppCompatTextView
        view.text = message
        return view
    }

    companion object {
        fun newInstance(): InformationDialogFragment = InformationDialogFragment()
    }
}
