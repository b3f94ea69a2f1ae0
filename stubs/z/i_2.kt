/* Stand-in for a merged renamed lambda class z.i_2 (R8 gathered unrelated lambdas under one name, a switch on its first argument): case 12, (worker, task), is the Crashlytics worker's submission of task; it runs the task. */
package z

class i_2(private val kind: Int, private val worker: Any?, private val task: Runnable) : Runnable {
    override fun run() {
        task.run()
    }
}
