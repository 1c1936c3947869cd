/*
 * Returns the processor count, reading it from the runtime once and caching it; -1 marks that it
 * has not been read yet.
 */
package com.callavan;

/**
 * 工具类, 获取 CPU 信息
 */
public class CpuInfo {

    public static int cachedCount = -1;

    public static int getCpuCount() {
        if (cachedCount != -1) {
            return cachedCount;
        }

        cachedCount = Runtime.getRuntime().availableProcessors();
        return cachedCount;
    }
}
