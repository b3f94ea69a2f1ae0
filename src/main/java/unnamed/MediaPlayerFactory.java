/*
 * Each call builds a new MediaPlayer for the given Context; nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

public abstract class MediaPlayerFactory {
   public static MediaPlayer createPlayer(Context context){
      return new MediaPlayer(context);
   }
}
