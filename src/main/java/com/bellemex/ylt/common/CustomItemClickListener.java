/*
 * Callback with two events: an item click that carries its position, and a button click with no
 * arguments.
 */
package com.bellemex.ylt.common;

public interface CustomItemClickListener {

    void onItemClick(int position);
    void onBtnClick();
}
