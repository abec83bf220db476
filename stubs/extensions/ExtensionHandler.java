// Stand-in for DivKit's extension handler (library code, not available here).
package extensions;

public class ExtensionHandler {
}
