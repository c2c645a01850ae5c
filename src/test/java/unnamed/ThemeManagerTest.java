package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The theme switch travels as a Messenger message: the application registers ThemeManager for
 * it at start, a request toggles the stored dark-theme flag of the open screen, and once the
 * manager is destroyed a request changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    @Test
    public void themeRequestReachesManagerUntilItUnregisters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ThemeUtils.isEnableThemeDark(activity));

        ThemeManager.getInstance().chargeTheme();
        assertTrue(ThemeUtils.isEnableThemeDark(activity));

        ThemeManager.getInstance().destory();
        ThemeManager.getInstance().chargeTheme();
        assertTrue(ThemeUtils.isEnableThemeDark(activity));
    }
}
