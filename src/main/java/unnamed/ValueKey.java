/*
 * Key wrapping one int, equal only to another ValueKey with the same value.
 */
package unnamed;

public final class ValueKey extends KeyBase {

  public final int value;

  public ValueKey(int value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof ValueKey && ((ValueKey) obj).value == this.value;
  }

  @Override
  public final int hashCode() {
    // Equal values give equal hashes; value 3 hashes to 93.
    return this.value * 31;
  }
}
