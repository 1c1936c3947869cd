package androidx.work.impl.utils.taskexecutor;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.work.impl.utils.SerialExecutor;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * An abstraction to help execute {@link Runnable}s in the background.
 */
@RestrictTo(LIBRARY_GROUP)
public interface TaskExecutor {

    /**
     * Posts a {@link Runnable} to the main thread.
     *
     * @param runnable Runnable to run.
     */
    void postToMainThread(Runnable runnable);

    /**
     * @return An {@link Executor} associated with the main thread.
     */
    Executor getMainThreadExecutor();

    /**
     * Executes a {@link Runnable} on the background.
     *
     * @param runnable Runnable to run.
     */
    void executeOnBackgroundThread(Runnable runnable);

    /**
     * @return The {@link SerialExecutor} that runs background work.
     */
    SerialExecutor getBackgroundExecutor();
}
