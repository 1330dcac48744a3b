package app.data.dao;

/**
 * Declares no methods, so the DAO's queries are reachable only through FamilyDataDaoImpl.
 */
public interface FamilyDataDao {
}
