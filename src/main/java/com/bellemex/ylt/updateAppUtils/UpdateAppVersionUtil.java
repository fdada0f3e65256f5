/*
 * Downloads an APK from a URL into the app's external cache and then starts the system installer
 * for it. downLoadApk shows a modal progress dialog and runs the request on OkHttp's background
 * thread. It hands the outcome to finish, which switches to the activity's UI thread to close the
 * dialog and then toasts, opens the unknown-sources setting, or installs. installApk reads the
 * same fixed file, so it works only after a download has written it.
 */
package com.bellemex.ylt.updateAppUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.yonyou.framework.library.common.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// 下载新版本 APK 并安装
public class UpdateAppVersionUtil {

    private static File apkFile(Context context) {
        // Uses a single fixed file name, so each download overwrites the previous one.
        return new File(context.getExternalCacheDir(), "ylt.apk");
    }

    public static void downLoadApk(final Context context, final Activity activity, String url) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("正在下载新版本...");
        // The dialog cannot be cancelled by the user; only finish closes it.
        dialog.setCancelable(false);
        dialog.show();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // ok becomes true only after a 2xx response's body has been copied to the end. A
                // non-2xx status, or an IOException while copying, leaves it false.
                boolean ok = false;
                try {
                    if (response.isSuccessful()) {
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(apkFile(context));
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        out.close();
                        ok = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing the response releases its connection on every path, before the UI is
                    // told.
                    response.close();
                }
                finish(ok);
            }

            private void finish(final boolean ok) {
                // OkHttp callbacks run off the main thread, but the dialog and toasts must be
                // touched on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (!ok) {
                            ToastUtil.makeText(context, "下载失败，请稍后重试", false);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && !context.getPackageManager().canRequestPackageInstalls()) {
                            // 先去允许安装未知应用，回来后 onActivityResult(1) 再安装
                            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:" + context.getPackageName())), 1);
                        } else {
                            installApk(context);
                        }
                    }
                });
            }
        });
    }

    public static void installApk(Context context) {
        // A FileProvider content URI is used rather than a file URI, and the authority string has
        // to match the provider declared for the app.
        Uri uri = FileProvider.getUriForFile(context, "com.bellemex.provider", apkFile(context));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows the start from a context that is not an activity, and the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
