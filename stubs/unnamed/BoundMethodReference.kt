/*
 * Stand-in for a kotlin.jvm.internal.FunctionReferenceImpl subclass (a bound reference to a
 * no-argument function, such as ExoDownloadHelper::createOkHttpBuilder) under the renamed name
 * BoundMethodReference: invoking it calls the named method of [owner] on [receiver].
 */
package unnamed

class BoundMethodReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    BoundReference(arity, flags, owner, receiver, name, signature), ClientBuilderSupplier {
    override fun invoke(): Any? = owner!!.getMethod(name).invoke(receiver)
}
