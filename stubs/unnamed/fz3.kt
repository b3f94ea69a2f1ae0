/*
 * Stand-in for a merged static helper class under the renamed name fz3 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * Coil's AsyncImage in two forms (see RemoteImage.show): an "image" node whose modifier keeps the
 * image's address for a renderer; and kotlinx.coroutines' CoroutineContext.isActive (y).
 */
package unnamed

object fz3 {
    /** AsyncImage(model, contentDescription, modifier). */
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Any?, composer: ComposerScope, changed: Int) =
        RemoteImage.show(model, contentDescription, withModel(modifier, model), null, null, composer, changed, 0)

    /** AsyncImage(model, contentDescription, modifier, placeholder, error). */
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Any?, placeholder: Any?, error: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        RemoteImage.show(model, contentDescription, withModel(modifier, model), placeholder, error, composer, changed, defaults)

    /** CoroutineContext.isActive (kotlinx.coroutines' JobKt, merged into this class). */
    @JvmStatic
    fun y(context: kotlin.coroutines.CoroutineContext): Boolean = context[kotlinx.coroutines.Job]?.isActive ?: true

    private fun withModel(modifier: Any?, model: Any?): Any {
        val element = ModifierElement("imageModel", model)
        return (modifier as? ModifierBase)?.then(element) ?: element
    }
}
