package com.solmerio.yunyue.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The reflective half of ModelTransformer: copies same-named fields from one model to another.
 */
public class ReflectionUtils {

    /**
     * For every non-static field of target's class (and its superclasses) for which source's class
     * (or a superclass) has a field of the same name and an assignable type, sets target's field
     * to source's value. Other fields are left as they are.
     */
    public static void copyProperties(Object target, Object source) {
        if (target == null || source == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field targetField : c.getDeclaredFields()) {
                if (Modifier.isStatic(targetField.getModifiers()) || Modifier.isFinal(targetField.getModifiers())) {
                    continue;
                }
                Field sourceField = findField(source.getClass(), targetField.getName());
                if (sourceField == null || Modifier.isStatic(sourceField.getModifiers())
                        || !wrap(targetField.getType()).isAssignableFrom(wrap(sourceField.getType()))) {
                    continue;
                }
                try {
                    sourceField.setAccessible(true);
                    targetField.setAccessible(true);
                    Object value = sourceField.get(source);
                    if (value != null || !targetField.getType().isPrimitive()) {
                        targetField.set(target, value);
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    // a field that can't be reached stays as it is
                }
            }
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
