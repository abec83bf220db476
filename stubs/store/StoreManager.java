// Stand-in for a billing subscription store type (library code, not available here).
package store;

public class StoreManager {
}
