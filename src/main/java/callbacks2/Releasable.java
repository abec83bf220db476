/*
 * Declares one method, release, for types that can be told to release.
 */
package callbacks2;

public interface Releasable {
    void release();
}
