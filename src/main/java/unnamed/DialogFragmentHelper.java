package unnamed;

/**
 * MainActivity's name for BaseDialogFragment's static showDialogFragment.
 */
public abstract class DialogFragmentHelper extends BaseDialogFragment {
}
