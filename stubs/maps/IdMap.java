// Stand-in for AndroidX ArrayMap (library code, not available here).
package maps;

public class IdMap extends BaseIdMap {
}
