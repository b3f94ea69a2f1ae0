/* Stand-in for a renamed class of the InMobi SDK (not served) under the name J3: a(task, owner) runs the task for its owner. */
package com.inmobi.media

class J3 {
    companion object {
        @JvmStatic fun a(task: s3, owner: J3) = task.run(owner)

        /** One of its lambdas over a task, which does nothing here. */
        @JvmStatic fun b(task: s3): Any = Unit
    }
}
