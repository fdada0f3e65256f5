/*
 * Runs the abstract a() as a Runnable, calling the listener in d with a(this) before the body and
 * b(this) after it. Thread.interrupted() both tests and clears the interrupt flag. An interrupt
 * therefore skips the body or the end callback and is no longer visible afterwards. Any Throwable
 * goes to cb.c.
 */
package com.amap.api.services.a;

public abstract class ej implements Runnable {
    a d;

    interface a {
        void b(ej threadTask);

        void a(ej threadTask);
    }

    public abstract void a();

    public ej() {
    }

    @Override
    public final void run() {
        try {
            // the listener is notified before and after the task body
            a startListener = this.d;
            if (startListener != null) {
                startListener.a(this);
            }
            if (!Thread.interrupted()) {
                a();
                if (!Thread.interrupted()) {
                    a endListener = this.d;
                    if (endListener != null) {
                        endListener.b(this);
                    }
                }
            }
        } catch (Throwable th) {
            cb.c(th, "ThreadTask", "run");
            th.printStackTrace();
        }
    }
}
