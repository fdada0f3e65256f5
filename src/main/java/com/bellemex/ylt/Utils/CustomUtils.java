/*
 * Static helpers for common UI work: toggling strike-through on a TextView, pushing a view below
 * the status bar, masking a phone number, checking whether a package is installed, and a
 * confirm-then-dial dialog. In that dialog, setCallPhoneDialog shows a layout whose confirm button
 * calls dialPhone and then dismisses the dialog. dialPhone only opens the dialer with the number
 * filled in, through ACTION_DIAL.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.dialog.AlertDialog;

//用于定义定义一些常用的方法
public class CustomUtils {

    /**
     * 通常添加中划线，可见删除这个数据的操作
     * @param textView
     * @return
     */
    public static TextView setMiddleLine(TextView textView){
        // Bitwise OR adds the strike-through flag while keeping any paint flags already set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return textView;
    }

    /**
     * 将添加的中划线取消掉
     * @param textView
     * @return
     */
    public static TextView cancelMiddleLine(TextView textView){
        // setFlags(0) clears every flag on the paint, not only the strike-through one. invalidate
        // then redraws the view with the new paint.
        textView.getPaint().setFlags(0); // 取消设置的中划线
        textView.invalidate();
        return textView;
    }

    /**
     * 设置沉寂状态栏
     */

    public static void setImmersiveStatusBar(Context context,View view){
        // Both branches add to the existing top margin, so calling this twice on one view shifts
        // it twice. The view's layout params must be MarginLayoutParams, or the cast throws.
        if (StatusBarUtil.isMi()){  // 判断手机是否小米
            // On Mi devices the offset is the bar height minus 15 px, for example a 72 px bar
            // gives +57 px; other devices add the full height.
            int i = ScreenUtil.getNativeBarHeight(context) - 15;
            ViewGroup.MarginLayoutParams mTopLayoutParam = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mTopLayoutParam.topMargin = mTopLayoutParam.topMargin + i;
            view.setLayoutParams(mTopLayoutParam);
        }else {
            int i = ScreenUtil.getNativeBarHeight(context) ;
            ViewGroup.MarginLayoutParams mTopLayoutParam = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mTopLayoutParam.topMargin = mTopLayoutParam.topMargin + i;
            view.setLayoutParams(mTopLayoutParam);

        }

    }

    /**
     * 将手机号隐藏掉
     * @param phone
     * @return
     */
    public static String setPhoneHide(String phone){
        // Keeps the first 3 and characters 7 to 10, for example "13812345678" becomes
        // "138****5678". Any characters after index 10 are dropped, a shorter string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }

    /**
     * 调起打电话对话框
     */
    public static void setCallPhoneDialog(final Context context, final String phone){
        // The dialog width is Constants.SCREEN_WIDTH minus 150 px, so SCREEN_WIDTH has to be set
        // before this is called.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setContentView(R.layout.dialog_alert_make_phone_call)
                .setWidthAndHeight(Constants.SCREEN_WIDTH - 150, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setText(R.id.tv_phone,phone)
                .create();
        alertDialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialer starts before the dialog is dismissed, using the context captured
                // when the dialog was built.
                dialPhone(context,phone);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private static void dialPhone(Context context, String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The "tel:" scheme lets ACTION_DIAL open the dialer with the number prefilled and without
        // placing the call.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }


    /**
     * 判断应用是否安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 requests only basic package info; NameNotFoundException is the only signal
            // used for "not installed".
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
