/* Stand-in for animation's ContentTransform under the renamed name tg1: the enter and exit transitions. */
package unnamed

class tg1(@JvmField val enter: Any?, @JvmField val exit: Any?)
