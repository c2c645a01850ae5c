/*
 * Supplies an Object on demand, with no arguments.
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
