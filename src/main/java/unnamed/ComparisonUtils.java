package unnamed;

import java.util.Comparator;

/**
 * Provides comparison helpers.
 */
public final class ComparisonUtils {
    /**
     * Private constructor, because the class only holds static helpers.
     */
    private ComparisonUtils() {
    }

    /**
     * Compares two Comparable values.
     */
    public static <T extends Comparable<?>> int compareValues(final T a, final T b) {
        // Delegates entirely to BaseComparisons, so ordering and null handling follow that class.
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /**
     * Returns a comparator that imposes the reverse of the natural ordering.
     */
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return kotlin.comparisons.ComparisonsKt.reverseOrder();
    }
}
