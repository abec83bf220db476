// Stand-in for a DivKit in-memory template cache (library code, not available here).
package templates;

import java.util.Map;

public class TemplateCache {
    public Map<String, Object> cache;
}
