/*
 * Static Java-callable wrappers over Kotlin's int range helpers: clamping a value to a lower
 * bound, an upper bound or both, and building descending, half-open and stepped progressions. Each
 * method delegates directly, so argument errors come from the Kotlin library.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class RangesKt {
   public static final int coerceAtLeast(int $receiver, int minimumValue) {
      return kotlin.ranges.RangesKt.coerceAtLeast($receiver, minimumValue);
   }

   public static final int coerceAtMost(int $receiver, int maximumValue) {
      return kotlin.ranges.RangesKt.coerceAtMost($receiver, maximumValue);
   }

   public static final int coerceIn(int $receiver, int minimumValue, int maximumValue) {
      return kotlin.ranges.RangesKt.coerceIn($receiver, minimumValue, maximumValue);
   }

   public static final IntProgression downTo(int $receiver, int to) {
      return kotlin.ranges.RangesKt.downTo($receiver, to);
   }

   /**
    * The end is excluded: until(0, 3) yields 0, 1, 2, and until(5, 5) is empty.
    */
   public static final IntRange until(int $receiver, int endExclusive) {
      return kotlin.ranges.RangesKt.until($receiver, endExclusive);
   }

   public static final IntProgression step(IntProgression $receiver, int step) {
      return kotlin.ranges.RangesKt.step($receiver, step);
   }

   private RangesKt() {
   }
}
