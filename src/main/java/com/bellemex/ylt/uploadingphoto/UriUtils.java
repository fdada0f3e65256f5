/*
 * Turns a file path into a Uri, and turns an image Uri into a downscaled JPEG in the cache
 * directory, returning that file's path.
 */
package com.bellemex.ylt.uploadingphoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

// 照片 Uri 与文件路径
public class UriUtils {
    private static final int MAX_SIDE = 1280;

    public static Uri getUriFromFilePath(String filePath) {
        return Uri.fromFile(new File(filePath));
    }

    // 读出 Uri 的图片，缩到长边不超过 1280 像素，存为缓存目录下的 name.jpg，返回其路径
    public static String getBitmapFormUri(Activity activity, Uri uri, String name) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without decoding any pixels.
        options.inJustDecodeBounds = true;
        InputStream in = activity.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sample = 1;
        // Doubles the sample until the long side fits. For 4000x3000 the long side goes 4000,
        // 2000, 1000, so sample is 4 and the result is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        in = activity.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        File file = new File(activity.getExternalCacheDir(), name + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        // Writes JPEG at quality 80; an existing file with the same name is overwritten.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.close();
        return file.getAbsolutePath();
    }
}
