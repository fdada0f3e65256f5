// Replacement for SmartRefreshLayout 1.x (not served): how a header or footer moves (the replacement only shows it).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale, FixedBehind
}
