/*
 * Abstract holder of public mutable start and end longs, with no ordering enforced.
 */
package unnamed;

public abstract class TimeSpan {
    public long start;
    public long end;
}
