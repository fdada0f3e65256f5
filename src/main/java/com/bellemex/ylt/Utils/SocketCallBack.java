/*
 * Base class for socket event callbacks. Its constructor captures the concrete type argument T so
 * that received JSON can be parsed into that type.
 */
package com.bellemex.ylt.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// SocketUtil 的回调；type 为 T 的类型，用来解析收到的 JSON
public abstract class SocketCallBack<T> {
    public final Type type;

    public SocketCallBack() {
        // Works only when a subclass names the type argument directly, e.g. new
        // SocketCallBack<Foo>() { ... }. A raw subclass makes getGenericSuperclass return a plain
        // Class, and the cast throws ClassCastException.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onConnected();

    public abstract void onDisconnected();

    public abstract void onReconnected();

    public abstract void onSend();

    public abstract void onReceived(T data);

    public abstract void onError(String s);
}
