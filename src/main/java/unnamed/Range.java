/*
 * Holds an item with a start/end span and a tag, and rejects spans whose start is past their end;
 * equality and hashing cover all four fields.
 */
package unnamed;

public final class Range {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   public Range(int start, int end, Object item) {
      // Defaults tag to the empty string.
      this(item, "", start, end);
   }

   public Range(Object item, String tag, int start, int end) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
      boolean ordered;
      // start == end passes, so an empty span such as (3, 3) is accepted, while (5, 2) reaches
      // v14.a with the message.
      if(start <= end) {
         ordered = true;
      } else {
         ordered = false;
      }

      if(!ordered) {
         v14.a("Reversed range is not supported");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Range)) {
         return false;
      } else {
         Range range = (Range)other;
         if(!t54.h(this.item, range.item)) {
            return false;
         } else if(this.start != range.start) {
            return false;
         } else if(this.end != range.end) {
            return false;
         } else if(!t54.h(this.tag, range.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      // A null item or tag contributes 0 to the hash; start and end are folded in through m34.e
      // with multiplier 31.
      int result = (item == null ? 0 : item.hashCode()) * 31;
      int withStart = m34.e(this.start, result, 31);
      int withEnd = m34.e(this.end, withStart, 31);
      return (this.tag == null ? 0 : this.tag.hashCode()) + withEnd;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Range(item=")).append(this.item).append(", start=").append(this.start).append(", end=").append(this.end).append(", tag=");
      return as5.o(builder, this.tag, ')');
   }
}
