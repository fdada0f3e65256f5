/*
 * Keeps one process-wide listener in a static field and forwards item and button events to it;
 * each registration replaces the previous one.
 */
package com.bellemex.ylt.common;

public class CustomOnItemClickListener {

    public static CustomItemClickListener mListener;

    public static void setOnItemClickListener(CustomItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Dereferences mListener directly, so calling this before any registration throws
     * NullPointerException.
     */
    public static void onItemListener(int position) {
        mListener.onItemClick(position);
    }

    public static void onBtnClick() {
        mListener.onBtnClick();
    }
}
