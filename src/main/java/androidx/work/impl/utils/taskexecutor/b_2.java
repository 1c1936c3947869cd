package androidx.work.impl.utils.taskexecutor;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * Default implementation of {@link TaskExecutor}.
 */
@RestrictTo(LIBRARY_GROUP)
public class b_2 implements TaskExecutor {

  /** Handler which will execute tasks on the main thread */
  private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

  /**
   * Routes through postToMainThread, so even a caller already on the main thread gets the command
   * queued on the handler rather than run inline.
   */
  private final Executor mMainThreadExecutor =
      new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
          postToMainThread(command);
        }
      };

  /** Serial Executor (with a queue) which will execute tasks on a background thread */
  private final SerialExecutor a;

  public b_2(@NonNull Executor executor) {
    // executeOnBackgroundThread and getBackgroundExecutor() both use this one instance, so work submitted either way shares
    // one queue.
    a = new SerialExecutor(executor);
  }

  @Override
  public void postToMainThread(Runnable runnable) {
    mMainThreadHandler.post(runnable);
  }

  @Override
  public Executor getMainThreadExecutor() {
    return mMainThreadExecutor;
  }

  @Override
  public void executeOnBackgroundThread(Runnable runnable) {
    a.execute(runnable);
  }

  @NonNull
  @Override
  public SerialExecutor getBackgroundExecutor() {
    return a;
  }
}
