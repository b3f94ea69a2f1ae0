/*
 * Stand-in for a marker interface of a library under the renamed name ApplicationScopedConstruction;
 * ColorValue (a boxed Compose Color) implements it and nothing reads it.
 */
package unnamed

interface ApplicationScopedConstruction
