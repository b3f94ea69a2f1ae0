/*
 * An ID3 PRIV frame that holds an owner string and a raw byte payload, with equality and hashing
 * by value.
 */
package unnamed;

import java.util.Arrays;

public final class Id3PrivFrame extends Id3Frame {
  /** Owner of the private data. */
  public final String owner;
  /** The private data in PRIV tag. */
  public final byte[] data;

  public Id3PrivFrame(String owner, byte[] data) {
    super("PRIV");
    this.owner = owner;
    this.data = data;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    Id3PrivFrame other = (Id3PrivFrame) obj;
    // The owner must be non-null here. The payloads are compared byte by byte, so two frames with
    // equal contents in separate arrays are equal.
    return owner.equals(other.owner) && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    // The owner is mixed into seed 527 and the array hash is then added, so the hash stays
    // consistent with equals.
    int result = HashCodes.mix(527, 31, owner);
    return Arrays.hashCode(data) + result;
  }

  @Override
  public String toString() {
    // The data bytes are left out of the text form.
    return id + ": owner=" + owner;
  }
}
