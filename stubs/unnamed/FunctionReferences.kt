/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference such as
 * viewModel::verifyOtp) under the renamed names vc3 and BoundReference: it keeps the bound
 * receiver, the owner class, the function's name and signature, and its arity; equal when they
 * name the same function on the same receiver, as the stdlib's references are.
 */
package unnamed

open class vc3(
    @JvmField val arity: Int,
    @JvmField val flags: Int,
    @JvmField val owner: Class<*>?,
    @JvmField val receiver: Any?,
    @JvmField val name: String,
    @JvmField val signature: String,
) : ga4 {
    override fun equals(other: Any?): Boolean =
        other is vc3 && other.receiver == receiver && other.owner == owner && other.name == name &&
            other.signature == signature && other.flags == flags

    override fun hashCode(): Int = ((owner?.hashCode() ?: 0) * 31 + name.hashCode()) * 31 + signature.hashCode()

    override fun toString(): String = "function $name (Kotlin reflection is not available)"
}

/** The same reference under the name the Kotlin code extends. */
open class BoundReference(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String, signature: String) :
    vc3(arity, flags, owner, receiver, name, signature)
