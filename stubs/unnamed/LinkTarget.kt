/* Stand-in for a merged renamed type under the name LinkTarget: the target of a LinkKey. */
package unnamed

interface LinkTarget
