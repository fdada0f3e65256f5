/*
 * Builds a wrapping row of single-line RadioButton labels from strings or entities and lays them
 * out left to right, starting a new row when the width runs out. update or updateStr creates the
 * children. Optionally, it folds labels past a row limit behind a "more" button that rebuilds the
 * list unfolded. onMeasure groups the children into Line objects, and onLayout positions each
 * Line. In check mode, mPreButton and mCurrButton give single selection across labels.
 * checkDefault and setOnItemClickListener only take effect if called before update.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 */
public class FlowLayoutWithIcon<T extends FlowLayoutWithIcon.FlowLayoutEntity> extends RelativeLayout {

    /**
     * 默认的控件间水平间距 Default Horizontal Spacing
     */
    private int horizontalSpacing = dp2px(15);

    /**
     * 默认的控件间竖直间距 Default Vertical Spacing
     */
    private int verticalSpacing = dp2px(15);

    /**
     * 整体实体，对应流式布局的行 Line is entity
     */
    private FlowLayoutWithIcon<T>.Line line;

    /**
     * 实例列表 The list of rows
     */
    private List<FlowLayoutWithIcon<T>.Line> lines = new ArrayList<>();

    /**
     * 一行中的宽度 The width of a row of controls
     */
    private int lineSize = 0;

    /**
     * 默认标签内文字的大小
     */
    private int textSize = sp2px(14);

    /**
     * 默认标签内文字的颜色
     */
    private int textColorResource = R.color.color_666666;

    /**
     * 默认标签的背景
     */
    private int backgroundResource = R.drawable.selector_flow_item_bg_color;

    /**
     * 默认标签内文字左右的内间距
     */
    private int textPaddingH = dp2px(10);

    /**
     * 默认标签内文字上下的内间距
     */
    private int textPaddingV = dp2px(6);

    /**
     * 当前选中的radioButton
     */
    private RadioButton mCurrButton;

    /**
     * 先前的radioButton
     */
    private RadioButton mPreButton;

    /**
     * 流标签的数据集合
     */
    private List<T> mDataList = new ArrayList<>();

    /**
     * 标签是否为选中模式
     */
    private boolean isCheckMode;

    /**
     * 当前选中的选项
     */
    private String mDefaultCheckStr;

    /**
     * 全文大环境
     */
    private Context mContext;

    /**
     * Set true at the end of each update or updateStr and cleared by resetDefaultCheck. While it
     * is true, checkDefault throws.
     */
    private boolean isDataUpdated;


    /**
     * 当前行实际占用的宽度
     */
    private int mCurrLineUsedWidth;

    /**
     * 当前行是第几行
     */
    private int mCurrLine;

    /**
     * 是否显示热搜
     */
    private boolean isShowHotLabel;

    /**
     * 超出行数限制的标签是否折叠，默认不折叠
     */
    private boolean isFoldLabel;

    /**
     * 标签折叠限定阈值
     */
    private int foldLabelLimit;

    /**
     * Counts the labels added during the current build. isLabelShouldFolded removes the child at
     * this count minus one, which is the most recently added label.
     */
    private int mAddedChildIndex;

    /**
     * Set true by a click on the "more" button and never reset in this class, so every later build
     * skips folding.
     */
    private boolean isShowMore;


    public interface OnItemClickListener {
        void onItemClick(String str);
    }


    /**
     * flowName becomes the label text, and isLabelWithIcon adds the hot icon when isShowHotLabel
     * is on. flowId is not read in this class.
     */
    public static class FlowLayoutEntity {
        private String flowId;
        private String flowName;
        private boolean isLabelWithIcon;

        public boolean isLabelWithIcon() {
            return isLabelWithIcon;
        }

        public void setLabelWithIcon(boolean labelWithIcon) {
            isLabelWithIcon = labelWithIcon;
        }

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getFlowName() {
            return flowName;
        }

        public void setFlowName(String flowName) {
            this.flowName = flowName;
        }
    }


    private OnItemClickListener mOnItemClickListener;


    public FlowLayoutWithIcon(Context context) {
        this(context, null);
    }

