package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * An event that happened to a view (RxBinding style): the view it concerns.
 */
public abstract class ViewEvent {

    @NonNull
    public abstract View view();
}
