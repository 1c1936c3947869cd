/*
 * Starts coroutines through their interceptor with a cancellable first resume, and sends any
 * exception thrown during that start to a completion continuation. Each start helper catches the
 * throwable and hands it to resumeWithException. That function resumes the given continuation with
 * a failure and then rethrows, so the caller still sees the error.
 */
package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Reports the failure to this continuation first and then rethrows the same throwable, so the
 * catch blocks that call it never swallow the exception.
 */
private fun Continuation<*>.resumeWithException(e: Throwable) {
    resumeWith(Result.failure( e))
    throw e
}

/**
 * Uses the same reporting path for any block: a throw from block reaches this continuation as a
 * failure and then propagates.
 */
private inline fun Continuation<*>.invokeBlockSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        resumeWithException(e)
    }
}

/**
 * Resumes an existing continuation instead of creating one, and sends a failure to
 * fatalCompletion, which may be a different continuation from the one being started.
 */
@OptIn(InternalCoroutinesApi::class)
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success( Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWithException(e)
    }
}

@InternalCoroutinesApi
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    try {
        // 创建未拦截的协程，经拦截器包装后以可取消的方式启动
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success( Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

@OptIn(InternalCoroutinesApi::class)
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    try {
        // 以 receiver 创建未拦截的协程，经拦截器包装后以可取消的方式启动，取消时回调 onCancellation
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success( Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
