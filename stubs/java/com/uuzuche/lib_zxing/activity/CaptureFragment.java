// Stand-in for the uuzuche zxing-library (not served): scan view; when shown it decodes the picture its "camera"
// sees (the image file named by the setting ylt.camera) and answers the AnalyzeCallback.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        return args == null ? null : inflater.inflate(args.getInt(CodeUtils.LAYOUT_ID), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (analyzeCallback != null) {
            CodeUtils.analyzeBitmap(System.getProperty(CodeUtils.CAMERA), analyzeCallback);
        }
    }
}
