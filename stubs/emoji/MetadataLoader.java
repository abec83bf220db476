// Stand-in for the emoji2 metadata loader interface (library code, not available here).
package emoji;

public interface MetadataLoader {
    void initialize(com.android.billingclient.api.q_2 callback);
}
