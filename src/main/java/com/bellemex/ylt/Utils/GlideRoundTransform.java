/*
 * Glide bitmap transformation that center-crops an image to the target size and then rounds its
 * corners. The radius is given in dp and turned into pixels once, in the constructor. Equals,
 * hashCode and the disk cache key all include that pixel radius, so each radius gets its own cache
 * entries.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

// Glide 圆角（先居中裁剪），圆角单位 dp，默认 4dp
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, already scaled by screen density.
     */
    private final int radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Uses the system display density, not the passed context. E.g. density 3.0 and 4 dp give
        // a radius of 12 px; fractions are truncated.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first sizes the bitmap to the output, so the rounded corners fall on its
        // visible edges.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when their pixel radii match.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The radius is added to the class-name hash, so equal objects hash equally and different
        // radii usually differ.
        return getClass().getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is appended to the key, so a 12 px result is never served for a request with
        // another radius.
        messageDigest.update((getClass().getName() + radius).getBytes(Charset.forName("UTF-8")));
    }
}
