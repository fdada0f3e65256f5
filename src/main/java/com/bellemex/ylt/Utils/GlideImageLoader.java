/*
 * Adapts the banner library's ImageLoader to Glide: each banner path is loaded fit-centered into
 * the ImageView, with the default banner image shown until it loads.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).fitCenter().placeholder(R.mipmap.ic_banner_default).into(imageView);
    }
}
