package com.solmerio.yunyue.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.ui.MTCustomLabelCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J32: the theme screen, opened in BaseContainerActivity as the app opens it; the choice is stored,
 * applied to the screen and kept for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppThemeSettingFragmentTest {

    @Test
    public void theChosenThemeIsAppliedAndKept() {
        ActivityController<BaseContainerActivity> screen = openThemeScreen();
        assertEquals(R.color.pageBackgroundLight, background(screen.get()));

        pick(screen, 1);
        assertEquals(R.color.pageBackgroundDark, background(screen.get()));
        ActivityController<BaseContainerActivity> next = openThemeScreen();
        assertEquals(R.color.pageBackgroundDark, background(next.get()));
        next.pause().stop().destroy();

        pick(screen, 0);
        assertEquals(R.color.pageBackgroundLight, background(screen.get()));
    }

    private static ActivityController<BaseContainerActivity> openThemeScreen() {
        Intent intent = new Intent();
        intent.setClassName("com.solmerio.yunyue", BaseContainerActivity.class.getName());
        intent.putExtra("fragment", AppThemeSettingFragment.class.getCanonicalName());
        return Robolectric.buildActivity(BaseContainerActivity.class, intent).setup();
    }

    /** Clicks the light (0) or dark (1) cell and lets the screen be recreated. */
    private static void pick(ActivityController<BaseContainerActivity> screen, int cell) {
        List<View> cells = new ArrayList<>();
        collectCells(screen.get().findViewById(R.id.content), cells);
        cells.get(cell).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static int background(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
        return value.data;
    }

    private static void collectCells(View view, List<View> cells) {
        if (view instanceof MTCustomLabelCell) {
            cells.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectCells(group.getChildAt(i), cells);
            }
        }
    }
}
