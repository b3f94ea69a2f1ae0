/* Stand-in for Play services' com.google.android.gms.tasks.Continuation (play-services-tasks, not served): the step that turns a finished task into a value. */
package com.google.android.gms.tasks

fun interface Continuation<T, R> {
    fun then(task: Task<T>): R
}
