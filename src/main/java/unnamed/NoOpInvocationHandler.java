/*
 * Proxy handler that ignores the method and arguments and answers every call with the shared unit
 * result.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class NoOpInvocationHandler implements InvocationHandler {
   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      return UnitResult.INSTANCE;
   }
}
