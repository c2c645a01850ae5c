package com.solmerio.yunyue.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * What the login tests do as a user: start the app from its launcher, find a view by the text it
 * shows, type, tap, and wait for what the app does on its io threads to reach the screen.
 */
final class Screens {
    private Screens() {
    }

    /** Starts the launcher and opens the screen it goes to; returns the activity shown. */
    static Activity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        Intent intent = new Intent();
        intent.setClassName("com.solmerio.yunyue", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return open(next(splash));
    }

    /** Opens a started activity as the system does. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the given one starts next (waits up to 10 s). */
    static Intent next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The fragment on top of a container activity: the last one shown in its content frame. */
    static Fragment top(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (!fragments.get(i).isHidden() && fragments.get(i).getView() != null) {
                return fragments.get(i);
            }
        }
        throw new AssertionError("no fragment shown");
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Fragment fragment) {
        T binding = (T) DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding);
        return binding;
    }

    /** The shown view that reads text, preferring one that can be tapped. */
    static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("nothing on screen reads " + text, found);
        return found;
    }

    /** The shown view that reads text, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View tappable = view;
            while (!tappable.hasOnClickListeners() && tappable.getParent() instanceof View) {
                tappable = (View) tappable.getParent();
            }
            return tappable.hasOnClickListeners() ? tappable : view;
        }
        return null;
    }

    /** The text field a compound input (a titled field) types into. */
    static android.widget.EditText input(View field) {
        if (field instanceof android.widget.EditText) {
            return (android.widget.EditText) field;
        }
        if (field instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
                android.widget.EditText found = input(((ViewGroup) field).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(View field, String text) {
        type((TextView) input(field), text);
    }

    static void type(TextView field, String text) {
        assertTrue("the field is not shown", field.isShown());
        field.setText(text);
        idle();
    }

    /** Taps the view as a finger does: only a shown, enabled view takes it. */
    static void tap(View view) {
        assertTrue("the view is not shown", view.isShown());
        assertTrue("the view is not enabled", view.isEnabled());
        view.performClick();
        idle();
    }

    /** Types the account and password on the login screen (in password mode) and taps 登录. */
    static void signIn(com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding screen, String account, String password) {
        type(screen.edPhoneNum, account);
        type(screen.edPwd, password);
        tap(withText(screen.getRoot(), "登录"));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BaseContainerActivity container(Activity activity) {
        assertTrue(activity.getClass().getName(), activity instanceof BaseContainerActivity);
        return (BaseContainerActivity) activity;
    }
}
