// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil (library code, not available here).
package boundary;

public final class BoundaryCast {
    public static Object cast(Class<?> type, Object handler) {
        return null;
    }
}
