// Stand-in for the uuzuche zxing-library (not served): scan screen started for a result; it decodes the picture its
// "camera" sees (the image file named by the setting ylt.camera) and answers result_type 1 + result_string, or 2.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeUtils.analyzeBitmap(System.getProperty(CodeUtils.CAMERA), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                answer(CodeUtils.RESULT_SUCCESS, result);
            }

            @Override
            public void onAnalyzeFailed() {
                answer(CodeUtils.RESULT_FAILED, "");
            }
        });
    }

    private void answer(int type, String text) {
        Intent data = new Intent();
        data.putExtra(CodeUtils.RESULT_TYPE, type);
        data.putExtra(CodeUtils.RESULT_STRING, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
