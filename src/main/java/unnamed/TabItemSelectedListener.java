package unnamed;

/**
 * The bottom bar's tab taps: a newly selected tab (with the one before), or the selected tab
 * tapped again.
 */
public interface TabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
