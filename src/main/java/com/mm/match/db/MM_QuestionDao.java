/*
 * Maps MM_Question to the MM_QUESTION table for greenDAO. Statement parameters are numbered from 1
 * in createTable's column order, and cursor columns are read from an offset in that same order.
 * Properties, createTable, bindValues and readEntity must therefore list the columns identically.
 * After an insert, greenDAO calls updateKeyAfterInsert to put the new row id into the entity.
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
 * DAO for table "MM_QUESTION".
 */
public class MM_QuestionDao extends AbstractDao<MM_Question, Long> {

    public static final String TABLENAME = "MM_QUESTION";

    /**
     * Properties of entity MM_Question.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 5 match the cursor offsets used in readEntity and are one less
         * than the bind indexes used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property OptionOne = new Property(2, String.class, "optionOne", false, "OPTION_ONE");
        public final static Property OptionTwo = new Property(3, String.class, "optionTwo", false, "OPTION_TWO");
        public final static Property OptionThree = new Property(4, String.class, "optionThree", false, "OPTION_THREE");
        public final static Property SelectIndex = new Property(5, int.class, "selectIndex", false, "SELECT_INDEX");
    }

    public MM_QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, which lets a caller rerun creation on an
        // existing database without an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MM_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"QUESTION\" TEXT," + // 1: question
                "\"OPTION_ONE\" TEXT," + // 2: optionOne
                "\"OPTION_TWO\" TEXT," + // 3: optionTwo
                "\"OPTION_THREE\" TEXT," + // 4: optionThree
                "\"SELECT_INDEX\" INTEGER NOT NULL );"); // 5: selectIndex
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MM_Question entity) {
        // The statement is reused and null fields are skipped, so clearing first makes a null
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves this parameter NULL, so SQLite's AUTOINCREMENT picks the row id; a
            // set id targets that exact row.
            stmt.bindLong(1, id);
        }
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
        String optionOne = entity.getOptionOne();
        if (optionOne != null) {
            stmt.bindString(3, optionOne);
        }
        String optionTwo = entity.getOptionTwo();
        if (optionTwo != null) {
            stmt.bindString(4, optionTwo);
        }
        String optionThree = entity.getOptionThree();
        if (optionThree != null) {
            stmt.bindString(5, optionThree);
        }
        // selectIndex is a primitive int and is always bound, which matches its NOT NULL column.
        stmt.bindLong(6, entity.getSelectIndex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MM_Question entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, for example 0 when the query
        // selects only this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MM_Question readEntity(Cursor cursor, int offset) {
        MM_Question entity = new MM_Question();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MM_Question entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptionOne(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOptionTwo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOptionThree(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // There is no isNull check here because the column is declared NOT NULL.
        entity.setSelectIndex(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MM_Question entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MM_Question entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MM_Question entity) {
        // Expects a non-null entity, unlike getKey, which returns null for null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
