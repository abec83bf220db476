// Stand-in for a library presenter holder (library code, not available here).
package app.settings;

public final class SettingsPresenterHolder {
    public Presenter presenter;

    public static final class Presenter {
        public Object state;

        public final void update(Object state) {
        }
    }
}
