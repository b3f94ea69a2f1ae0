/*
 * Forwards player state to a listener cast to na6: h passes player.f and the events wrapped in ma6
 * to onEvents, and invoke passes player.Q to onAvailableCommandsChanged.
 */
package unnamed;

public final class PlayerListenerBinder implements dq4, cq4 {
    public final et2 player;

    public PlayerListenerBinder(et2 player) {
        this.player = player;
    }

    @Override
    public void h(Object listener, c13 events) {
        ((na6) listener).onEvents(player.f, new ma6(events));
    }

    @Override
    public void invoke(Object listener) {
        ((na6) listener).onAvailableCommandsChanged(player.Q);
    }
}
