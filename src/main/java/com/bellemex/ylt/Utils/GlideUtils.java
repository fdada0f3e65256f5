/*
 * Static wrappers over Glide that load a URL into an ImageView, with placeholder and error images
 * and optional rounded corners. setRoundedImage skips Glide entirely for a null or empty URL and
 * sets the fallback image directly. loadIntoUseFitWidth loads with no placeholder at all. Every
 * call takes a Context that Glide uses to tie the request to its lifecycle.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide图片缓存，显示图片
 **/

public class GlideUtils {
    /**
     * TAG is used for log messages.
     */
    private static final String TAG = "GlideUtils";


    public GlideUtils() {
    }

    /**
     * Glide加载圆角图片
     * @param context
     * @param errorimg --错误图片
     * @param url --地址
     * @param imgeview --imageview控件
     */

    public static void showImageView(Context context,int errorimg,String url,ImageView imgeview){

        // The same errorimg resource serves as both the loading placeholder and the error image.
        // Corners are rounded by GlideRoundTransform with a value of 3.
        Glide.with(context)
                .load(url)
                .error(context.getResources().getDrawable(errorimg))
                .placeholder(errorimg)
                .centerCrop()
                .transform(new GlideRoundTransform(context, 3))
                .into(imgeview);

    }


    /**
     * 暂未实现，调用后不做任何处理
     * @param imageUrl
     * @param imageView
     * @param ratioWidth    图片比例宽度
     * @param ratioHeight   图片比例高度
     * @param lines  最多显示几行文字
     */
    public static void loadIntoUseFitWidthCenterCrop(final Context context, final String imageUrl, final ImageView imageView, final int ratioWidth, final int ratioHeight, int lines) {
    }


    /**
     * 加载图片到控件，errorImageId未使用
     * @param imageUrl
     * @param imageView
     * @param errorImageId
     */
    public static void loadIntoUseFitWidth(final Context context, final String imageUrl, int errorImageId, final ImageView imageView) {
        // errorImageId is not passed to Glide, so a failed load leaves the view without a fallback
        // image.
        Glide.with(context).load(imageUrl).into(imageView);
    }


    //设置圆角图片
    public static void setRoundedImage(Context context, String avator,ImageView main_user_iv,int errorPic,int roundingRadius) {
        if (avator != null) {
            if (avator.length() > 0) {
                RoundedCorners roundedCorners= new RoundedCorners(roundingRadius);
                RequestOptions.bitmapTransform(roundedCorners);

                // CenterCrop runs before RoundedCorners; rounding first would let the crop cut the
                // rounded corners off again.
                Glide.with(context)
                        .load(avator)
                        .placeholder(errorPic)
                        .error(errorPic)
                        .centerCrop()
                        .transform(new CenterCrop(),new RoundedCorners(roundingRadius))
                        .into(main_user_iv);

            } else {
                // An empty URL shows errorPic at once, without starting a request.
                main_user_iv.setImageResource(errorPic);
            }
        } else {
            // A null URL is handled the same way as an empty one.
            main_user_iv.setImageResource(errorPic);
        }
    }

}
