// Stand-in for DivKit TemplateProvider (library code, not available here).
package provider;

import org.json.JSONObject;

import model.Template;

public interface TemplateProvider {
    Template get(String templateId);

    Template loadFromJson(String templateId, JSONObject json);
}
