// Stand-in for the nemosofts library's AppCompatActivity (library code, not available here).
package androidx.nemosofts;

import android.os.Bundle;

/**
 * Sets the layout that g() names as the content view.
 */
public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    /** The layout resource of this screen. */
    public abstract int g();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(g());
    }
}
