/* Stand-in for Crashlytics' compiled task lambda under the renamed name t3: kind 26 logs a breadcrumb (the screen name) in the core. */
package unnamed

class t3(private val kind: Int, private val core: bk1, private val message: String) : Runnable {
    override fun run() {
        core.logs.add(message)
    }
}
