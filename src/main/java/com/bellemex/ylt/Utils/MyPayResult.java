/*
 * Reads the status and result fields from a raw pay result map.
 */
package com.bellemex.ylt.Utils;

import java.util.Map;

// 支付宝支付结果（resultStatus 9000 为成功）
public class MyPayResult {
    private final String resultStatus;
    private final String result;

    public MyPayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null. Missing keys also give null.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
