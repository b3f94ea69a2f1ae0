/*
 * Stand-in for greenrobot EventBus's core (the Android eventbus library, not served; eventbus-java
 * gives EventBusException and ThreadMode) under its renamed names: wg.d is EventBus (b() the
 * default bus; a the subscriptions by event type, b_3 the event types by subscriber, p the logger,
 * i(subscriber, method) subscribe), wg.j_2 the @Subscribe annotation, wg.l_2 SubscriberMethod,
 * wg.n_2 Subscription (a the subscriber, b its method, c active), wg.m_2 SubscriberMethodFinder
 * (a the method cache, b() a find state, a(state) its methods). Posting an event (post) calls each
 * active subscription of its type, on the main thread for ThreadMode.MAIN.
 */
package wg

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger
import org.greenrobot.eventbus.ThreadMode

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class j_2(val threadMode: ThreadMode = ThreadMode.POSTING, val sticky: Boolean = false, val priority: Int = 0)

class l_2(
    @JvmField val method: Method,
    @JvmField val eventType: Class<*>,
    @JvmField val threadMode: ThreadMode,
    @JvmField val priority: Int,
    @JvmField val sticky: Boolean,
)

class n_2(@JvmField val a: Any, @JvmField val b: l_2) {
    @Volatile @JvmField var c = true
}

/** The bus's logger: b(level, message). */
class BusLogger {
    private val logger = Logger.getLogger("EventBus")
    fun b(level: Level, message: String) = logger.log(level, message)
}

class d {
    /** Subscriptions by event type (lists of n_2). */
    @JvmField val a = HashMap<Any?, Any?>()
    /** The event types each subscriber is subscribed to (lists of Class). */
    @JvmField val b_3 = HashMap<Any?, Any?>()
    @JvmField val p = BusLogger()
    private val main = Handler(Looper.getMainLooper())

    /** subscribe(subscriber, method); call while holding the bus's lock. */
    @Suppress("UNCHECKED_CAST")
    fun i(subscriber: Any, method: l_2) {
        val subscriptions = a.getOrPut(method.eventType) { CopyOnWriteArrayList<n_2>() } as MutableList<n_2>
        val subscription = n_2(subscriber, method)
        if (subscriptions.any { it.a === subscriber && it.b.method == method.method }) {
            throw org.greenrobot.eventbus.EventBusException("Subscriber ${subscriber.javaClass} already registered to event ${method.eventType}")
        }
        val at = subscriptions.indexOfFirst { method.priority > it.b.priority }.let { if (it < 0) subscriptions.size else it }
        subscriptions.add(at, subscription)
        (b_3.getOrPut(subscriber) { ArrayList<Class<*>>() } as MutableList<Class<*>>).add(method.eventType)
    }

    /** Posts [event] to the subscriptions of its type. */
    fun post(event: Any) {
        val subscriptions = synchronized(this) { (a[event.javaClass] as List<*>?)?.toList().orEmpty() }
        for (s in subscriptions) {
            val subscription = s as n_2
            val deliver = { if (subscription.c) subscription.b.method.invoke(subscription.a, event) }
            if (subscription.b.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) main.post { deliver() }
            else deliver()
        }
    }

    companion object {
        private val default by lazy { d() }

        /** getDefault() */
        @JvmStatic
        fun b(): d = default
    }
}

class m_2 {
    /** The finder's state while it walks a subscriber's class hierarchy. */
    class FindState {
        /** The methods found (l_2). */
        @JvmField val b_3 = ArrayList<Any?>()
        /** Any method by event type (a Method, or this state once a type has two). */
        @JvmField val c = HashMap<Any?, Any?>()
        private val bySignature = HashMap<String, Class<*>>()
        @JvmField var f: Class<*>? = null
        @JvmField var g: Class<*>? = null
        @JvmField var a = false
        @JvmField var h: Any? = null

        /** checkAdd: a method for its event type is kept unless a subclass already overrides it. */
        fun b(method: Method, eventType: Class<*>): Boolean {
            val key = method.name + ">" + eventType.name
            val declaring = method.declaringClass
            val earlier = bySignature.put(key, declaring)
            if (earlier == null || earlier.isAssignableFrom(declaring)) return true
            // A subclass's method of the same signature was found first: keep it.
            bySignature[key] = earlier
            return false
        }
    }

    companion object {
        /** The subscriber methods found per class. */
        @JvmField val a = ConcurrentHashMap<Any?, Any?>()

        /** prepareFindState() */
        @JvmStatic
        fun b(): FindState = FindState()

        /** getMethodsAndRelease(state): the methods found. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(state: FindState): List<l_2> = ArrayList(state.b_3 as List<l_2>)
    }
}
