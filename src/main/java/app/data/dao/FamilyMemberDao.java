package app.data.dao;

/**
 * Declares no methods, so the queries are reachable only through FamilyMemberDaoImpl.
 */
public interface FamilyMemberDao {
}
