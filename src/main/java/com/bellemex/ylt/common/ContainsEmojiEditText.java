/*
 * Edit text that strips emoji. An extra input filter is appended after any filters set from layout
 * attributes, and it removes every char that isEmoji flags from each typed or pasted chunk.
 */
package com.bellemex.ylt.common;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Arrays;

/**
 * 不能输入 emoji 表情的输入框：输入或粘贴的内容中的 emoji 被去掉
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 保留布局里的 maxLength 等过滤器
        InputFilter[] old = getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        // The replacement text is built lazily. sb is created at the first flagged char, holding
        // the chars before it, and later unflagged chars are appended. Example: "ab", a surrogate
        // pair, "c" gives "abc". A chunk with no flagged chars leaves sb null.
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                if (isEmoji(source.charAt(i))) {
                    if (sb == null) {
                        sb = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (sb != null) {
                    sb.append(source.charAt(i));
                }
            }
            return sb; // null: 原样接受
        };
        setFilters(filters);
    }

    /** emoji 在代理对（补充平面）、杂项符号和装饰符号区，以及变体选择符和零宽连接符 */
    private static boolean isEmoji(char c) {
        // Any surrogate counts, so every supplementary-plane character is removed, not only emoji.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
    }
}
