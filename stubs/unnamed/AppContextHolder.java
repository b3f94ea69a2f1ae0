package unnamed;

/**
 * The application context holder under another of its names: ComposeUtils.appContext (what
 * AppInitializer sets) read as AppContextHolder.appContext, one static field.
 */
public abstract class AppContextHolder extends ComposeUtils {
}
