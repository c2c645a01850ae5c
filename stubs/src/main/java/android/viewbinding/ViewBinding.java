// Stand-in for the data binding runtime's ViewBinding interface (com.android.databinding:viewbinding, not served).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
