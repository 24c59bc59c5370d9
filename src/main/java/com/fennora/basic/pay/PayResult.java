package com.fennora.basic.pay;

import java.util.Map;

/**
 * The map that Alipay's PayTask.payV2 returns: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    /**
     * A key missing from the map leaves its field null, and memo is not kept.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
