package activityresult

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    class SynchronousResult<T>(val value: T)
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
    /**
     * Defaults to null. A subclass may override this to supply a result without building an
     * intent.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null
}
