/*
 * Base for components that run work on a lazily created thread pool. The execute helpers wrap each
 * task in a PriorityRunnable carrying a thread name and priority, and the hook from
 * createThreadHook applies both to the worker thread when the task starts. Subclasses supply the
 * pool through createExecutor; enqueue creates it on first use, while execute and shutdown only
 * act on a pool that already exists.
 */
package com.callavan;

public abstract class TaskExecutor {

    /**
     * Volatile so the unlocked read in enqueue sees a pool published by another thread.
     */
    public volatile ThreadPoolFactory executor;

    /**
     * Monitor guarding pool creation in enqueue.
     */
    public byte[] lock = new byte[0];

    public void executeNamed(Runnable task, String name) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(task);
        priorityRunnable.name = name;
        // Inherits the caller's thread priority, so work queued from a high-priority thread runs
        // at that priority.
        priorityRunnable.priority = Thread.currentThread().getPriority();
        enqueue(priorityRunnable);
    }

    /**
     * Renames the worker thread only when the task has a name and sets its priority for
     * PriorityRunnable tasks; plain Runnables leave the thread as it is, and rejected tasks are
     * dropped without notice.
     */
    public ThreadPoolFactory.ThreadHook createThreadHook() {
        return new ThreadPoolFactory.ThreadHook() {
            @Override
            public void onThreadStart(Thread thread, Runnable task) {
                if(task instanceof PriorityRunnable) {
                    String name = ((PriorityRunnable) task).name;
                    if(name != null) {
                        thread.setName(name);
                    }
                    thread.setPriority(((PriorityRunnable) task).priority);
                }
            }

            @Override
            public void onRejected(final Runnable mRunnable, final Throwable mThrowable) {
            }

        };
    }

    public abstract ThreadPoolFactory createExecutor();

    public void executePriority(Runnable task, int priority) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(task);
        priorityRunnable.priority = priority;
        enqueue(priorityRunnable);
    }

    /**
     * Double-checked creation: the second null check inside the lock stops two threads that both
     * saw null from building two pools.
     */
    public void enqueue(Runnable task) {
        ThreadPoolFactory pool = executor;
        if (pool == null) {
            synchronized (lock) {
                if (executor == null) {
                    executor = createExecutor();
                }
                pool = executor;
            }
        }
        pool.enqueue(task);
    }

    public void executeNamedWithPriority(Runnable task, String name, int priority) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(task);
        priorityRunnable.name = name;
        priorityRunnable.priority = priority;
        enqueue(priorityRunnable);
    }


    /**
     * Unlike enqueue, never creates the pool, so a task passed before any enqueue call is
     * discarded.
     */
    public void execute(Runnable task) {
        ThreadPoolFactory pool = executor;
        if (pool != null) {
            pool.execute(task);
        }
    }

    /**
     * Clearing the field lets the next enqueue build a fresh pool through createExecutor.
     */
    public void shutdown() {
        if (executor != null) {
            ThreadPoolFactory.shutdownExecutor(executor.getExecutor());
            executor = null;
        }
    }

    /**
     * Wrapper whose name and priority the thread hook reads when the task starts; run only
     * delegates to the wrapped task.
     */
    public static class PriorityRunnable implements Runnable {

        public Runnable task;

        public String name;

        /**
         * Default for tasks queued through executeNamed's siblings without an explicit priority.
         */
        public int priority = Thread.NORM_PRIORITY;

        public PriorityRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();

        }
    }
}
