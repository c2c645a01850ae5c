/*
 * Reads one integer from the manifest metadata of another installed package. It falls back to the
 * given default when that package is not installed or declares no metadata.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataReader {
  public static int getSdkVersionFromMetaData(Context context, int defaultValue) {
    int key = defaultValue;
    try {
      // Flag 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
      Bundle bundle = context.getPackageManager().getApplicationInfo("com.alibaba.android.rimet", 128).metaData;
      if (bundle != null)
        key = bundle.getInt("android.intent.ding.SHARE_SDK_KEY");
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      nameNotFoundException.printStackTrace();
    } catch (NullPointerException nullPointerException) {
      nullPointerException.printStackTrace();
    }
    return key;
  }
}
