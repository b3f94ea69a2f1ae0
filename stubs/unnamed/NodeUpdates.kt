/* Stand-in for the compiled key-hash update of a layout node (Updater.set of SetCompositeKeyHash, then its init) under the renamed name NodeUpdates. */
package unnamed

object NodeUpdates {
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) =
        qp0.s(hash, composer, setter, composer2, action)
}
