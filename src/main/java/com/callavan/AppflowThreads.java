/*
 * Lazily built background execution hub. On first use, init creates a task pool sized from the CPU
 * count, one HandlerThread with a Handler for serial background work, and a Handler on the main
 * looper. The execute and post methods call init first, so callers need no separate setup step.
 * All of this state lives in static fields shared across the process. The cancel methods only
 * remove work that has not started yet.
 */
package com.callavan;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * 异步执行器<br></br>
 */
public class AppflowThreads {

    public static final String THREAD_NAME = "appflow_thread";

    public static final int MIN_POOL_SIZE = 1;

    public static final int MAX_POOL_SIZE = 6;

    public static final int KEEP_ALIVE_SECONDS = 60;

    /**
     * 异步使用的 HandlerThread 名称<br></br>
     */
    public static final String SINGLE_THREAD_NAME = "appflow-single-async-thread";

    /**
     * 初始化
     */
    public static boolean initialized = false;

    /**
     * Core size for the task pool. It holds MIN_POOL_SIZE until init replaces it with the CPU
     * count minus one, clamped to the range 1..6.
     */
    public static int poolSize = MIN_POOL_SIZE;

    public static AsyncTaskPool pool;

    public static HandlerThread handlerThread;

    public static Handler asyncHandler;

    public static Handler mainHandler;

    /**
     * Synchronized so that concurrent first calls build the pool and threads only once; later
     * calls return at the initialized check.
     */
    public static synchronized void init() {
        // 防止重复初始化
        if (initialized) {
            return;
        }

        // One core is left free for other work: 8 CPUs give 7, which is clamped down to 6, and 1
        // CPU gives 0, which is raised to 1. This runs before the pool is built, so any executor
        // the pool creates reads the clamped size.
        poolSize = CpuInfo.getCpuCount() - 1;
        if (poolSize < MIN_POOL_SIZE) {
            poolSize = MIN_POOL_SIZE;
        }

        if (poolSize > MAX_POOL_SIZE) {
            poolSize = MAX_POOL_SIZE;
        }

        // 创建后台线程池
        pool = new AsyncTaskPool();

        // 创建后台 HandlerThread 及其 Handler
        handlerThread = new HandlerThread(SINGLE_THREAD_NAME);
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        handlerThread.start();
        asyncHandler = new Handler(handlerThread.getLooper());

        // 创建用于在主线程执行任务的 Handler
        mainHandler = new Handler(Looper.getMainLooper());

        // 标记初始化完成
        initialized = true;
    }

    public static void execute(Runnable task) {
        init();
        pool.enqueue(task);
    }

    public static void executeNamed(Runnable task, String name) {
        init();
        pool.executeNamed(task, name);
    }

    public static void executeWithPriority(Runnable task, int priority) {
        init();
        pool.executePriority(task, priority);
    }

    public static void executeNamedWithPriority(Runnable task, String name, int priority) {
        init();
        pool.executeNamedWithPriority(task, name, priority);
    }

    /**
     * 执行指定任务
     *
     * @param requirement 为 true 时放入线程池执行, 否则直接在调用线程执行
     * @param task        任务实例
     */
    public static void executeIf(boolean requirement, Runnable task) {
        // When requirement is false, the task runs synchronously on the caller's thread, init is
        // skipped, and a null task is ignored.
        if (requirement) {
            init();
            pool.enqueue(task);
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * 取消指定任务的执行, 如果任务已经在执行中, 不会产生实际效果
     *
     * @param task 要取消的任务
     */
    public static void cancel(Runnable task) {
        if (pool.executor != null) pool.executor.remove(task);
        asyncHandler.removeCallbacks(task);
        mainHandler.removeCallbacks(task);
    }

    /**
     * 取消所有线程池及 Handle 中仍在等待执行的任务
     */
    public static void cancelAll() {
        // Unlike cancel, this shuts the pool down instead of removing single tasks. The null token
        // clears every pending callback and message on both Handlers.
        pool.shutdown();
        asyncHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static void postToAsync(Runnable task) {
        init();
        asyncHandler.post(task);
    }

    public static void postToAsyncDelayed(Runnable task, long delayMillis) {
        init();
        asyncHandler.postDelayed(task, delayMillis);
    }

    /**
     * 把任务投递到主线程执行
     *
     * @param task 要执行的任务
     */
    public static void postToMain(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    public static void postToMainDelayed(Runnable task, long delayMillis) {
        init();
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void removeMainCallback(Runnable task) {
        if (null == task) {
            return;
        }

        mainHandler.removeCallbacks(task);
    }

    public static int getPoolSize() {
        return poolSize;
    }

    public static class AsyncTaskPool extends TaskExecutor {

        @Override
        public ThreadPoolFactory createExecutor() {
            // Core size comes from poolSize, the thread count is capped at MAX_POOL_SIZE, idle
            // threads are kept for 60 seconds, and THREAD_NAME is passed for the threads.
            ThreadPoolFactory threadPool = ThreadPoolFactory.create(THREAD_NAME
                    , getPoolSize(), MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS
                    , false, createThreadHook());
            threadPool.allowCoreThreadTimeOut(true);
            return threadPool;
        }

        public AsyncTaskPool() {
        }
    }
}
