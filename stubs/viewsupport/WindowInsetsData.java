// Stand-in for AndroidX WindowInsetsCompat (library code, not available here).
package viewsupport;

public class WindowInsetsData {
}
