/*
 * Callback contract: handle receives an Action together with the Presenter to act on.
 */
package unnamed;

public interface ActionHandler {
    void handle(Action action, Presenter presenter);
}
