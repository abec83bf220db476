// Stand-in for a DivKit template (library code, not available here).
package model;

public class Template {
}
