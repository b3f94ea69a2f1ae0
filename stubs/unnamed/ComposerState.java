/* Stand-in for Compose's ComposerImpl under the renamed name ComposerState: the composer class itself (ComposerScope implements it), as SlotTableUtils.checkComposer casts to it. */
package unnamed;

public interface ComposerState {
}
