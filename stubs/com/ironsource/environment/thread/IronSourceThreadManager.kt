/*
 * Stand-in for the ironSource SDK's IronSourceThreadManager (not served): b runs a task and then
 * counts the latch down, so a thread waiting for it goes on.
 */
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

object IronSourceThreadManager {
    @JvmStatic fun b(task: Runnable, latch: CountDownLatch) {
        try {
            task.run()
        } finally {
            latch.countDown()
        }
    }
}
