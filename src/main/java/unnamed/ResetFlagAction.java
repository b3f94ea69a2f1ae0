/*
 * Thunk that sets owner.flag to false and returns Unit; case 0 and every other kind do the same,
 * so kind does not change the effect.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements Thunk {
	public final int kind;
	public final ResetOwner owner;

	public ResetFlagAction(int kind, ResetOwner owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		ResetOwner owner = this.owner;
		switch(this.kind) {
			case 0:
				owner.flag = false;
				return unit;
			default:
				owner.flag = false;
				return unit;
		}
	}
}
