/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.bellemex.ylt.pojo;

public class AccountCancellationEntity {
}
