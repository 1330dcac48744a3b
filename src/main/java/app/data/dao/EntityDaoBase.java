package app.data.dao;

/**
 * Declares no members, so it places no requirement on any implementing type.
 */
public interface EntityDaoBase {

}
