package unnamed;

import android.os.Bundle;

/**
 * Fragment with empty callbacks and no URL.<br>
 */
public final class EmptyUrlFragment extends BaseFragment {
    @Override protected final void onPrepare (Bundle state) { /* intentionally left blank */ }

    @Override protected final void onLoad (Bundle state) { /* intentionally left blank */ }

    /**
     * Always null. Code calling getUrl must handle a missing URL.
     */
    @Override public final String getUrl () { return null; }
}
