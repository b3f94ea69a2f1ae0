/*
 * Stand-in for Play services' Task API (com.google.android.gms:play-services-tasks, not served):
 * Task, TaskCompletionSource and the listener interfaces. A task completes once (result or
 * exception); its listeners run on the main thread, those added after completion too. The activity
 * a listener is scoped to only keeps the signature here (it is not removed on stop).
 */
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }

class Task<T> internal constructor() {
    private val main = Handler(Looper.getMainLooper())
    private val waiting = mutableListOf<(Task<T>) -> Unit>()
    @Volatile var isComplete = false
        private set
    private var value: T? = null
    var exception: Exception? = null
        private set

    val isSuccessful: Boolean get() = isComplete && exception == null
    /**
     * Read before the task completes, this returns the unset value (null) instead of throwing
     * IllegalStateException as Play services' getResult does; a failed task's exception is wrapped
     * in a plain RuntimeException, where the library uses RuntimeExecutionException.
     */
    val result: T
        @Suppress("UNCHECKED_CAST")
        get() { exception?.let { throw RuntimeException(it) }; return value as T }

    internal fun complete(result: T?, error: Exception?): Boolean {
        val listeners = synchronized(this) {
            if (isComplete) return false
            value = result; exception = error; isComplete = true
            waiting.toList().also { waiting.clear() }
        }
        listeners.forEach { l -> main.post { l(this) } }
        return true
    }

    private fun add(listener: (Task<T>) -> Unit): Task<T> {
        val now = synchronized(this) { if (!isComplete) { waiting += listener; false } else true }
        if (now) main.post { listener(this) }
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = add { listener.onComplete(it) }
    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> =
        add { if (it.isSuccessful) @Suppress("UNCHECKED_CAST") listener.onSuccess(it.value as T) }
    fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(listener)
    fun addOnFailureListener(listener: OnFailureListener): Task<T> = add { t -> t.exception?.let { listener.onFailure(it) } }
    fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> = addOnFailureListener(listener)
}

class TaskCompletionSource<T> {
    val task: Task<T> = Task()
    fun setResult(result: T) { check(task.complete(result, null)) { "Task is already complete" } }
    fun trySetResult(result: T): Boolean = task.complete(result, null)
    fun setException(e: Exception) { check(task.complete(null, e)) { "Task is already complete" } }
    fun trySetException(e: Exception): Boolean = task.complete(null, e)
}
