/*
 * Reads a package's signing signatures via PackageManager.getPackageInfo; an unknown package name
 * propagates NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends SignatureSource {
    @Override
    public final Signature[] getSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        return pm.getPackageInfo(pkg, 64).signatures;
    }

    /**
     * kind is passed to the superclass unchanged.
     */
    public PackageSignatureFetcher(int kind) {
        super(kind);
    }
}
