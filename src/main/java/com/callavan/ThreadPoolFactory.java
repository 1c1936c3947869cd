/*
 * A ThreadPoolExecutor with an unbounded queue, numbered thread names and an optional hook. Pools
 * come only from create, which builds a thread factory naming threads name-1, name-2 and so on,
 * with the chosen daemon flag. Every submission through execute goes to enqueue. If the pool
 * refuses a task, enqueue catches the RejectedExecutionException and hands it to the hook instead
 * of throwing it, so with no hook the refusal goes unreported. beforeExecute tells the hook about
 * each task just before a worker runs it.
 */
package com.callavan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool whose threads are named after it, with a hook told of each task a thread starts and
 * of each task the pool rejects.
 */
public class ThreadPoolFactory extends ThreadPoolExecutor {

    public interface ThreadHook {
        void onThreadStart(Thread thread, Runnable task);

        void onRejected(Runnable task, Throwable throwable);
    }

    private final ThreadHook hook;

    private ThreadPoolFactory(int core, int max, long keepAlive, TimeUnit unit, ThreadFactory factory, ThreadHook hook) {
        // Extra threads beyond core are made only when the queue refuses an offer. Since the
        // queue's capacity is Integer.MAX_VALUE, in practice the pool stays at core threads and
        // max has no effect.
        super(core, max, keepAlive, unit, new LinkedBlockingQueue<>(), factory);
        this.hook = hook;
    }

    /** daemon: whether the pool's threads are daemon threads. */
    public static ThreadPoolFactory create(String name, int core, int max, long keepAlive, TimeUnit unit,
                                           boolean daemon, ThreadHook hook) {
        // One counter serves each pool, so its threads are numbered 1, 2, 3 in order of creation.
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(daemon);
            return thread;
        };
        return new ThreadPoolFactory(core, max, keepAlive, unit, factory, hook);
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable task) {
        super.beforeExecute(thread, task);
        if (hook != null) {
            hook.onThreadStart(thread, task);
        }
    }

    public void enqueue(Runnable task) {
        try {
            // This calls super.execute rather than execute, because execute routes back into
            // enqueue and would recurse.
            super.execute(task);
        } catch (RejectedExecutionException e) {
            if (hook != null) {
                hook.onRejected(task, e);
            }
        }
    }

    @Override
    public void execute(Runnable task) {
        enqueue(task);
    }

    public ExecutorService getExecutor() {
        return this;
    }

    /**
     * shutdownNow interrupts running workers, and queued tasks are not run; a null executor is
     * ignored.
     */
    public static void shutdownExecutor(ExecutorService executor) {
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
