/* Stand-in for a merged renamed type under the name LinkOwner: the owner of a LinkKey. */
package unnamed

interface LinkOwner
