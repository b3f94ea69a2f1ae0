/*
 * Forwards a callback value into ListState. Kind 0 treats the value as an Event and passes it to
 * state.f.m. Any other kind treats it as a String and passes it to state.g.m, with null as the
 * first argument in both cases.
 */
package unnamed;

public final class StateForwarder implements Callback2 {
   public final int kind;
   public final ListState state;

   public StateForwarder(ListState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      var unit = yo8.a;
      ListState state = this.state;
      switch (this.kind) {
         case 0: {
            Event event = (Event)value;
            // A null event or a null state.f throws NullPointerException before m is called.
            event.getClass();
            var eventState = state.f;
            eventState.getClass();
            eventState.m(null, event);
            return unit;
         }
         default: {
            String text = (String)value;
            // Same null checks for the text and state.g.
            text.getClass();
            var textState = state.g;
            textState.getClass();
            textState.m(null, text);
            return unit;
         }
      }
   }
}
