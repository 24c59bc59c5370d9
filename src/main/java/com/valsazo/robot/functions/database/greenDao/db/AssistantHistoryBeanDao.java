package com.valsazo.robot.functions.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.valsazo.robot.bean.AssistantHistoryBean;

/**
 * Written as greenDAO 3.3.0 generates its DAO classes, for the app's own entities.
 * DAO for table "ASSISTANT_HISTORY_BEAN".
 */
public class AssistantHistoryBeanDao extends AbstractDao<AssistantHistoryBean, Long> {

    public static final String TABLENAME = "ASSISTANT_HISTORY_BEAN";

    /**
     * Properties of entity AssistantHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 must match the column order in createTable and the cursor offsets in
         * readEntity. The key column is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsMe = new Property(1, Boolean.class, "isMe", false, "IS_ME");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
        public final static Property Time = new Property(3, Long.class, "time", false, "TIME");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
    }

    public AssistantHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public AssistantHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL, matching the boxed fields. "_id INTEGER PRIMARY KEY" aliases
        // SQLite's rowid, so an insert with no id gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"ASSISTANT_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_ME\" INTEGER," + // 1: isMe
                "\"ANSWER\" TEXT," + // 2: answer
                "\"TIME\" INTEGER," + // 3: time
                "\"TYPE\" INTEGER);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ASSISTANT_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AssistantHistoryBean entity) {
        // Clearing first keeps a null field as NULL rather than the previous entity's value. Bind
        // indices are 1-based, one more than the property ordinal.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite assigns the next rowid.
            stmt.bindLong(1, id);
        }

        Boolean isMe = entity.getIsMe();
        if (isMe != null) {
            // A Boolean is stored as 1 or 0; null stays NULL.
            stmt.bindLong(2, isMe ? 1L: 0L);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AssistantHistoryBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean isMe = entity.getIsMe();
        if (isMe != null) {
            stmt.bindLong(2, isMe ? 1L: 0L);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; the key is its first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AssistantHistoryBean readEntity(Cursor cursor, int offset) {
        // A NULL column reads as null, not as 0 or false. For isMe, any nonzero number reads as
        // true.
        AssistantHistoryBean entity = new AssistantHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // isMe
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answer
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AssistantHistoryBean entity, int offset) {
        // Refills an existing instance in place, reading the same columns as the constructor
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsMe(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AssistantHistoryBean entity, long rowId) {
        // Writes the new rowid back, so the object holds its key once the insert returns.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AssistantHistoryBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AssistantHistoryBean entity) {
        // Unlike getKey, there is no null check here: the caller must pass an entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets update() rewrite existing rows by key.
        return true;
    }

}
