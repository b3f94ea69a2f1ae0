/*
 * Value key that pairs a String with a Long timestamp for hash-based maps and sets. equals and
 * hashCode agree: both use the key and the timestamp, a null timestamp equals only another null
 * and hashes as 0, and a null key throws NullPointerException in either method.
 */
package unnamed;

public final class CacheKey2 {
   public final String key;
   public final Long timestamp;

   public CacheKey2(String key, long timestamp) {
      this.key = key;
      this.timestamp = timestamp;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheKey2)) {
         return false;
      } else {
         CacheKey2 otherKey = (CacheKey2) other;
         if (!this.key.equals(otherKey.key)) {
            return false;
         } else {
            Long otherTimestamp = otherKey.timestamp;
            Long ownTimestamp = this.timestamp;
            if (ownTimestamp != null) {
               return ownTimestamp.equals(otherTimestamp);
            } else {
               return otherTimestamp == null;
            }
         }
      }
   }

   public int hashCode() {
      int keyHash = this.key.hashCode();
      Long ownTimestamp = this.timestamp;
      int timestampHash;
      if (ownTimestamp != null) {
         timestampHash = ownTimestamp.hashCode();
      } else {
         timestampHash = 0;
      }

      // Example: a key hash of 7 and a timestamp hash of 5 give 7*31+5 = 222; the multiplier keeps
      // pairs whose two hashes are swapped apart.
      return keyHash * 31 + timestampHash;
   }
}
