/*
 * Immutable holder that keeps one renderer, session and config together so they are passed and
 * stored as a unit.
 */
package unnamed;

public final class ComponentBundle {
    public final Renderer renderer;
    public final Session session;
    public final Config config;

    public ComponentBundle(Renderer renderer, Session session, Config config) {
        this.renderer = renderer;
        this.session = session;
        this.config = config;

    }

}
