package unnamed;

import com.solmerio.yunyue.common.utils.ModelTransformer;

/**
 * DbModelMapper's name for ModelTransformer on the database-to-app side (the same copy).
 */
public abstract class LegacyModelTransformer<S, T> extends ModelTransformer<S, T> {

    public LegacyModelTransformer(S source, Class<T> clazz) {
        super(source, clazz);
    }
}
