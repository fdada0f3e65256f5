/*
 * Declares an empty public class with no fields or methods.
 */
package com.bellemex.ylt.fragment;

public class FRA_HealthGroup   {
}
