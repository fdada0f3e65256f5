/*
 * Wraps a row View in a BaseViewHolder subclass that adds no behavior of its own.
 */
package com.bellemex.ylt.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @function BaseViewHolder。
 */

public class AdapterHolder extends BaseViewHolder{

    public AdapterHolder(View view) {
        super(view);
    }
}
