// Stand-in for the androidx.databinding.DataBinderMapperImpl that data binding generates into the app: merges the app's mapper (and its dependencies).
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.calrevex.one.player.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the app's binder mapper " + APP_MAPPER, e);
        }
    }
}
