/*
 * Stand-in for the anti-tamper loader FuckLeechers0.RBMods, which loads the app's native library and
 * registers, for a class, the native bodies of its declared-native methods (HomeActivity's are all
 * native). Those bodies are not in the project: this plain stand-in lets the class load and
 * registers nothing, so a declared-native method still fails with UnsatisfiedLinkError when called.
 */
package FuckLeechers0

object RBMods {
    /** Would register the native bodies of class number [index] on [cls]; none exist here. */
    @JvmStatic
    fun registerNativesForClass(index: Int, cls: Class<*>) {
    }
}
