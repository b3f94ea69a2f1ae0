/*
 * Value object holding a rewritten playlist text with its segment mappings, compared and hashed by
 * both fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PlaylistRewrite {
   public final String playlist;
   public final LinkedHashMap segmentMappings;

   public PlaylistRewrite(String playlist, LinkedHashMap segmentMappings) {
      this.playlist = playlist;
      this.segmentMappings = segmentMappings;
   }

   @Override
   public final boolean equals(Object other) {
    boolean result;
      check: {
         // Identity short-cuts to true; otherwise both the playlist string and the map must be
         // equal, and map equality ignores the insertion order the LinkedHashMap keeps.
         if(this != other) {
            if(other instanceof PlaylistRewrite) {
               PlaylistRewrite rewrite = (PlaylistRewrite)other;
               if(this.playlist.equals(rewrite.playlist) && this.segmentMappings.equals(rewrite.segmentMappings)) {
                  break check;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced directly here and in equals, so they must be non-null.
      return this.playlist.hashCode() * 31 + this.segmentMappings.hashCode();
   }

   @Override
   public final String toString() {
      return "HlsAes128ClearPlaylistRewrite(playlist=" + this.playlist + ", segmentMappings=" + this.segmentMappings + ")";
   }
}
