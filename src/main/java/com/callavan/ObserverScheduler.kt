/*
 * Schedules and cancels the one-time observer worker through WorkManager, using a fixed tag and a
 * fixed unique work name.
 */
package com.callavan

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.selbelia.iapservice.observer.ObserverWorker
import java.util.concurrent.TimeUnit

internal const val WORK_TAG = "IMP_OBSERVER_WORKER_TAG"
internal const val UNIQUE_WORK_NAME = "IMP_OBSERVER_WORKER_UNIQUE_ID"

/**
 * Defaults to a 60 minute delay. With REPLACE, each call swaps out any pending request of the same
 * unique name, so only the latest delay counts.
 */
internal fun enqueueObserver(
    duration: Long = 60L,
    timeUnit: TimeUnit = TimeUnit.MINUTES
) {
    // An empty Constraints object puts no conditions on when the work runs.
    val myConstraints = Constraints.Builder()
        .build()

    val commonWorkerRequest =
        OneTimeWorkRequestBuilder<ObserverWorker>()
            .addTag(WORK_TAG)
            .setConstraints(myConstraints)
            .setInitialDelay(duration, timeUnit).build()

    WorkManager.getInstance(Appflow.appContext)
        .beginUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, commonWorkerRequest).enqueue()
}

internal fun cancelObserver() {
    WorkManager.getInstance(Appflow.appContext).cancelAllWorkByTag(WORK_TAG)
}
