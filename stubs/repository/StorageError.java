// Stand-in for a DivKit storage error (library code, not available here).
package repository;

public class StorageError {
}
