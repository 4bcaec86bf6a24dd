/*
 * Shows a centred input dialog for a simulation. It inflates its layout into a window that has a
 * transparent background and no title bar, and it keeps the soft keyboard open. Each time the
 * dialog resumes, it sets the window width from a dimension resource. Hosts get results through
 * the nested DialogListener.
 */
package app.evvono.goldprice.ui.home.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import app.evvono.goldprice.R

class SimulationInputDialogFragment : DialogFragment() {
    
    lateinit var etInput : AppCompatEditText
    lateinit var rbNpwpYes : AppCompatRadioButton
    lateinit var btnOk : AppCompatTextView
    lateinit var listener: DialogListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_simulation_input, container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This runs in onCreateView because a window feature must be requested before the window's
        // content is set, and the dialog sets that content only after this view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // This keeps the keyboard on screen while the dialog is open, so the input field can be
        // typed into at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        // getDimension returns pixels as a Float, and toInt truncates it, so 300.7 becomes 300.
        // The width is applied here because the dialog's window is only shown and laid out by the
        // time onResume runs.
        val width = resources.getDimension(R.dimen.dialog_simulation_w).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }

    /**
     * The host implements this to receive a whole-number amount and a yes/no NPWP choice, and to
     * be told to refresh its UI.
     */
    interface DialogListener {
        fun onCalculateListener(amount : Int, hasNpwp: Boolean)
        fun onRefreshUI()
    }

    companion object {
        /**
         * The arguments Bundle is empty but not null.
         */
        fun newInstance(): SimulationInputDialogFragment {
            val args = Bundle()
            val fragment = SimulationInputDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
