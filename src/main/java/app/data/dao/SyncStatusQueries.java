package app.data.dao;

/**
 * Declares no members; SyncStatusDao implements it but adds its queries directly.
 */
public interface SyncStatusQueries {
}
