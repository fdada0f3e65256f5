package com.bellemex.ylt.widget.bannerBgDrawable;

/**
 * Implementations map each position to the BgSourse shown there.
 */
public interface IBgSourseProvider {
    /**
     * 通过当前的位置获取资源
     * @param currentPosition 当前的位置
     * @return 资源。
     */
    BgSourse getSourse(int currentPosition);
}
