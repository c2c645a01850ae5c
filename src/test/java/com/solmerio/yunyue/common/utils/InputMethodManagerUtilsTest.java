/*
 * Checks that the no-argument hideKeyboard leaves the shadow input method reporting the soft input
 * hidden, both when it was already hidden and after it was shown.
 */
package com.solmerio.yunyue.common.utils;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** hideKeyboard leaves the keyboard hidden, whether it was up or not. */
@RunWith(RobolectricTestRunner.class)
public class InputMethodManagerUtilsTest {

    @Test
    public void hideKeyboardHidesAndKeepsHidden() {
        // A set-up activity supplies the decor view that showSoftInput needs later.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputMethodManager imm = (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The first call comes with nothing shown and must still leave the keyboard hidden.
        InputMethodManagerUtils.hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Shows the keyboard so the second call starts from a visible soft input.
        imm.showSoftInput(activity.getWindow().getDecorView(), 0);
        InputMethodManagerUtils.hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
