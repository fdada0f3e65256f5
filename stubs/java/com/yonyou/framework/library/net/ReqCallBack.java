// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: request callback (runs on the main thread).
package com.yonyou.framework.library.net;

import com.yonyou.framework.library.bean.ErrorBean;

public interface ReqCallBack<T> {

    /** Reply code "200": data parsed to T. */
    void onReqSuccess(T result);

    /** No reply, or a reply that cannot be read. */
    void onFailure(String msg);

    /** Reply with another code. */
    void onReqFailed(ErrorBean errorMsg);
}
