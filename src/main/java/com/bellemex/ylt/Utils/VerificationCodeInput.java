/*
 * Six-digit code input built from six single-character EditTexts in a row. A text watcher moves
 * focus forward after each digit and checks for a full code. A key listener sends the delete key
 * back to the previous box when the current one is empty. When all boxes are filled, the joined
 * code goes to the listener.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

// 6 位验证码输入框：输入一位跳到下一格，删除时退回上一格，输满回调 onComplete
public class VerificationCodeInput extends LinearLayout {
    /**
     * The number of boxes, and so the code length.
     */
    private static final int BOX_COUNT = 6;
    /**
     * Boxes in left-to-right order. The listeners index into this array, so each neighbour must
     * exist before a listener runs. All six are filled in the constructor, before any input can
     * arrive.
     */
    private final EditText[] mBoxes = new EditText[BOX_COUNT];
    private Listener mListener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            // A final copy of the loop index for the listeners to capture.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Each box holds at most one character, so typing in a full box does not add a second
            // digit.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box, whether by the delete key or by setText(""), fires this with
                    // empty text. Returning here keeps focus from moving forward on deletion.
                    if (s.length() == 0) {
                        return;
                    }
                    // The last box keeps focus, since there is no next box.
                    if (index < BOX_COUNT - 1) {
                        mBoxes[index + 1].requestFocus();
                    }
                    // Runs after every entered digit, so editing any box while all six are full
                    // reports the whole code again.
                    checkComplete();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts only on key-down of delete in an empty box that is not the first. A
                    // delete in a non-empty box falls through to normal deletion.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && mBoxes[index].length() == 0 && index > 0) {
                        // Clears the previous digit and moves focus back to it. Its watcher then
                        // sees empty text and returns early, so focus is not pushed forward again.
                        // Returning true consumes the key.
                        mBoxes[index - 1].setText("");
                        mBoxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            mBoxes[i] = box;
            // Width 0 with weight 1 gives the six boxes equal shares of the row width.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Stops at the first empty box, so the listener runs only when all six boxes hold a digit.
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onComplete(code.toString());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling a LinearLayout does not disable its children, so each box is set as well.
        super.setEnabled(enabled);
        for (EditText box : mBoxes) {
            box.setEnabled(enabled);
        }
    }

    public void setOnCompleteListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onComplete(String content);
    }
}
