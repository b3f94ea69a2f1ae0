/*
 * Declares two accessors, one typed Object and one typed ub8, for implementers to supply.
 */
package unnamed;

public interface a85 {
    Object a();

    ub8 b();
}
