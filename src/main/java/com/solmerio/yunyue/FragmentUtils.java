package com.solmerio.yunyue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solmerio.yunyue.common.base.BaseContainerActivity;

import java.util.Objects;

/**
 * Fragment操作工具类
 */
public class FragmentUtils {

    /**
     * Display the DetailFragment of the specified FragmentType.
     *
     * @param context      上下文
     * @param fragmentType 跳转目标fragment type
     * @param bundle       传递的参数
     */
    public static void startFragment(@NonNull Context context, @NonNull FragmentType fragmentType, @Nullable Bundle bundle) {
        // A flags value of 0 means no flags are added.
        startFragment(context, fragmentType, bundle, 0);
    }

    /**
     * Display the DetailFragment of the specified FragmentType.
     *
     * @param context      上下文
     * @param fragmentType 跳转目标fragment type
     * @param bundle       传递的参数
     * @param flags        flage参数
     */
    public static void startFragment(@NonNull Context context, @NonNull FragmentType fragmentType, @Nullable Bundle bundle, int flags) {
        checkNotNull(context);
        checkNotNull(fragmentType);
        // Always starts BaseContainerActivity and passes the target as the FRAGMENT_TYPE extra.
        // Bundle extras are merged afterwards, so a "FRAGMENT_TYPE" key in the bundle overrides
        // it.
        Intent intent = new Intent(context, BaseContainerActivity.class);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        intent.putExtra("FRAGMENT_TYPE", fragmentType);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Replace Fragment
     *
     * @param fm           Fragmentmanager
     * @param fragmentType Fragment Type
     */
    public static void replaceFragment(@NonNull FragmentManager fm, @NonNull FragmentType fragmentType, int resId, Bundle bundle) {
        checkNotNull(fm);
        checkNotNull(fragmentType);
        FragmentTransaction ft = fm.beginTransaction();
        Class clazz = fragmentType.getClazz();
        try {
            // Needs an accessible no-arg constructor. On failure the stack trace is printed and
            // nothing is committed. Other exceptions, such as a failed cast, propagate.
            Fragment fragment = (Fragment) clazz.newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            ft.replace(resId, fragment);
            // Plain commit throws IllegalStateException if the activity's state has already been
            // saved.
            ft.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replace Fragment
     *
     * @param fm           Fragmentmanager
     * @param fragmentType Fragment Type
     */
    public static void replaceFragment(@NonNull FragmentManager fm, @NonNull FragmentType fragmentType, Bundle bundle) {
        // R.id.content comes from the android.support.design.R import.
        replaceFragment(fm, fragmentType, R.id.content, bundle);
    }

    /**
     * Replace Fragment
     *
     * @param fm          Fragmentmanager
     * @param fragment    the new Fragment
     * @param containerId The identifier of the container
     */
    public static void replaceFragment(@NonNull FragmentManager fm, @NonNull Fragment fragment, int containerId) {
        checkNotNull(fm);
        checkNotNull(fragment);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(containerId, fragment);
        ft.commit();
    }

    /**
     * Show addFragment using FragmentType
     *
     * @param fm             Fragmentmanager
     * @param currentFragment Display current Fragment
     * @param bundle         parameter
     * @param fragmentType   Fragment Type
     */
    public static void addFragment(@NonNull FragmentManager fm, @NonNull Fragment currentFragment,
                                   @NonNull FragmentType fragmentType, Bundle bundle) {
        addFragment(fm, currentFragment, fragmentType, R.id.content, false, bundle);
    }

    /**
     * Show addFragment using FragmentType
     *
     * @param fm             Fragmentmanager
     * @param currentFragment Display current Fragment
     * @param clearStack     Whether to pop the back stack
     * @param bundle         parameter
     * @param fragmentType   Fragment Type
     */
    public static void addFragment(@NonNull FragmentManager fm, @NonNull Fragment currentFragment,
                                   @NonNull FragmentType fragmentType, boolean clearStack, Bundle bundle) {
        addFragment(fm, currentFragment, fragmentType, R.id.content, clearStack, bundle);
    }

    /**
     * Show addFragment using FragmentType
     *
     * @param fm             Fragmentmanager
     * @param currentFragment Display current Fragment
     * @param containerId    The identifier of the container in which the fragment
     *                       should be displayed.
     */
    public static void addFragment(@NonNull FragmentManager fm, @NonNull Fragment currentFragment,
                                   @NonNull Fragment newFragment, int containerId) {
        checkNotNull(fm);
        checkNotNull(currentFragment);
        checkNotNull(newFragment);
        FragmentTransaction ft = fm.beginTransaction();
        // The current fragment is hidden, not removed, so popping the back stack shows it again
        // with its state intact.
        ft.hide(currentFragment);
        ft.add(containerId, newFragment);
        ft.addToBackStack(null);//add的时候加到返回栈当中
        ft.commit();
    }

    /**
     * Show addFragment using FragmentType
     *
     * @param fm             Fragmentmanager
     * @param currentFragment Display current Fragment
     * @param fragmentType   Fragment Type
     * @param ClearStack     是否需要弹出返回栈
     */
    public static void addFragment(@NonNull FragmentManager fm, @NonNull Fragment currentFragment,
                                   @NonNull FragmentType fragmentType, boolean ClearStack) {
        addFragment(fm, currentFragment, fragmentType, ClearStack, null);
    }

    /**
     * Show addFragment using FragmentType
     *
     * @param fm             Fragmentmanager
     * @param currentFragment Display current Fragment
     * @param fragmentType   Fragment Type
     */
    public static void addFragment(@NonNull FragmentManager fm, @NonNull Fragment currentFragment,
                                   @NonNull FragmentType fragmentType) {
        // Defaults: no stack clearing, no bundle, container R.id.content.
        addFragment(fm, currentFragment, fragmentType, false);
    }

    /**
     * Show addFragment using FragmentType
     *
     * @param fm             Fragmentmanager
     * @param currentFragment Display current Fragment
     * @param containerId    The identifier of the container in which the fragment
     *                       should be displayed.
     * @param clearBackStack Whether to pop the back stack
     * @param bundle         parameter
     * @param fragmentType   Fragment Type
     */
    public static void addFragment(@NonNull FragmentManager fm, @NonNull Fragment currentFragment,
                                   @NonNull FragmentType fragmentType, int containerId, boolean clearBackStack, Bundle bundle) {
        checkNotNull(fm);
        checkNotNull(currentFragment);
        checkNotNull(fragmentType);
        // Pops only the top entry. The pop is queued and runs before the transaction committed
        // below.
        if (clearBackStack) {
            fm.popBackStack();//弹出返回栈顶
        }
        FragmentTransaction ft = fm.beginTransaction();
        // When clearing, currentFragment is not hidden.
        if (!clearBackStack) {
            ft.hide(currentFragment);
        }

        Class clazz = fragmentType.getClazz();
        try {
            Fragment fragment = (Fragment) clazz.newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            ft.add(containerId, fragment);
            ft.addToBackStack(null);//add的时候加到返回栈当中
            ft.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null check on an object.
     *
     * @param <T>       Object type.
     * @param reference Object reference.
     * @return {@code reference}
     * @throws NullPointerException Throws a NullPointerException
     */
    public static <T> T checkNotNull(T reference) {
        // Throws NullPointerException for null and otherwise returns the argument unchanged.
        return Objects.requireNonNull(reference);
    }
}
