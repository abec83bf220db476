// Stand-in for a Glide model loader factory (library code, not available here).
package loaders;

import app.core.ModelFactory;
import loading.DataSource;

public class WrappedLoader implements DataSource {
    public WrappedLoader(ModelFactory factory) {
    }
}
