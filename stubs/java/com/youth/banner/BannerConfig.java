// Replacement for youth Banner 1.4 (com.youth.banner, not served): banner style and indicator gravity values.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
