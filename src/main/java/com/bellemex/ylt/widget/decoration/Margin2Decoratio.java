/*
 * Spaces RecyclerView items as two columns: even and odd layout positions get the full margin on
 * opposite outer sides and half the margin toward each other.
 */
package com.bellemex.ylt.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置 两列 间隔
 */
public class Margin2Decoratio extends RecyclerView.ItemDecoration {
    private int margin;

    public Margin2Decoratio(Context context, int margin) {
        this.margin = margin;
    }
    /**
     * @param outRect 边界
     * @param view recyclerview ItemView
     * @param parent recyclerview
     * @param state recycle的一些状态
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With margin 20, even items get left 20, right 10, bottom 30, and odd items get left 10,
        // right 20; an odd margin such as 15 halves to 7 by integer division.
        if(parent.getChildLayoutPosition(view) %2==0){
            outRect.set(margin,0,margin/2, (int) (margin*1.5));
        }else{
            outRect.set(margin/2,0,margin, (int) (margin*1.5));
        }
    }
}
