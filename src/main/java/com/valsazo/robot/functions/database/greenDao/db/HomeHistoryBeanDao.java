package com.valsazo.robot.functions.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.valsazo.robot.bean.HomeHistoryBean;

/**
 * Written as greenDAO 3.3.0 generates its DAO classes, for the app's own entities.
 * DAO for table "HOME_HISTORY_BEAN".
 */
public class HomeHistoryBeanDao extends AbstractDao<HomeHistoryBean, Long> {

    public static final String TABLENAME = "HOME_HISTORY_BEAN";

    /**
     * Properties of entity HomeHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the createTable columns and the readEntity offsets. Note that
         * isMe here sits at column 3, not 1 as in AssistantHistoryBeanDao.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Answer = new Property(1, String.class, "answer", false, "ANSWER");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property IsMe = new Property(3, Boolean.class, "isMe", false, "IS_ME");
        public final static Property IsEnd = new Property(4, Boolean.class, "isEnd", false, "IS_END");
        public final static Property IsNo = new Property(5, Boolean.class, "isNo", false, "IS_NO");
    }

    public HomeHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public HomeHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns are nullable. "_id INTEGER PRIMARY KEY" aliases the rowid, so an insert
        // without an id gets a new one. The three flags are INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ANSWER\" TEXT," + // 1: answer
                "\"TIME\" INTEGER," + // 2: time
                "\"IS_ME\" INTEGER," + // 3: isMe
                "\"IS_END\" INTEGER," + // 4: isEnd
                "\"IS_NO\" INTEGER);"); // 5: isNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeHistoryBean entity) {
        // Clearing first stops a null field from keeping the last entity's value. Bind index is
        // ordinal plus one, so answer is 2 and isNo is 6.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id lets SQLite assign the rowid.
            stmt.bindLong(1, id);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(2, answer);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Boolean isMe = entity.getIsMe();
        if (isMe != null) {
            // true is stored as 1, false as 0, and null stays NULL, so the flags are three-valued.
            stmt.bindLong(4, isMe ? 1L: 0L);
        }

        Boolean isEnd = entity.getIsEnd();
        if (isEnd != null) {
            stmt.bindLong(5, isEnd ? 1L: 0L);
        }

        Boolean isNo = entity.getIsNo();
        if (isNo != null) {
            stmt.bindLong(6, isNo ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeHistoryBean entity) {
        // This has the same bindings as the DatabaseStatement version for the platform statement
        // type; keep the two in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(2, answer);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Boolean isMe = entity.getIsMe();
        if (isMe != null) {
            stmt.bindLong(4, isMe ? 1L: 0L);
        }

        Boolean isEnd = entity.getIsEnd();
        if (isEnd != null) {
            stmt.bindLong(5, isEnd ? 1L: 0L);
        }

        Boolean isNo = entity.getIsNo();
        if (isNo != null) {
            stmt.bindLong(6, isNo ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HomeHistoryBean readEntity(Cursor cursor, int offset) {
        // The flags read true for any nonzero value and null for NULL; they are never defaulted to
        // false.
        HomeHistoryBean entity = new HomeHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // answer
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isMe
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isEnd
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // isNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeHistoryBean entity, int offset) {
        // Refills an existing instance in place, with the same offsets as the constructor version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsMe(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setIsEnd(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setIsNo(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(HomeHistoryBean entity, long rowId) {
        // Stores the new rowid on the entity, so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeHistoryBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeHistoryBean entity) {
        // There is no null check: the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables update() by key for these rows.
        return true;
    }

}
