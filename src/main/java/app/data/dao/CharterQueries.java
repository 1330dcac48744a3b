package app.data.dao;

/**
 * Declares no members; CharterDao implements it and holds the actual queries.
 */
public interface CharterQueries {

}
