package app.data.dao;

/**
 * Declares no methods, so nothing can be called through this type.
 */
public interface PlaceholderDao {
}
