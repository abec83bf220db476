// Stand-in for a DivKit stored value (library code, not available here).
package stored;

public class UrlValue extends com.android.billingclient.api.q_2 {
    public UrlValue(String name, String value) {
    }

    @Override
    public String A() {
        return null;
    }

    @Override
    public Object B() {
        return null;
    }
}
