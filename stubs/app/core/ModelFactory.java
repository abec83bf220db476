// Stand-in for a Glide model loader factory (library code, not available here).
package app.core;

public class ModelFactory {
    public ModelFactory(int kind) {
    }
}
