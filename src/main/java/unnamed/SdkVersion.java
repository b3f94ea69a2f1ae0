/*
 * Fixed SDK version value whose equality, hash and ordering all use versionCode, while toString
 * returns a constant string, so every instance compares equal.
 */
package unnamed;

public final class SdkVersion implements Comparable {

  public static final SdkVersion instance = new SdkVersion();

  public final int versionCode = 132106;

  public SdkVersion() {
  }

  @Override
  public final String toString() {
    return "2.4.10";
  }

  @Override
  public final int hashCode() {
    return this.versionCode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    SdkVersion other = obj instanceof SdkVersion ? (SdkVersion) obj : null;
    if (other == null) {
      return false;
    }
    return this.versionCode == other.versionCode;
  }

  @Override
  public final int compareTo(Object other) {
    SdkVersion version = (SdkVersion) other;
    // Both codes are the same constant, so the difference is 0; passing a non-SdkVersion throws
    // ClassCastException at the cast.
    return this.versionCode - version.versionCode;
  }
}
