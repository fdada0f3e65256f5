/*
 * Builds one styled CharSequence from text segments through a chained builder whose instance and
 * segment list are static. init creates both if they are absent. Each add method appends a new
 * SpannableStringBuilder segment, and the set…WithPosition methods add spans to an existing
 * segment by its index. build joins the segments and clears the static state. Every key goes
 * through checkKey, so keys match as literal text, ignoring case. The calls must run in order:
 * init, then adds and sets, then build once; two chains begun before a build share one list.
 */
package com.bellemex.ylt.Utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringSpanUtils {

    /**
     * Segments in the order they were added; null until init and again after build.
     */
    private static List<SpannableStringBuilder> builderList;
    private static StringSpanUtils utils;

    private StringSpanUtils() {

    }

    /**
     * Returns the instance already held, so a chain left without build keeps adding to the old
     * segments.
     */
    public static StringSpanUtils init() {
        if (utils == null) {
            utils = new StringSpanUtils();
            builderList = new ArrayList<>();
        }
        return utils;
    }

    /**
     * 添加一个字符串
     * @param str 目标字符串
     * @return
     */
    public StringSpanUtils addStr(String str) {
        // Null or empty strings add no segment, which shifts the positions that later set calls
        // use; addStr("a"), addStr(""), addStr("b") puts b at position 1.
        if (isNotEmpty(str))  builderList.add(new SpannableStringBuilder(str));
        return utils;
    }

    /**
     * 添加一个前景色集合
     * @param color 颜色
     * @param targetStr 目标字符串
     * @param key 高亮字符串
     * @return
     */
    public StringSpanUtils addForegroundColorHighLightWithKey(int color,String targetStr,String key) {
        if (isNotEmpty(targetStr) && isNotEmpty(key)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(targetStr);
            Pattern pattern = Pattern.compile(checkKey(key));
            Matcher matcher = pattern.matcher(targetStr);
            // Colors every match, ignoring case: key ab in Ab-ab gets spans over 0 to 2 and 3 to
            // 5.
            while (matcher.find()) {
                CharacterStyle span = new ForegroundColorSpan(color);
                ssb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builderList.add(ssb);
        }
        return utils;
    }

    /**
     * 添加一个前景色
     * @param color 颜色
     * @param targetStr 目标字符串
     * @return
     */
    public StringSpanUtils addForegroundColorHighLight(int color,String targetStr) {
        if (isNotEmpty(targetStr)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(targetStr);
            CharacterStyle span = new ForegroundColorSpan(color);
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended right after it in
            // build.
            ssb.setSpan(span, 0, targetStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builderList.add(ssb);
        }
        return utils;
    }

    /**
     * 添加一个缩放集合
     * @param scale 缩放大小
     * @param targetStr 目标字符串
     * @param key 缩放字符串
     * @return
     */
    public StringSpanUtils addRelativeScaleWithKey(float scale,String targetStr,String key) {
        if (isNotEmpty(targetStr) && isNotEmpty(key)) {
            // A zero or negative scale falls back to 1.0, which leaves the size unchanged.
            if (scale <= 0) scale = 1.0f;
            SpannableStringBuilder ssb = new SpannableStringBuilder(targetStr);
            Pattern pattern = Pattern.compile(checkKey(key));
            Matcher matcher = pattern.matcher(targetStr);
            while (matcher.find()) {
                CharacterStyle span = new RelativeSizeSpan(scale);
                ssb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builderList.add(ssb);
        }
        return utils;
    }

    /**
     * 添加一个缩放
     * @param scale 缩放大小
     * @param targetStr 目标字符串
     * @return
     */
    public StringSpanUtils addRelativeScale(float scale,String targetStr) {
        if (isNotEmpty(targetStr)) {
            if (scale <= 0) scale = 1.0f;
            SpannableStringBuilder ssb = new SpannableStringBuilder(targetStr);
            CharacterStyle span = new RelativeSizeSpan(scale);
            ssb.setSpan(span, 0, targetStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builderList.add(ssb);
        }
        return utils;
    }

    /**
     * 给指定位置添加删除线
     * @param key 目标字符串
     * @param position 指定位置
     * @return
     */
    public StringSpanUtils setDeleteLineWithKeyAndPosition(String key,int position) {
        // Styles an earlier segment in place; an empty key or an index outside 0 to size-1 is
        // ignored and the chain goes on.
        if (isNotEmpty(key) && checkBounds(position)) {
            SpannableStringBuilder ssb = builderList.get(position);
            Pattern pattern = Pattern.compile(checkKey(key));
            // Matches against the segment's current text, so spans added earlier stay and may
            // overlap the new ones.
            Matcher matcher = pattern.matcher(ssb);
            while (matcher.find()) {
                CharacterStyle span = new StrikethroughSpan();
                ssb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return utils;
    }

    /**
     * 给指定位置添加前景色
     * @param key 目标字符串
     * @param position 指定位置
     * @param color 指定颜色
     * @return
     */
    public StringSpanUtils setForeColorWithKeyAndPosition(String key,int position,int color) {
        if (isNotEmpty(key) && checkBounds(position)) {
            SpannableStringBuilder ssb = builderList.get(position);
            Pattern pattern = Pattern.compile(checkKey(key));
            Matcher matcher = pattern.matcher(ssb);
            while (matcher.find()) {
                CharacterStyle span = new ForegroundColorSpan(color);
                ssb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return utils;
    }

    /**
     * 给指定位置添加缩放值
     * @param key 目标字符串
     * @param position 指定位置
     * @param scale 缩放值
     * @return
     */
    public StringSpanUtils setScaleWithKeyAndPosition(String key,int position,float scale) {
        if (isNotEmpty(key) && checkBounds(position)) {
            if (scale <= 0) scale = 1.0f;
            SpannableStringBuilder ssb = builderList.get(position);
            Pattern pattern = Pattern.compile(checkKey(key));
            Matcher matcher = pattern.matcher(ssb);
            while (matcher.find()) {
                CharacterStyle span = new RelativeSizeSpan(scale);
                ssb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return utils;
    }

    /**
     * 给指定位置添加点击事件
     * @param position 位置
     * @param clickableSpan 点击效果
     * @param textView 指定textview控件
     * @return
     */
    public StringSpanUtils setClickableWithPosition(int position,ClickableSpan clickableSpan,TextView textView) {
        if (checkBounds(position)) {
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan; the
            // built text must still be set on this same view.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder ssb = builderList.get(position);
            // Covers the whole segment; INCLUSIVE_EXCLUSIVE lets text inserted at its start join
            // the clickable range.
            ssb.setSpan(clickableSpan, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return utils;
    }

    /**
     * 创建“正则表达式”
     * @param key 给定正则关键字
     * @return
     */
    private String checkKey(String key) {
        // Callers check isNotEmpty first, so they never pass null on to Pattern.compile.
        if (key == null) return null;
        StringBuilder stringBuilder = new StringBuilder();
        // Both branches give a literal match. A key containing *, ( or ) has each regex
        // metacharacter backslash-escaped, e.g. a(b) becomes a\(b\); any other key is wrapped by
        // Pattern.quote, e.g. 1.5 becomes \Q1.5\E.
        if (key.contains("*") || key.contains("(") || key.contains(")")) {
            char[] chars = key.toCharArray();
            for (char c : chars) {
                if ("\\^$.|?*+()[]{}".indexOf(c) >= 0) {
                    stringBuilder.append("\\").append(c);
                } else {
                    stringBuilder.append(c);
                }
            }
        } else {
            stringBuilder.append(Pattern.quote(key));
        }
        // The (?i) prefix makes every match case-insensitive.
        stringBuilder.insert(0, "(?i)");
        return stringBuilder.toString();
    }

    /**
     * 检查字符串
     * @param str 目标字符串
     * @return
     */
    private boolean isNotEmpty(String str) {
        return str != null && !"".equals(str);
    }

    /**
     * 检查索引边界
     * @param position 给定位置
     * @return
     */
    private boolean checkBounds(int position) {
        // Rejects any index when the list is empty, and any index outside 0 to size-1; for size 3,
        // only 0, 1 and 2 pass.
        if (builderList.size() == 0) {
            return false;
        }
        if (position < 0) {
            return false;
        }
        return position < builderList.size();
    }

    /**
     * 最后创建工具类对象
     * @return 返回一个"SpannableStringBuilder"
     */
    public SpannableStringBuilder build() {
        SpannableStringBuilder temp = new SpannableStringBuilder();
        for (int i = 0,length = builderList.size(); i < length; i++) {
            // Appending copies each segment's text and spans into the result, so later changes to
            // a segment do not reach it.
            temp.append(builderList.get(i));
        }
        // Clearing the statics lets the next init start empty; a kept reference to this instance
        // must not be chained again, since builderList is now null.
        utils = null;
        builderList = null;
        return temp;
    }

}
