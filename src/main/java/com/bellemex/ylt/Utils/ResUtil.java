/*
 * Resolves strings, colors, drawables, dimensions and formatted strings through
 * BaseApplication.mInstance, so callers need no Context. mInstance must be set before any call.
 */
package com.bellemex.ylt.Utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.yonyou.framework.library.BaseApplication;

public class ResUtil {

    public static String getString(int strId){
        return BaseApplication.mInstance.getString(strId);
    }

    public static int getColor(int colorId){
        return ContextCompat.getColor(BaseApplication.mInstance,colorId);
    }

    public static Drawable getDrawable(int drawableId){
        return ContextCompat.getDrawable(BaseApplication.mInstance,drawableId);
    }

    public static int getDimen(int dimenId){
        // getDimensionPixelSize converts the dimension to whole pixels for the current density.
        return BaseApplication.mInstance.getResources().getDimensionPixelSize(dimenId);
    }

    public static String getFormatString(int strId,Object ... args){
        String src = BaseApplication.mInstance.getString(strId);
        // For example, "%1$d items" with argument 3 gives "3 items".
        return String.format(src,args);
    }

}
