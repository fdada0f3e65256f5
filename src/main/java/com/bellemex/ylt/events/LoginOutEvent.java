/*
 * Carries no data; the event's type alone is the signal.
 */
package com.bellemex.ylt.events;

/*
 * 退出登录 event
 * */
public class LoginOutEvent {
     public LoginOutEvent() {
     }
}
