// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: paged payload {"pageTotal": "n", "list": [...]}.
package com.yonyou.framework.library.net;

import java.util.List;

public class PageListResponse<T> {

    public String pageTotal;
    public List<T> list;

    public String getPageTotal() {
        return pageTotal;
    }

    public List<T> getList() {
        return list;
    }
}
