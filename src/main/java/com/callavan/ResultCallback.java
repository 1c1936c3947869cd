package com.callavan;

/**
 * 结果回调
 */
public interface ResultCallback {
    /**
     * 结果回调
     *
     * @param result 结果
     */
    void onResult(String result);
}
