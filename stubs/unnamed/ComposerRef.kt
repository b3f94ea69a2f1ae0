/* Stand-in for Compose's composition inspection handle under the renamed name ComposerRef: the composer it inspects. */
package unnamed

class ComposerRef(@JvmField val composer: Composer)
