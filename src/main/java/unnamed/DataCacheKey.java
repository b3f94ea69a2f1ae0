/*
 * A composite digest key made of a source key and a signature. updateDigest feeds the source key
 * first and then the signature, so swapping the two parts gives a different digest. equals needs
 * both parts to match. hashCode is signature.hashCode() + 31 * sourceKey.hashCode(). Neither part
 * may be null, because every method dereferences both.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestKey {

    public final DigestKey sourceKey;
    public final DigestKey signature;

    public DataCacheKey(DigestKey sourceKey, DigestKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + "}";
    }
}
