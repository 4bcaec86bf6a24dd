/*
 * Defines binding variable ids; only the catch-all `_all` exists, with value 0.
 */
package app.evvono.goldprice;

public class BR {
    public static final int _all = 0;
}
