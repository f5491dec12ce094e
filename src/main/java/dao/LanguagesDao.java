package dao;

/**
 * The data access object of the translator's recent languages database (its tables
 * recent_source_languages and recent_target_languages); LanguagesDatabase.getDao hands it out.
 */
public interface LanguagesDao {
}
