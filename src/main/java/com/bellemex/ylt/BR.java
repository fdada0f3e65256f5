/*
 * Holds one int constant, _all, set to zero.
 */
package com.bellemex.ylt;

public class BR {
    public static final int _all = 0;
}
