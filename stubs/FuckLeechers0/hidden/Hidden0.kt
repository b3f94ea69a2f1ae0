/*
 * Stand-in for the anti-tamper loader's FuckLeechers0.hidden.Hidden0, whose special_clinit_* run, from
 * native code, the static initialisation moved out of a protected class (HomeActivity's). That code
 * is not in the project: this plain stand-in lets the class load and does nothing.
 */
package FuckLeechers0.hidden

object Hidden0 {
    /** Would run the moved static initialisation of [cls]; none exists here. */
    @JvmStatic
    fun special_clinit_0_00(cls: Class<*>) {
    }
}