    public FlowLayoutWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayoutWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // getIndexCount and getIndex visit only the attributes actually present. Unset ones keep
        // the field initialisers, for example 15dp spacing, not the fallbacks passed to the
        // getters below.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayoutAttrs, defStyleAttr, 0);
        int indexCount = array.getIndexCount();

        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);

            if (index == R.styleable.FlowLayoutAttrs_horizontalSpacing) {
                horizontalSpacing = array.getDimensionPixelSize(index, dp2px(10));

            } else if (index == R.styleable.FlowLayoutAttrs_verticalSpacing) {
                verticalSpacing = array.getDimensionPixelSize(index, dp2px(10));

            } else if (index == R.styleable.FlowLayoutAttrs_textSize) {
                textSize = array.getDimensionPixelSize(index, sp2px(15));

            } else if (index == R.styleable.FlowLayoutAttrs_textColor) {
                textColorResource = array.getResourceId(index, R.color.color_666666);

            } else if (index == R.styleable.FlowLayoutAttrs_background) {
                backgroundResource = array.getResourceId(index, R.drawable.selector_flow_item_bg_color);

            } else if (index == R.styleable.FlowLayoutAttrs_textPaddingH) {
                textPaddingH = array.getDimensionPixelSize(index, dp2px(7));

            } else if (index == R.styleable.FlowLayoutAttrs_textPaddingV) {
                textPaddingV = array.getDimensionPixelSize(index, dp2px(4));

            } else if (index == R.styleable.FlowLayoutAttrs_isCheckMode) {
                isCheckMode = array.getBoolean(index, false);

            } else if (index == R.styleable.FlowLayoutAttrs_isShowHotLabel) {
                isShowHotLabel = array.getBoolean(index, false);

            } else if (index == R.styleable.FlowLayoutAttrs_isFoldLabel) {
                isFoldLabel = array.getBoolean(index, false);

            } else if (index == R.styleable.FlowLayoutAttrs_foldLabelLimit) {
                // When this attribute is absent, foldLabelLimit stays 0. mCurrLine is never 0 once
                // counting starts at 1, so no folding happens.
                foldLabelLimit = array.getInt(index, 3);
            }
        }

        // The TypedArray must be recycled after reading.
        array.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // RelativeLayout measures the children here first. They are measured again below, and
        // setMeasuredDimension at the end replaces this result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //当前FlowLayout的宽 The width of current FlowLayout
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        //当前FlowLayout的高 The height of current FlowLayout
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int lineHeight = 0;

        restoreLine();


        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            // An EXACTLY parent spec is turned into AT_MOST, so wrap_content labels take their
            // natural width, capped at the available width.
            childView.measure(MeasureSpec.makeMeasureSpec(sizeWidth, modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeWidth),
                    MeasureSpec.makeMeasureSpec(sizeHeight, modeHeight == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeHeight));

            if (line == null) {
                line = new Line();
            }

            int childWidth = childView.getMeasuredWidth();
            // The child's width is added before the fit test, and spacing only afterwards. For
            // example, with width 500, spacing 40 and children 200 wide: 200 fits (240), then 440
            // fits (480), then 680 overflows, so a new line starts at 240.
            lineSize += childWidth;

            // 当lineSize < 控件宽，继续添加控件
            if (lineSize <= sizeWidth) {
                line.addChild(childView);
                lineSize += horizontalSpacing;
            } else {
                //当lineSize > 控件宽，换行
                newLine();
                line.addChild(childView);
                lineSize += childView.getMeasuredWidth();
                lineSize += horizontalSpacing;
            }
        }

        // Adds the unfinished last line. With no children, the empty line from restoreLine is
        // added, so the height is just the padding.
        if (line != null && !lines.contains(line)) {
            lines.add(line);
        }


        //求整个view的高
        for (int i = 0; i < lines.size(); i++) {
            lineHeight += lines.get(i).getHeight();
        }

        // Spacing is counted only between lines, never after the last one.
        lineHeight += verticalSpacing * (lines.size() - 1);
        lineHeight += getPaddingBottom();
        lineHeight += getPaddingTop();

        // The width always takes the full spec size. The computed height is reconciled with the
        // height spec by resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(lineHeight, heightMeasureSpec));
    }


    /**
     * Clears the lines on each measure pass, because onMeasure can run several times and would
     * otherwise duplicate them.
     */
    private void restoreLine() {
        lines.clear();
        line = new Line();
        lineSize = 0;
    }

    private void newLine() {
        if (line != null) {
            lines.add(line);
        }
        line = new Line();
        lineSize = 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The RelativeLayout placement from super is overwritten, because each Line calls layout
        // on its children again.
        super.onLayout(changed, l, t, r, b);

        int curTop = getPaddingTop();
        int curLeft = getPaddingLeft();

        for (int i = 0; i < lines.size(); i++) {
            FlowLayoutWithIcon<T>.Line line = lines.get(i);

            line.layout(curLeft, curTop);

            // Lines stack downward from the top padding, each advancing by its tallest child plus
            // verticalSpacing.
            curTop += line.getHeight();
            curTop += verticalSpacing;
        }
    }

    /**
     * The default text is matched only while labels are being built, so it must be set before
     * update or updateStr. Call resetDefaultCheck first to change it afterwards.
     */
    public void checkDefault(String checkDefault) {
        if (isDataUpdated) {
            throw new RuntimeException("checkDefault must been invoked before update data.");
        }
        mDefaultCheckStr = checkDefault;
    }

    public void resetDefaultCheck() {
        mDefaultCheckStr = "";
        isDataUpdated = false;
    }


    /**
     * Resets the fold counters, then adds labels until setupFlowLayout reports that one was
     * folded. At that point a "more" button is appended and the loop stops. Clicking the button
     * sets isShowMore and rebuilds the same list without folding.
     */
    public void updateStr(final List<String> list) {
        removeAllViews();
        mCurrLine = 0;
        mCurrLineUsedWidth = 0;
        mAddedChildIndex = 0;
        for (String str : list) {
            if (!setupFlowLayout(str, false)) {
                continue;
            }
            TextView tvMore = new TextView(mContext);
            tvMore.setGravity(Gravity.CENTER);
            tvMore.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_show_more_search_history);
            tvMore.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowMore = true;
                    updateStr(list);
                }
            });
            addView(tvMore);
            break;
        }
        isDataUpdated = true;
    }

    /**
     * Works like updateStr, but keeps the entities in mDataList for getCheckedEntity and passes
     * each entity's icon flag.
     */
    public void update(final List<T> list) {
        removeAllViews();
        mDataList.clear();
        mDataList.addAll(list);
        mCurrLine = 0;
        mCurrLineUsedWidth = 0;
        mAddedChildIndex = 0;
        for (T str : list) {
            if (!setupFlowLayout(str.getFlowName(), str.isLabelWithIcon())) {
                continue;
            }

            TextView tvMore = new TextView(mContext);
            tvMore.setGravity(Gravity.CENTER);
            tvMore.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_show_more_search_history);
            tvMore.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowMore = true;
                    update(list);
                }
            });
            addView(tvMore);
            break;
        }
        isDataUpdated = true;
    }

    /**
     * 初始化FlowLayout
     * Initialization FlowLayout
     */
    private boolean setupFlowLayout(String str, boolean isLabelWithIcon) {
        // Returns true only when the label was folded and not added, which tells the caller to
        // append the "more" button. Returns false when the label was added.
        RadioButton rb = new RadioButton(getContext());
        rb.setText(str);
        rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        rb.setTextColor(mContext.getResources().getColorStateList(textColorResource));
        rb.setGravity(Gravity.CENTER);
        rb.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
        // Removing the button drawable hides the radio circle, so the checked state shows only
        // through the background and text colour selectors.
        rb.setButtonDrawable(null);
        rb.setMaxLines(1);
        rb.setSingleLine();
        if (isShowHotLabel && isLabelWithIcon) {
            rb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_hot_search), null, null, null);
            rb.setCompoundDrawablePadding(dp2px(5));
        }
        rb.setClickable(true);
        rb.setBackgroundResource(backgroundResource);
        // The default label is checked and recorded as both current and previous, so the next
        // click on another label unchecks it. If several labels share the text, all of them are
        // checked but only the last is tracked.
        if (str.equals(mDefaultCheckStr)) {
            mCurrButton = rb;
            rb.setChecked(true);
            mPreButton = mCurrButton;
        }

        if (isCheckMode) {
            // Keeps a single selection: the click checks the new button and unchecks the previous
            // one. This listener is replaced below if an item listener is set.
            rb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrButton = (RadioButton) v;

                    //初始化状态
                    if (mPreButton == null) {
                        mCurrButton.setChecked(true);
                        mPreButton = mCurrButton;
                    }

                    if (mCurrButton != mPreButton) {
                        mPreButton.setChecked(false);
                        mCurrButton.setChecked(true);
                        mPreButton = mCurrButton;
                    }
                }
            });
        }

        if (isFoldLabel && !isShowMore) {//超出行数限制时折叠标签
            // measure(0, 0) passes UNSPECIFIED specs, which gives the label's unconstrained
            // natural width.
            rb.measure(0, 0);
            int measuredWidth = rb.getMeasuredWidth();
            boolean shouldBeFolded = isLabelShouldFolded(measuredWidth);
            if (shouldBeFolded) {
                return true;
            }
        }
        addView(rb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAddedChildIndex++;
        if (mOnItemClickListener != null) {
            // This replaces the check-mode listener above and repeats its single-selection logic,
            // then reports the label text to the callback.
            rb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCheckMode && mPreButton != rb) {
                        if (mPreButton != null) {
                            mPreButton.setChecked(false);
                        }
                        rb.setChecked(true);
                        mCurrButton = rb;
                        mPreButton = rb;
                    }
                    mOnItemClickListener.onItemClick(rb.getText().toString());
                }
            });
        }
        return false;
    }

    /**
     * 计算标签行数 及是否需要折叠
     * 当行尾的标签被折叠时，便不需要显示其后的标签
     *
     */
    private boolean isLabelShouldFolded(int labelWidth) {
        // Simulates line wrapping using the screen width minus this view's padding, separately
        // from onMeasure, so it can disagree with the real layout if the view is narrower than the
        // screen.
        DisplayMetrics metrics = DisplayUtil.getDisplayMetrics(getContext());
        int maxWidth = metrics.widthPixels - getPaddingStart() - getPaddingEnd();
        if (mCurrLine == 0 && mCurrLineUsedWidth == 0) {
            mCurrLine = 1;
        }
        mCurrLineUsedWidth += labelWidth + horizontalSpacing;
        if (mCurrLineUsedWidth > maxWidth) {
            mCurrLine++;
            mCurrLineUsedWidth = 0;
            mCurrLineUsedWidth += labelWidth + horizontalSpacing + 0;
        }
        // When a label would start line foldLabelLimit, the previously added label is removed to
        // make room for the "more" button, and the current label is never added.
        if (mCurrLine == foldLabelLimit) {
            removeViewAt(mAddedChildIndex - 1);
            return true;
        }
        return false;
    }


    /**
     * 设置Item点击监听
     * Set listeners for the Item click
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置自控件之间的水平间距
     * Set the horizontal spacing between the control
     *
     * @param horizontalSpacing
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        // The spacing setters convert from dp and apply at the next measure. They do not request a
        // layout themselves.
        this.horizontalSpacing = dp2px(horizontalSpacing);
    }

    /**
     * 设置自控件之间的竖直间距
     * Set the vertical spacing between the control
     *
     * @param verticalSpacing
     */
    public void serberticalSpacing(int verticalSpacing) {
        this.verticalSpacing = dp2px(verticalSpacing);
    }

    /**
     * 设置标签内文字的大小
     * Set the size of Tag inside the text
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        // The text and padding setters affect only labels created by later update or updateStr
        // calls.
        this.textSize = sp2px(textSize);
    }

    public void setTextColorResourceId(int textColor) {
        this.textColorResource = textColor;
    }

    @Override
    public void setBackgroundResource(int backgroundResource) {
        // super is not called, so the container's own background is unchanged. The value is
        // applied only to labels built afterwards.
        this.backgroundResource = backgroundResource;
    }

    /**
     * 设置标签内文字左右的内间距
     * Set the Tag to the inside of the text left or right gap
     *
     * @param textPaddingH
     */
    public void setTextPaddingH(int textPaddingH) {
        this.textPaddingH = dp2px(textPaddingH);
    }

    /**
     * 设置标签内文字上下的内间距
     * Text is provided within a tag on the seam of the upper and lower
     *
     * @param textPaddingV
     */
    public void setTextPaddingV(int textPaddingV) {
        this.textPaddingV = dp2px(textPaddingV);
    }

    private int dp2px(float dp) {
        // The cast truncates, so fractional pixel sizes round toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     *
     * 获取当前的选中项
     *
     */
    public T getCheckedEntity() {
        // Returns the entity whose list position equals the child index of the first checked
        // RadioButton. Returns null with no data, outside check mode, or when nothing is checked.
        if (ListUtil.isListEmpty(mDataList) || !isCheckMode) {//列表没数据或当前不是选中模式
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (!(childView instanceof RadioButton)) {
                continue;
            }
            RadioButton rbChild = (RadioButton) childView;
            if (rbChild.isChecked()) {
                return mDataList.get(i);
            }
        }
        return null;
    }

    /**
     *
     * 获取当前的选中项
     *
     */
    public String getCheckedString() {
        // Returns the text of the first checked RadioButton child, or "" outside check mode or
        // when none is checked.
        if (!isCheckMode) {//当前不是选中模式
            return "";
        }
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (!(childView instanceof RadioButton)) {
                continue;
            }
            RadioButton rbChild = (RadioButton) childView;
            if (rbChild.isChecked()) {
                return rbChild.getText().toString();
            }
        }
        return "";
    }

    /**
     * A line in flowLayout
     */
    class Line {

        private List<View> children = new ArrayList<>();

        int height;

        /**
         * A line's height is the tallest measured height among its children.
         */
        public void addChild(View view) {
            children.add(view);
            if (height < view.getMeasuredHeight()) {
                height = view.getMeasuredHeight();
            }
        }


        public void layout(int left, int top) {
            int layoutWaist = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int curLeft = left;

            for (int i = 0; i < children.size(); i++) {
                View view = children.get(i);

                // Children are top-aligned on the line and advance left to right by their width
                // plus horizontalSpacing.
                view.layout(curLeft, top, curLeft + view.getMeasuredWidth(), top + view.getMeasuredHeight());

                curLeft += view.getMeasuredWidth();
                curLeft += horizontalSpacing;
            }
        }

        public int getHeight() {
            return height;
        }

        public int getChildCount() {
            return children.size();
        }
    }
}
