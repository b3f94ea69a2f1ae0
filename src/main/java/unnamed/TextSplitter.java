/*
 * Splits text by a separator strategy into an unmodifiable list; the factories pick a character
 * matcher for one-character separators and a12 for longer ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextSplitter {
   public final rr7 strategy;
   public final boolean omitEmpty;
   public final pw0 trimmer;
   public final int limit;

   public TextSplitter(rr7 strategy) {
      // Defaults are omitEmpty false, trimmer hw0.f and limit Integer.MAX_VALUE.
      this(strategy, false, hw0.f, Integer.MAX_VALUE);
   }

   public TextSplitter(rr7 strategy, boolean omitEmpty, pw0 trimmer, int limit) {
      this.strategy = strategy;
      this.omitEmpty = omitEmpty;
      this.trimmer = trimmer;
      this.limit = limit;
   }

   public static TextSplitter ofChar(char separator) {
      kw0 matcher = new kw0(separator, 0);
      return new TextSplitter(new tk3(matcher, 21));
   }

   public static TextSplitter ofString(String separator) {
      boolean nonEmpty;
      if (separator.length() != 0) {
         nonEmpty = true;
      } else {
         nonEmpty = false;
      }

      // An empty separator reaches kr1.w with nonEmpty false and the given message; e.g. "," goes
      // to ofChar while "::" uses a12.
      kr1.w("The separator may not be the empty string.", nonEmpty);
      return separator.length() == 1 ? ofChar(separator.charAt(0)) : new TextSplitter(new a12(separator, false));
   }

   public final List splitToList(CharSequence sequence) {
      // getClass throws NullPointerException on a null sequence before the strategy runs.
      sequence.getClass();
      pr7 parts = (pr7)this.strategy.v(this, sequence);
      ArrayList result = new ArrayList();

      while (parts.hasNext()) {
         String part = (String)parts.next();
         result.add(part);
      }

      // Parts are copied in iteration order, and the list is wrapped so callers cannot change it.
      return Collections.unmodifiableList(result);
   }
}
