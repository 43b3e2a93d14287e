/*
 * Maps MM_Voice to the MM_VOICE table for greenDAO; every column except the key is nullable text.
 * Properties ordinals, createTable, the 1-based bind indexes and the cursor offsets all share one
 * column order, so a new column must go in the same place in all four. An insert with a null id
 * lets SQLite assign the key, and updateKeyAfterInsert writes that key back into the entity.
 */
package com.mm.match.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MM_VOICE".
 */
public class MM_VoiceDao extends AbstractDao<MM_Voice, Long> {

    public static final String TABLENAME = "MM_VOICE";

    /**
     * Properties of entity MM_Voice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at cursor offset + n and bound at parameter n + 1; for example, Date
         * is ordinal 4, so it is read at offset + 4 and bound at 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Category = new Property(1, String.class, "category", false, "CATEGORY");
        public final static Property Topic = new Property(2, String.class, "topic", false, "TOPIC");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
    }

    public MM_VoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike the other tables, no column here is declared NOT NULL, so any field may be stored
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MM_VOICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY\" TEXT," + // 1: category
                "\"TOPIC\" TEXT," + // 2: topic
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"DATE\" TEXT);"); // 4: date
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MM_Voice entity) {
        // Each null field is skipped, so clearing first makes it bind as NULL instead of a value
        // left over from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, category);
        }
        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(3, topic);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    /**
     * Wraps the raw Android statement so that both statement types share one binding routine.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MM_Voice entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MM_Voice readEntity(Cursor cursor, int offset) {
        MM_Voice entity = new MM_Voice();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MM_Voice entity, int offset) {
        // Every column is null-checked, so a NULL in the table becomes a null field instead of
        // being read through getString.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(MM_Voice entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MM_Voice entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MM_Voice entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
