/*
 * StateHolder4 that also exposes a StateSnapshot through getState.
 */
package unnamed;

public interface ValueHolderProvider extends StateHolder4 {
    StateSnapshot getState();
}
