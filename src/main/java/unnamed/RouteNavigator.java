/*
 * Navigation contract for binding route classes to callbacks and for replacing and opening routes;
 * openRoute wraps a fixed serializer in a provider and delegates to openWithCallback.
 */
package unnamed;

public interface RouteNavigator {
    void registerBinding(ClassRef classRef, Callback2 callback2);

    void replaceRoute(ClassRef classRef, ClassRef classRef2, Serializer2 serializer);

    void unregisterBinding(ClassRef classRef, Callback2 callback2);

    void openWithCallback(ClassRef classRef, Callback2 callback2);

    default void openRoute(ClassRef classRef, Serializer2 serializer) {
        openWithCallback(classRef, new FixedSerializerProvider(serializer, 13));
    }
}
