/*
 * Exposes a non-null view; the package-private constructor limits subclasses to this package.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewBindingHolder {
    ViewBindingHolder() {
    }

    @NonNull
    public abstract View view();
}
