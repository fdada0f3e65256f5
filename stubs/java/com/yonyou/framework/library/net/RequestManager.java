// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: HTTP requests on OkHttp 3, replies {"code":"200","msg":"…","data":…}.
package com.yonyou.framework.library.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yonyou.framework.library.bean.ErrorBean;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Code "200" gives onReqSuccess(data parsed to the callback's type argument; a String callback gets data as text),
 * another code onReqFailed(code, msg), no readable reply onFailure. Callbacks run on the main thread.
 * The system property ylt.server (e.g. http://127.0.0.1:8090) replaces every request's scheme, host and port.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public <T> Call requestGetByAsyn(String actionUrl, Map<String, String> params, ReqCallBack<T> callBack) {
        HttpUrl.Builder url = url(actionUrl).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return enqueue(new Request.Builder().url(url.build()).build(), callBack);
    }

    public <T> Call requestPostByAsyn(String actionUrl, Map<String, String> params, ReqCallBack<T> callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue());
            }
        }
        return enqueue(new Request.Builder().url(url(actionUrl)).post(body.build()).build(), callBack);
    }

    public <T> Call requestPostByAsynJson(String actionUrl, String json, ReqCallBack<T> callBack) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return enqueue(new Request.Builder().url(url(actionUrl)).post(body).build(), callBack);
    }

    /** Multipart form: File values become file parts, other values text parts. */
    public <T> Call upLoadFile(String actionUrl, Map<String, Object> params, ReqCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File) {
                File f = (File) v;
                body.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else if (v != null) {
                body.addFormDataPart(e.getKey(), String.valueOf(v));
            }
        }
        return enqueue(new Request.Builder().url(url(actionUrl)).post(body.build()).build(), callBack);
    }

    private static HttpUrl url(String actionUrl) {
        HttpUrl url = HttpUrl.get(actionUrl);
        String server = System.getProperty("ylt.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl s = HttpUrl.get(server);
        return url.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }

    private <T> Call enqueue(Request request, final ReqCallBack<T> callBack) {
        final Type type = resultType(callBack);
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    fail("网络连接失败，请检查网络");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                final JSONObject reply;
                final Object result;
                try {
                    reply = JSON.parseObject(response.body().string());
                    result = "200".equals(reply.getString("code")) ? parseData(reply, type) : null;
                } catch (Exception e) {
                    fail("数据解析失败");
                    return;
                } finally {
                    response.close();
                }
                handler.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        if ("200".equals(reply.getString("code"))) {
                            callBack.onReqSuccess((T) result);
                        } else {
                            callBack.onReqFailed(new ErrorBean(reply.getString("code"), reply.getString("msg")));
                        }
                    }
                });
            }

            private void fail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(msg);
                    }
                });
            }
        });
        return call;
    }

    private static Object parseData(JSONObject reply, Type type) {
        Object data = reply.get("data");
        if (data == null) {
            return null;
        }
        if (type == String.class) {
            return data instanceof String ? data : JSON.toJSONString(data);
        }
        if (type == Object.class) {
            return data;
        }
        return JSON.parseObject(reply.getString("data"), type);
    }

    /** The type argument of the callback's ReqCallBack interface (Object when raw). */
    private static Type resultType(ReqCallBack<?> callBack) {
        for (Type t : callBack.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ReqCallBack.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
