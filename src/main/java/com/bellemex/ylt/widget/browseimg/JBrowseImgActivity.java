/*
 * Full-screen image pager opened through start with image URLs, a start index and optional screen
 * rectangles of the thumbnails. onCreate builds a pager of Glide-loaded ImageViews and keeps a
 * label such as 3/8 in step with the page. When the start page has a rectangle, it posts a zoom
 * from that rectangle to full screen. Back or a tap zooms the pager back to the current page's
 * rectangle and then finishes, or finishes at once when the page has none.
 */
package com.bellemex.ylt.widget.browseimg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.ylt.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动翻页，单击退出；带有缩略图位置时从该位置放大进入、缩小退出
 */
public class JBrowseImgActivity extends AppCompatActivity {

    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";
    private static final String KEY_RECTS = "rects";

    private ViewPager vpBrowse;
    private List<String> mImages;
    private List<Rect> mRects;
    private boolean isExiting;

    /**
     * rects must not be null because it is copied into a new ArrayList; an empty list opens and
     * closes every page without zooming.
     */
    public static void start(Context context, ArrayList<String> images, int position, List<Rect> rects) {
        context.startActivity(new Intent(context, JBrowseImgActivity.class)
                .putStringArrayListExtra(KEY_IMAGES, images)
                .putExtra(KEY_POSITION, position)
                .putParcelableArrayListExtra(KEY_RECTS, new ArrayList<>(rects)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_jbrowse_img);
        vpBrowse = findViewById(R.id.vp_browse);
        final TextView tvIndex = findViewById(R.id.tv_browse_index);
        // getImages and getStartPosition read the intent by default, and a subclass may override
        // them to supply its own list and index.
        mImages = getImages();
        mRects = getIntent().getParcelableArrayListExtra(KEY_RECTS);
        vpBrowse.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a fresh ImageView that destroyItem removes again; a tap on it runs
                // the same exit path as the back key.
                ImageView iv = new ImageView(container.getContext());
                Glide.with(iv).load(mImages.get(position)).placeholder(R.drawable.icon_picloading).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpBrowse.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + mImages.size());
            }
        });
        int position = getStartPosition();
        // Pages are 0-based while the label is 1-based, so start position 0 of 5 shows 1/5.
        tvIndex.setText((position + 1) + "/" + mImages.size());
        vpBrowse.setCurrentItem(position, false);
        if (rectAt(position) != null) {
            // The zoom is posted so that the pager has been laid out and has a non-zero size
            // before zoom divides by its width and height.
            vpBrowse.post(new Runnable() {
                @Override
                public void run() {
                    zoom(rectAt(vpBrowse.getCurrentItem()), true);
                }
            });
        }
    }

    /** 要浏览的图片地址 */
    protected List<String> getImages() {
        return getIntent().getStringArrayListExtra(KEY_IMAGES);
    }

    /** 开始显示的位置 */
    protected int getStartPosition() {
        return getIntent().getIntExtra(KEY_POSITION, 0);
    }

    private Rect rectAt(int position) {
        // A missing list, or a position beyond its end, yields null, meaning that page has no
        // zoom.
        return mRects != null && position < mRects.size() ? mRects.get(position) : null;
    }

    @Override
    public void onBackPressed() {
        Rect rect = rectAt(vpBrowse.getCurrentItem());
        if (rect == null) {
            finish();
        } else if (!isExiting) {
            // The flag is set before the animation, so further back presses during the 250 ms exit
            // are ignored.
            isExiting = true;
            zoom(rect, false);
        }
    }

    /** 在整屏与缩略图区域之间缩放 */
    private void zoom(Rect rect, final boolean enter) {
        int[] location = new int[2];
        vpBrowse.getLocationOnScreen(location);
        // These values map the full pager onto the thumbnail rectangle with the pivot at the
        // top-left corner. For example, a 200px-wide rectangle over a 1000px-wide pager gives sx =
        // 0.2.
        float sx = 1f * rect.width() / vpBrowse.getWidth();
        float sy = 1f * rect.height() / vpBrowse.getHeight();
        float tx = rect.left - location[0];
        float ty = rect.top - location[1];
        vpBrowse.setPivotX(0);
        vpBrowse.setPivotY(0);
        // Enter starts at the thumbnail's scale and offset and animates to identity. Exit animates
        // the other way and then finishes with no window transition.
        if (enter) {
            vpBrowse.setScaleX(sx);
            vpBrowse.setScaleY(sy);
            vpBrowse.setTranslationX(tx);
            vpBrowse.setTranslationY(ty);
            vpBrowse.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250);
        } else {
            vpBrowse.animate().scaleX(sx).scaleY(sy).translationX(tx).translationY(ty).setDuration(250)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            overridePendingTransition(0, 0);
                        }
                    });
        }
    }
}
