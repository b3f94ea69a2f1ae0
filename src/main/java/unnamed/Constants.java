/*
 * Exposes one shared default value, vb5.c, under the name DEFAULT.
 */
package unnamed;

public interface Constants {
    vb5 DEFAULT = vb5.c;
}
