/*
 * A background WorkManager job that asks AppflowBilling to refresh, then reports success once that
 * call returns.
 */
package com.selbelia.iapservice.observer

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callavan.AppflowBilling

internal class ObserverWorker(context: Context,
                              params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        AppflowBilling.refresh()
        return Result.success()
    }
}
