// Stand-in for an instance component provider (library code, not available here).
package inject;

public final class InstanceProvider {
    public InstanceProvider(Object instance, int kind) {
    }
}
