package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by this name; it hands every layout lookup to the app
 * module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each lookup goes to the mappers added here, so only layouts they know get a binding.
    addMapper(new app.evvono.goldprice.DataBinderMapperImpl());
  }
}
