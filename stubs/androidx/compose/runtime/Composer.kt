/*
 * Stand-in for androidx.compose.runtime.Composer under its own name, for the compiled code that
 * imports it: the runtime's composer (unnamed.ComposerScope and its subclasses) is one.
 */
package androidx.compose.runtime

interface Composer
