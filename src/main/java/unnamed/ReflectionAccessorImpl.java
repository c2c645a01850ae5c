/*
 * Gson ReflectionAccessor that opens any field, method or constructor by calling
 * setAccessible(true) directly.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import com.google.gson.internal.reflect.ReflectionAccessor;

final class ReflectionAccessorImpl extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
