package androidx.databinding;

// 数据绑定编译时生成的组件（空）
public interface DataBindingComponent {
}
