/*
 * An immutable event wrapping a non-null View, whose equality and hash depend only on that view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

final class ViewAttachedEvent extends ViewEvent {
	  private final View view;

	  ViewAttachedEvent(View view) {

			// Rejecting null here lets equals, hashCode and toString use view without checks.
			if (view == null) {
				throw new NullPointerException("Null view");
			}
			this.view = view;

	  }

	  @NonNull
	  @Override public View view() {
			return view;
	  }

	  @Override public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			// Only a ViewAttachedEvent whose view is equal counts as equal.
			if (o instanceof ViewAttachedEvent) {
				ViewAttachedEvent that = (ViewAttachedEvent) o;
				return (this.view.equals(that.view()));
			}
			return false;
	  }

	  @Override public int hashCode() {
			int h = 1;
			// Starting from 1, this yields 1000003 ^ view.hashCode(), so equal views give equal
			// hashes, as equals requires.
			h *= 1000003;
			h ^= view.hashCode();
			return h;
	  }

	  @Override public String toString() {
			return "ViewAttachAttachedEvent{"
			        + "view=" + view
			        + "}";
	  }
  }
