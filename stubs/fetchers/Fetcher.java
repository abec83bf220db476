// Stand-in for Glide DataFetcher (library code, not available here).
package fetchers;

public interface Fetcher {
}
