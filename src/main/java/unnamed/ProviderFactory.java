/*
 * Abstract source of provider sessions; each subclass decides how createSession builds one.
 */
package unnamed;

public abstract class ProviderFactory {
   public abstract ProviderSession createSession();
}
