/*
 * Marker interface with no methods, implemented by RefreshTimeDaoImpl.
 */
package app.data.dao;

public interface RefreshTimeDao {
}
