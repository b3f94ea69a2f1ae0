/* Stand-in for Unity Ads' LifecycleEventObserver (not served): the errors it was given; a is its error lambda. */
package com.unity3d.ads.core.domain.events

open class LifecycleEventObserver {
    @JvmField val errors = mutableListOf<Throwable>()

    companion object {
        @JvmStatic fun a(observer: LifecycleEventObserver, error: Throwable): Any {
            observer.errors.add(error)
            return kotlin.Unit
        }
    }
}
