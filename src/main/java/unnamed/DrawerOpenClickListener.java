/*
 * Gravity.START follows the layout direction, so in a right-to-left layout this click opens the
 * right-hand drawer rather than the left one.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

/**
 * Opens the drawer at the start edge when clicked.
 */
public class DrawerOpenClickListener implements View.OnClickListener {
    private final DrawerLayout drawerLayout;

    public DrawerOpenClickListener(@NonNull DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View view) {
        drawerLayout.openDrawer(Gravity.START);
    }
}
