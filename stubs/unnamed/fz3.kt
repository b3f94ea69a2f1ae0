/*
 * Stand-in for a merged static helper class under the renamed name fz3 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * Coil's AsyncImage in two forms (see RemoteImage.show): an "image" node whose modifier keeps the
 * image's address for a renderer; and kotlinx.coroutines' CoroutineContext.isActive (y).
 */
package unnamed

object fz3 {
    /** kotlinx.coroutines' CoroutineContext.cancel(cause). */
    @JvmStatic fun k(context: kotlin.coroutines.CoroutineContext, cause: java.util.concurrent.CancellationException?) =
        context[kotlinx.coroutines.Job]?.cancel(cause)

    /** The context's job (CoroutineContext.job). */
    @JvmStatic fun r(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job = context[kotlinx.coroutines.Job]!!

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately, handler). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun x(job: kotlinx.coroutines.Job, onCancelling: Boolean, handler: Any?): kotlinx.coroutines.DisposableHandle =
        job.invokeOnCompletion(handler as (Throwable?) -> Unit)

    /** AsyncImage(model, contentDescription, modifier). */
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Any?, composer: ComposerScope, changed: Int) =
        RemoteImage.show(model, contentDescription, modifier, null, null, composer, changed, 0)

    /** AsyncImage(model, contentDescription, modifier, placeholder, error). */
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Any?, placeholder: Any?, error: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        RemoteImage.show(model, contentDescription, modifier, placeholder, error, composer, changed, defaults)

    /** CoroutineContext.isActive (kotlinx.coroutines' JobKt, merged into this class). */
    @JvmStatic
    fun y(context: kotlin.coroutines.CoroutineContext): Boolean = context[kotlinx.coroutines.Job]?.isActive ?: true
}
