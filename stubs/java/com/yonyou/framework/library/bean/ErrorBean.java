// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: business error of a reply (its code and msg).
package com.yonyou.framework.library.bean;

public class ErrorBean {

    private final String code;
    private final String msg;

    public ErrorBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return msg + " (" + code + ")";
    }
}
