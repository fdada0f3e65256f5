/*
 * Registers this app's generated binding mapper with the merged data binding mapper.
 */
package androidx.databinding;

// 数据绑定编译时生成的映射类：合并本应用的映射
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bellemex.ylt.DataBinderMapperImpl());
    }
}
