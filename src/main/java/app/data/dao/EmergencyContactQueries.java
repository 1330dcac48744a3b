package app.data.dao;

/**
 * Declares no members; EmergencyContactDao implements it and holds the queries.
 */
public interface EmergencyContactQueries {

}
