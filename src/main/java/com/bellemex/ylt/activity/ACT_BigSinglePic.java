/*
 * Shows one full-size image through the image browser, with the address taken from the launch
 * intent.
 */
package com.bellemex.ylt.activity;

import com.bellemex.ylt.widget.browseimg.JBrowseImgActivity;

import java.util.Collections;
import java.util.List;

/**
 * 单张大图查看：图片地址为 big_single_pic
 */
public class ACT_BigSinglePic extends JBrowseImgActivity {

    @Override
    protected List<String> getImages() {
        // The list always holds exactly one entry. A missing extra gives a list with a single null
        // address.
        return Collections.singletonList(getIntent().getStringExtra("big_single_pic"));
    }
}
