package androidx.databinding;

/**
 * DataBindingUtil creates this class by name: it hands the app's layouts to AppDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
