/*
 * Reads resultStatus, result and memo from the Alipay payV2 result map; for a null map, all three
 * stay null.
 */
package com.obriza.yueding.common.alipay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果。resultStatus "9000" 表示支付成功。
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // A missing key leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
