/*
 * Carries whether a login succeeded, which the receiver reads through isSuccess.
 */
package com.bellemex.ylt.events;

// 登录成功 event
public class LoginSuccessEvent {

    private boolean success;

    public LoginSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
