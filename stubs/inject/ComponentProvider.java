// Stand-in for a component provider (library code, not available here).
package inject;

public class ComponentProvider {
}
