/*
 * Wraps an ExecutorService so that submitting, checking and shutting down all lock on the service
 * itself.
 */
package com.callavan

import java.util.concurrent.ExecutorService

open class ExecutorDispatcher(private val executorService: ExecutorService) {
    /**
     * Commands that arrive after shutdown are dropped without error.
     */
    open fun execute(command: Runnable) = synchronized(executorService) {
        if (!executorService.isShutdown) executorService.execute(command)
    }

    open fun isShutdown(): Boolean = synchronized(executorService) { executorService.isShutdown }

    open fun shutdown() {
        synchronized(executorService) { executorService.shutdownNow() }
    }


}
