package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: the app's layouts first, so that where a library module
 * declares a layout of the same name, the app's binding wins; then the audio-edit and export libraries' layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
        addMapper(new com.valtaza.audio.edit.DataBinderMapperImpl());
        addMapper(new com.valtaza.apkextract.lib.DataBinderMapperImpl());
    }
}
