/*
 * Maps MM_User to the MM_USER table: an autoincrement key and the NOT NULL USER_ID number.
 * bindValues writes the fields to statement parameters 1 and 2. readEntity reads them back from
 * the cursor at offset and offset + 1. updateKeyAfterInsert puts the new row id into the entity.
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
 * DAO for table "MM_USER".
 */
public class MM_UserDao extends AbstractDao<MM_User, Long> {

    public static final String TABLENAME = "MM_USER";

    /**
     * Properties of entity MM_User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
    }

    public MM_UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating the table again on an existing database fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MM_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL );"); // 1: userId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MM_User entity) {
        // Clearing leaves parameter 1 as NULL when this entity has no id, rather than keeping an
        // id bound for an earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is a primitive long, so it is always bound, even when it is 0.
        stmt.bindLong(2, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MM_User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MM_User readEntity(Cursor cursor, int offset) {
        MM_User entity = new MM_User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MM_User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without a NULL check because the column is NOT NULL.
        entity.setUserId(cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(MM_User entity, long rowId) {
        // Gives the entity the id SQLite assigned, so the same object can later be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MM_User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MM_User entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
