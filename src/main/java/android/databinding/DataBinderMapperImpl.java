package android.databinding;

/**
 * The merged mapper that DataBindingUtil loads (generated per app by the data binding compiler):
 * the app's own mapper, which brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.solmerio.yunyue.DataBinderMapperImpl());
    }
}
