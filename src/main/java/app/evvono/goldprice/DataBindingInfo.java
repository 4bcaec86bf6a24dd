/*
 * Declares an empty public class with no fields or methods.
 */
package app.evvono.goldprice;

public class DataBindingInfo {}
