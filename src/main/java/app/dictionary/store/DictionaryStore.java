/*
 * Declares the operations a dictionary store backend offers: transaction control through begin,
 * commit and end, table and row changes, key/value inserts and updates, lookups and counts, size
 * and path queries, flushing and closing.
 */
package app.dictionary.store;

import app.ime.PrevWords;

import java.util.List;

public interface DictionaryStore {
    void deleteTable(String str);

    void commit();

    void insertRow(String str);

    void beginTransaction();

    String getPath();

    long getSize();

    void close();

    int queryId(String str);

    List listNames();

    void removeItem(String str);

    boolean updateValue(String str, String str2);

    long insertValue(String str, String str2);

    void endTransaction();

    boolean setFlag(int i, String str);

    long insertRecord(ViewConfig intervalPayload);

    long countRows(String str);

    void deleteRecord(String str);

    void flush();

    boolean hasEntry(PrevWords prevWords, String str);
}
