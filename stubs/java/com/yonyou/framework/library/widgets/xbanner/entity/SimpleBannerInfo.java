// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: base of a banner item model.
package com.yonyou.framework.library.widgets.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
