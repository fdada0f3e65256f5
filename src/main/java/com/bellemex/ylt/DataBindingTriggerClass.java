/*
 * Declares an empty public class with no members.
 */
package com.bellemex.ylt;

public class DataBindingTriggerClass {
}
