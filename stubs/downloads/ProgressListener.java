// Stand-in for a download progress listener (library code, not available here).
package downloads;

public interface ProgressListener {
    void onDownloadProgress(long length, long downloaded, long delta);
}
