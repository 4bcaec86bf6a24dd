/*
 * Stateless top-level helpers for UI code: formatting number strings for display, dp and pixel
 * conversion, soft keyboard and window control, and small string and list conversions. Each works
 * only on the context, activity, view, dialog or strings passed in.
 */
package app.evvono.goldprice.utils

import android.annotation.SuppressLint
import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A null context leaves the service null and the cast then throws; any existing active network
 * yields true.
 */
fun hasNetwork(context: Context?): Boolean {
    val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
    return (connectivityManager as ConnectivityManager).activeNetworkInfo != null
}

/**
 * Scales by density and rounds to nearest: 16 dp at density 2.75 gives 44 px.
 */
fun dpToPx(context: Context, dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).roundToInt()
}

/**
 * Divides by the screen density, the inverse of dpToPx, and truncates to Int.
 */
fun pxToDp(px: Float): Int {
    // Example: 45 px at density 2.75 is 16.36, returned as 16.
    return (px / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Upper-cases the first character of each space-separated word with the default locale: "harga
 * emas" becomes "Harga Emas". Trailing empty pieces are dropped, so empty input returns empty.
 */
fun capitalizedEachWord(text: String): String {
    return text.split(" ").dropLastWhile { it.isEmpty() }
        .joinToString(" ") { it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1) }
}

/**
 * Keeps the text before the first dot and inserts dots from the right: "1250000.50" has seven
 * digits, gets dots at 4 then 1, giving "Rp 1.250.000".
 */
@SuppressLint("DefaultLocale")
fun parseCurrency(currency: String): String {
    val split = currency.split(".")
    val builder = StringBuilder("${split[0]}")
    for (i in builder.length - 3 downTo 1 step 3) {
        builder.insert(i, ".")
    }
    return "Rp $builder"
}

/**
 * Pads a one-character fraction to hundredths: "5" becomes "50".
 */
fun addZero(input: String): String {
    if (input.length == 1) return "${input}0"
    return input
}

/**
 * Uses comma thousands and a two-digit fraction: "-1234567.5" gets commas at 5 then 2, giving
 * "-1,234,567.50". Input without a dot throws on split[1].
 */
@SuppressLint("DefaultLocale")
fun addDotCurrency(currency: String): String {
    val split = currency.split(".")
    val builder = StringBuilder("${split[0]}")
    // A leading minus sign is not a digit, so no separator goes right after it.
    for (i in builder.length - 3 downTo (if (builder.startsWith("-")) 2 else 1) step 3) {
        builder.insert(i, ",")
    }
    return "${builder}.${addZero(split[1])}"
}

/**
 * toggleSoftInput toggles, so calling this while the keyboard is shown may hide it.
 */
fun showKeyboard(activity: Activity) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    )
}

/**
 * With nothing focused, a new unattached View supplies the token, which is null.
 */
fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(
        (activity.currentFocus ?: View(activity)).windowToken,
        0
    )
}

fun hideKeyboard(activity: Activity, currentFocus: View) {
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
}

/**
 * Reads the DATA column of the first row, or returns null when the query yields no cursor.
 */
@SuppressLint("NewApi")
fun getPath(context: Context, uri: Uri): String? {
    var result: String? = null
    val proj =
        arrayOf(MediaStore.Images.Media.DATA)
    val cursor: Cursor =
        context.contentResolver.query(uri, proj, null, null, null)
            ?: return result
    // The cursor is closed even when the column is missing or the cursor is empty and this throws.
    cursor.use {
        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        result = cursor.getString(column_index)
    }
    return result
}

/**
 * INVISIBLE views are left as they are.
 */
fun toogleVisibility(view: View) {
    when {
        view.visibility == View.GONE -> {
            view.visibility = View.VISIBLE
        }
        view.visibility == View.VISIBLE -> {
            view.visibility = View.GONE
        }
    }
}

/**
 * Returns -1 when the theme lacks the attribute; the array is recycled after reading.
 */
fun getActionBarSize(context: Context): Int {
    val styledAttributes =
        context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val actionBarSize: Int = styledAttributes.getDimension(0, -1F).toInt()
    styledAttributes.recycle()
    return actionBarSize
}

/**
 * translationY is an absolute target; passing null clears a listener left from an earlier
 * animation.
 */
fun animateVertical(view: View, offset: Float, interpolator: TimeInterpolator) {
    view.animate()
        .translationY(offset)
        .setInterpolator(interpolator)
        .setListener(null)
}

fun hideSoftKeyboard(activity: Activity) {
    val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(
        (activity.currentFocus ?: View(activity)).windowToken,
        0
    )
}

fun showSoftKeyboard(context: Context) {
    (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    )
}

/**
 * Strips every "kab " and "kota ", ignoring case: "Kota Malang" with date "X" gives "Malang, X".
 * The result is empty only when the place reduces to empty and birthDate is empty.
 */
fun getBirthPlaceDate(birthPlace: String, birthDate: String?): String {
    val kotaKota = birthPlace.replace("kab ", "", true)
        .replace("kota ", "", true)
    val birthPlaceDate = "$kotaKota, $birthDate"
    return if (birthPlaceDate != ", ") birthPlaceDate else ""
}

/**
 * Replaces each {key} with its value: "/gold/{id}" with id mapped to "5" gives "/gold/5".
 */
fun mapUrl(url: String, paths: Map<String, String>): String {
    var mapedUrl = url
    paths.forEach { (key, value) ->
        mapedUrl = mapedUrl.replace("{$key}", value)
    }
    return mapedUrl
}

fun setScreenTouchable(enable: Boolean, window: Window) {
    if (!enable) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

/**
 * Inverse of string2IntArray: [1, 2, 3] becomes "1,2,3".
 */
fun list2StringRoom(list: List<Int>): String {
    return list.joinToString(",")
}

fun string2IntArray(input: String): List<Int> {
    val room = mutableListOf<Int>()
    // Splitting an empty string yields one empty piece that toInt would reject, so empty input is
    // skipped; non-numeric pieces throw NumberFormatException.
    if (input.isNotEmpty()) {
        val splitedString = input.replace(" ", "").split(",");
        for (string in splitedString) {
            room.add(string.toInt())
        }
    }
    return room;
}

fun showSoftKeyboardFromDialog(dialog: Dialog?) {
    dialog?.window
        ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
}

fun hideKeyboardFromDialog(dialog: Dialog?) {
    dialog?.window
        ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
}

/**
 * The intent is restricted to the Google Maps package; without that app, startActivity throws
 * ActivityNotFoundException.
 */
fun locateButikAntam(activity: Activity) {
    val search = Uri.parse("geo:0,0?q=Butik Antam")
    val mapIntent = Intent(Intent.ACTION_VIEW, search)
    mapIntent.setPackage("com.google.android.apps.maps")
    activity.startActivity(mapIntent)
}
