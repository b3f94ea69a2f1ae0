/* Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the renamed name ImageSpec: every IconVector is one. */
package unnamed

interface ImageSpec
