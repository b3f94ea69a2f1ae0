/*
 * Lists the states a parser moves through, from START to END.
 */
package unnamed;

public enum OffsetParseState {
   START,
   AFTER_PREFIX,
   AFTER_SIGN,
   AFTER_INIT_SIGN,
   AFTER_HOUR,
   AFTER_INIT_HOUR,
   AFTER_MINUTE,
   AFTER_COLON_MINUTE,
   IN_PART,
   AFTER_SLASH,
   END;

   private OffsetParseState() {
   }
}
