// Replacement for skeleton (com.ethanhua.skeleton, not served): shows the loaded layout in place of the bound view
// until hide() puts the view back. The shimmer settings are taken but the placeholder stays still.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Skeleton implements SkeletonScreen {
    private final View mTarget;
    private int mLayoutId;
    private View mSkeleton;

    private Skeleton(View target) {
        mTarget = target;
    }

    public static Skeleton bind(View view) {
        return new Skeleton(view);
    }

    public Skeleton load(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public Skeleton color(int colorId) {
        return this;
    }

    public Skeleton shimmer(boolean shimmer) {
        return this;
    }

    public Skeleton angle(int angle) {
        return this;
    }

    public Skeleton duration(int duration) {
        return this;
    }

    public SkeletonScreen show() {
        mSkeleton = LayoutInflater.from(mTarget.getContext()).inflate(mLayoutId, (ViewGroup) mTarget.getParent(), false);
        swap(mTarget, mSkeleton);
        return this;
    }

    @Override
    public void hide() {
        swap(mSkeleton, mTarget);
    }

    // Puts "to" where "from" is, with its layout params; nothing if "from" is not shown (hide() again).
    private static void swap(View from, View to) {
        ViewGroup parent = (ViewGroup) from.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(from);
            parent.removeView(from);
            parent.addView(to, index, from.getLayoutParams());
        }
    }
}
