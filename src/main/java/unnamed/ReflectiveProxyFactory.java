package unnamed;

import java.lang.reflect.Proxy;

/**
 * Interfaces are loaded by name through classLoader, so the proxies match that loader's copy of
 * the type.
 */
public final class ReflectiveProxyFactory {
    public final ClassLoader classLoader;

    // variant does not change how the instance is set up
    public ReflectiveProxyFactory(ClassLoader classLoader, int variant) {
        this.classLoader = classLoader;
    }

    // Proxy implementing java.util.function.Predicate, loaded through classLoader
    public Object createPredicateProxy(zy0 cls, tb3 fn) throws ClassNotFoundException {
        gf1 handler = new gf1(cls, fn, 1);

        Class<?> iface = this.classLoader.loadClass("java.util.function.Predicate");

        // The interface must be visible from this same loader, or newProxyInstance throws
        // IllegalArgumentException.
        Object proxy = Proxy.newProxyInstance(
                this.classLoader,
                new Class[]{iface},
                handler
        );

        return proxy;
    }

    // Loads java.util.function.Consumer (raw type)
    public Class loadConsumerClass() throws ClassNotFoundException {
        // Throws ClassNotFoundException if the loader cannot find the class.
        Class<?> consumerClass = this.classLoader.loadClass("java.util.function.Consumer");
        return consumerClass;
    }

}
