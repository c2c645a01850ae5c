/*
 * Builds a T from a source object. transform creates T through its no-argument constructor, runs
 * ReflectionUtils.copyProperties, then runs the subclass hook, so the hook's writes come last. A
 * null source or a failed instantiation returns null.
 */
package com.solmerio.yunyue.common.utils;

/**
 * 对象模型转换
 */
public abstract class ModelTransformer<S, T> {

    private S source;
    private Class<T> clazz;

    public ModelTransformer(S source, Class<T> clazz) {
        this.source = source;
        this.clazz = clazz;
    }

    public T transform() {
        if (source == null) {
            return null;
        }
        try {
            T t = clazz.newInstance();
            ReflectionUtils.copyProperties(t, source);
            copyProperties(t, source);
            return t;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected abstract void copyProperties(T target, S source);
}
