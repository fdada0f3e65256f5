/*
 * Keeps a line-based TCP text connection open to a fixed host and port. It also handles
 * heartbeats, reply timeouts and automatic reconnects, and reports events through the callback.
 * `create` runs `linkStart` off the main thread; `linkStart` opens the socket and streams, reports
 * the connection and queues the listener task. Each listener pass sleeps 5 seconds, checks whether
 * a sent message has gone unanswered past `maxTimeout`, sends the heartbeat when `keepAlive` is
 * set, then blocks on a read. Received text is posted to the main thread, either as a String or
 * parsed by fastjson into `callBack.type`. `linkShutdown` closes everything and, while
 * auto-reconnect is on, waits `reConnTime` seconds and calls `create` again.
 */
package com.bellemex.ylt.Utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Type;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SocketUtil<T> {
    private static final String TAG = "SocketUtil";
    /****
     * 初始化数据
     */
    //socket服务器的ip地址
    private String ip;
    //socket服务器的端口
    private int port;
    //自动重连间隔（秒）
    private int reConnTime = 10;
    //回调对象
    private SocketCallBack<T> callBack;
    //服务器 编码方式
    private String charsetName = "utf-8";
    //socket连接的状态
    private boolean isConnected = false;
    /**
     * `linkShutdown` reads this again after its reconnect sleep, so clearing it in `onDestory`
     * stops a reconnect that is already waiting.
     */
    private Boolean isAutoReconnect = true;
    //最大超时
    private long maxTimeout = 10000;
    //等待反馈
    private boolean waitResponce = false;
    /**
     * Set only when `waitResponce` goes from false to true, so the timeout counts from the first
     * unanswered send, not the latest one.
     */
    private long lastTime = 0;
    private String defaultMsg = "1";
    //是否保持长连接
    private boolean keepAlive = true;

    private Socket socket = null;
    private BufferedReader in;
    private InputStreamReader inputStreamReader;
    private PrintWriter printWriter;
    private OutputStream outputStream;
    private InputStream inputStream;
    /**
     * A single read fills at most 4096 bytes, so a longer reply is delivered as several
     * `onReceived` calls.
     */
    private byte[] buffer = new byte[4096];

    //线程池
    private ExecutorService executorService;
    private Handler handler;

    public SocketUtil(String ip, int port, SocketCallBack<T> callBack) {
        // The work queue is unbounded, so the pool stays at its 2 core threads. While connected,
        // the listener loop holds one of them, and sends and reconnects share the other.
        executorService = new ThreadPoolExecutor(2, 5, 60, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
        // Bound to the main looper, so `onReceived` always runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        this.ip = ip;
        this.port = port;
        this.callBack = callBack;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setDefaultMsg(String msg) {
        this.defaultMsg = msg;
    }

    public void setReConnTime(int reconnTime) {
        this.reConnTime = reconnTime;
    }

    public void setAutoReconnect(boolean reconnect) {
        isAutoReconnect = reconnect;
    }

    public void setMaxTimeout(long time) {
        maxTimeout = time;
    }

    /**
     * 创建连接
     */
    public void create() {
        // Android forbids network I/O on the main thread, so that case is queued on the pool. Any
        // other thread runs `linkStart` directly and is blocked by the connect.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    linkStart();
                }
            });
        } else {
            linkStart();
        }
    }

    //连接
    private void linkStart() {

        try {
            socket = new Socket(ip, port);
            isConnected = socket.isConnected();
            // Returns without any callback or reconnect attempt.
            if (!isConnected || socket.isClosed()) return;
            inputStream = socket.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            in = new BufferedReader(inputStreamReader);
            outputStream = socket.getOutputStream();
            printWriter = new PrintWriter(outputStream);
            callBack.onConnected();//连接成功
            startListen();
        } catch (IOException e) {
            // A failed connect also goes through `linkShutdown`. With auto-reconnect on, that
            // makes this thread sleep and retry.
            linkShutdown();
            e.printStackTrace();
        }
    }

    //断开连接
    private void linkShutdown() {
        try {
            if (socket != null) {
                isConnected = false;
                if (!socket.isClosed()) {
                    if (!socket.isInputShutdown()) {
                        socket.shutdownInput();
                    }
                    if (!socket.isOutputShutdown()) {
                        socket.shutdownOutput();
                    }
                    if (in != null) {
                        in.close();
                        in = null;
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                        inputStreamReader = null;
                    }
                    if (printWriter != null) {
                        printWriter.close();
                        printWriter = null;
                    }
                    if (outputStream != null) {
                        outputStream.close();
                        outputStream = null;
                    }
                    socket.close();
                }
                socket = null;
                // Reported only when a socket existed, so a connect that threw before assignment
                // gives no `onDisconnected`.
                callBack.onDisconnected();//socket连接断开了
            }
        } catch (IOException io) {
            callBack.onError(io.getMessage());
        } finally {
            // Runs after errors too. The sleep blocks the calling thread for `reConnTime` * 1000
            // ms, 10000 ms by default.
            if (isAutoReconnect && !isConnected) {
                try {
                    Thread.sleep(reConnTime * 1000);
                    //等待期间已 onDestory 则不再重连
                    if (isAutoReconnect) {
                        callBack.onReconnected();
                        create();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called from the listener thread just before each blocking read, so the server's answer is
     * what that read picks up.
     */
    private void sendHeartMsg() {
        printWriter.println(defaultMsg);
        printWriter.flush();
        if (!waitResponce) {
            waitResponce = true;
            lastTime = System.currentTimeMillis();
        }
    }

    public void sendMsg(final String msg) {


        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Read into a local so a shutdown that nulls the field mid-task cannot break the
                // send. Nothing is sent while disconnected.
                PrintWriter writer = printWriter;
                if (writer == null) return;
                writer.println(msg);
                writer.flush();
                callBack.onSend();
                if (!waitResponce) {
                    waitResponce = true;
                    lastTime = System.currentTimeMillis();
                }
            }
        });
    }

    //监听消息
    private void startListen() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                while (isConnected) {
                    try {
                        Thread.sleep(5000);
                        if (waitResponce) {
                            // With the defaults, a message sent at 0 s and still unanswered at a
                            // check 12 s later gives 12000 > 10000, which trips the timeout.
                            // Without auto-reconnect, the loop ends once this pass finishes.
                            if (System.currentTimeMillis() - lastTime > maxTimeout) {
                                isConnected = false;
                                if (isAutoReconnect) {
                                    linkShutdown();
                                    break;
                                }
                            }
                        }
                        if (keepAlive) sendHeartMsg();
                        // Blocks until data arrives. Only a positive byte count counts as a reply.
                        int rclen = inputStream.read(buffer);
                        if (rclen > 0) {
                            // Any received data clears the wait, whether or not it answers the
                            // heartbeat.
                            waitResponce = false;
                            final String rcMsg = new String(buffer, 0, rclen, charsetName);
                            //解析你的数据
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // `onDestory` may have cleared the callback before this posted
                                    // task runs.
                                    if (callBack == null) return;
                                    // Compared by identity. A String target gets the raw text; any
                                    // other type is parsed as JSON.
                                    if (callBack.type == String.class) {
                                        callBack.onReceived((T) rcMsg);
                                    } else {
                                        callBack.onReceived(JSON.parseObject(rcMsg, (Type) callBack.type, new Feature[0]));
                                    }
                                }
                            });
                        }
                    } catch (IOException io) {
                        // Copied to a local so a concurrent `onDestory` clearing the field does
                        // not take effect between the check and the call.
                        SocketCallBack<T> cb = callBack;
                        if (cb != null) cb.onError(io.getMessage());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void onDestory() {
        // Cleared before shutting down so the finally block in `linkShutdown` skips the reconnect.
        isAutoReconnect = false;
        linkShutdown();
        if (callBack != null) callBack = null;
    }

}
