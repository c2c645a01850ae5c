/*
 * Produces a package's signing signatures as MD5 hex text, read through PackageManager. It returns
 * null when the package name is null or empty, the context is null, the package is not found, or
 * no signatures are returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureUtils {
    public static String getMD5Signature(Context context, String pkgName) {
        Signature[] rawSignatures = getRawSignature(context, pkgName);
        if (rawSignatures != null && rawSignatures.length != 0) {
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < rawSignatures.length; ++i) {
                // The hex digests of all signatures are joined in array order with no separator.
                sb.append(Md5Utils.toMd5Hex(rawSignatures[i].toByteArray()));
            }

            return sb.toString();
        } else {
            return null;
        }
    }

    private static Signature[] getRawSignature(Context context, String pkgName) {
        if (pkgName != null && pkgName.length() != 0 && context != null) {
            PackageManager pkgManager = context.getPackageManager();

            PackageInfo pkgInfo;
            try {
                pkgInfo = pkgManager.getPackageInfo(pkgName, 64);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }

            // A null PackageInfo or a null signatures array both reach the null check in
            // getMD5Signature, which then returns null.
            return pkgInfo == null ? null : pkgInfo.signatures;
        } else {
            return null;
        }
    }
}
