package app.data.dao;

/**
 * Declares no methods, so the queries are reachable only through NoticeDaoImpl.
 */
public interface NoticeDao {
}
