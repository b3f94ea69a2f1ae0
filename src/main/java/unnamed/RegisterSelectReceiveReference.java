/*
 * Singleton function object of arity 3 standing for SelectChannel.registerSelectForReceive, so the
 * channel's receive registration can be passed around as a plain three-argument function.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectReceiveReference extends MethodReference implements Function3Base {
   public static final RegisterSelectReceiveReference INSTANCE = new RegisterSelectReceiveReference(3, SelectChannel.class, "registerSelectForReceive",
           "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object receiver, Object selectArg, Object element) {
      // Only the receiver and the select instance are used; the third argument, the element, is
      // not passed on, and the result is always the unit value.
      SelectChannel channel = (SelectChannel)receiver;
      PendingSelect select = (PendingSelect)selectArg;
      AtomicLongFieldUpdater updater = SelectChannel.counterUpdater;
      channel.registerSelectForReceive(select);
      return UnitResult.INSTANCE;
   }

   public RegisterSelectReceiveReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
