package app.data.dao;

/**
 * Declares no members; DownloadDao implements it and holds the queries itself.
 */
public interface DownloadQueries {
}
