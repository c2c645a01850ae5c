// Stand-in for MVVMHabit's ContainerActivity (me.goldze:mvvmhabit, not served): hosts the fragment
// named in the "fragment" extra, with the "bundle" extra as its arguments.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ContainerActivity extends RxAppCompatActivity {
    static final String FRAGMENT = "fragment";
    static final String BUNDLE = "bundle";

    /**
     * The container's layout. It must hold the view with id {@code content} that the fragment goes
     * in; 0 means a plain frame with that id.
     */
    protected int a() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (a() != 0) {
            setContentView(a());
        } else {
            FrameLayout content = new FrameLayout(this);
            content.setId(android.support.design.R.id.content);
            setContentView(content);
        }
        // After a re-creation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.support.design.R.id.content, initFromIntent(getIntent()))
                    .commitAllowingStateLoss();
        }
    }

    private Fragment initFromIntent(Intent data) {
        String fragmentName = data == null ? null : data.getStringExtra(FRAGMENT);
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("fragment initialization failed: " + fragmentName, e);
        }
    }

    /**
     * A hosted BaseFragment that says isBackPressed() handles the press itself; otherwise the
     * press goes back as usual.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.support.design.R.id.content);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isBackPressed()) {
            ((BaseFragment) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
