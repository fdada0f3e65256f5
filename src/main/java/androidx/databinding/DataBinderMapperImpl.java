package androidx.databinding;

// What the data-binding processor generates for this app: DataBindingUtil's mapper, merging the app's.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bellemex.ylt.DataBinderMapperImpl());
    }
}
