package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the data-binding compiler writes it for each app, joining
 * the app's own mapper (pl.fenlalia.gjd.DataBinderMapperImpl, the payment layouts) and the ones it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pl.fenlalia.gjd.DataBinderMapperImpl());
    }
}
