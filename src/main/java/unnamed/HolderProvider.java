/*
 * Single-method contract for anything that can return its Holder.
 */
package unnamed;

public interface HolderProvider {

  public abstract Holder getHolder();
}
