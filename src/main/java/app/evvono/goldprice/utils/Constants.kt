/*
 * Declares a boolean flag and a string tag as top-level values.
 */
package app.evvono.goldprice.utils

val LOGGING = true

val TAG = "Antam Today"
