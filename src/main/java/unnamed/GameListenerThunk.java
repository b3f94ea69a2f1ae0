/*
 * A Thunk that forwards its Listeners and game id to one of four static LegacyShowUseCase methods,
 * chosen by kind, and returns that method's result.
 */
package unnamed;

import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

public final class GameListenerThunk
        implements Thunk {
  public final int kind;
  public final Listeners listeners;
  public final String gameId;

  public GameListenerThunk(Listeners listeners, String gameId, int kind) {
    this.kind = kind;
    this.listeners = listeners;
    this.gameId = gameId;
  }

  @Override
  public Object invoke() {
    // Kinds 0, 1 and 2 pick c, d and a; every other value uses b.
    switch (this.kind) {
      case 0:
        return LegacyShowUseCase.c(this.listeners, this.gameId);
      case 1:
        return LegacyShowUseCase.d(this.listeners, this.gameId);
      case 2:
        return LegacyShowUseCase.a(this.listeners, this.gameId);
      default:
        return LegacyShowUseCase.b(this.listeners, this.gameId);
    }
  }
}
