// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: money input helper.
package com.yonyou.framework.library.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public final class MoneyFormatUtil {

    /** Keeps the EditText a money amount (two decimals at most); confirmView, if any, is enabled only when it holds one. */
    public static void formatMoney(final EditText et, final View confirmView) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String t = s.toString();
                int dot = t.indexOf('.');
                if (dot == 0) {
                    s.insert(0, "0");
                } else if (dot > 0 && t.length() - dot > 3) {
                    s.delete(dot + 3, t.length());
                } else if (t.length() > 1 && t.startsWith("0") && dot != 1) {
                    s.delete(0, 1);
                }
                if (confirmView != null) {
                    confirmView.setEnabled(s.length() > 0);
                }
            }
        });
    }
}
