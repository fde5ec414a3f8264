package com.renletro.truckparts.utils.helpers

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Listeners run on the main thread; a failed task makes await() rethrow its exception. T has no
 * non-null bound: a task may succeed with null (lastLocation with no fix cached).
 */
fun <T> Task<T>.asDeferred(): Deferred<T> {
    val deferred = CompletableDeferred<T>()

    this.addOnSuccessListener { deferred.complete(it) }
    this.addOnFailureListener { deferred.completeExceptionally(it) }

    return deferred
}
