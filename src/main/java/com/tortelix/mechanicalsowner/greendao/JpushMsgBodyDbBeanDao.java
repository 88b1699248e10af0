/*
 * Maps JpushMsgBodyDbBean objects to rows of a fifteen-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The bindValues methods copy an
 * entity's fields into statement parameters 1 to 15. readKey and the two readEntity methods read
 * those columns back from a cursor, starting at a given offset. updateKeyAfterInsert stores the
 * row id that SQLite assigns back into the entity. The column order in Properties, the CREATE
 * TABLE text, the one-based bind indexes and the zero-based cursor offsets must all agree, so
 * adding or reordering a column means changing every one of them together.
 */
package com.tortelix.mechanicalsowner.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tortelix.mechanicalsowner.greendao.entity.JpushMsgBodyDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class JpushMsgBodyDbBeanDao extends AbstractDao<JpushMsgBodyDbBean, Long> {

    /**
     * createTable and dropTable spell the same table name as literals instead of using this
     * constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "JPUSH_MSG_BODY_DB_BEAN";

    /**
     * Properties of entity JpushMsgBodyDbBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which is also the cursor offset used
         * in readEntity. The true flag marks the primary key, mapped to the "_id" column. It is a
         * nullable Long so that an entity can exist before it has a row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ThirdId = new Property(1, String.class, "thirdId", false, "THIRD_ID");
        /**
         * Properties with primitive types (int, long, boolean) correspond to NOT NULL columns.
         * Properties with reference types (Long, String) correspond to nullable columns.
         */
        public final static Property Type1 = new Property(2, int.class, "type1", false, "TYPE1");
        public final static Property Type2 = new Property(3, int.class, "type2", false, "TYPE2");
        public final static Property UserId = new Property(4, int.class, "userId", false, "USER_ID");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property MsgBody = new Property(6, String.class, "msgBody", false, "MSG_BODY");
        public final static Property MsgId = new Property(7, long.class, "msgId", false, "MSG_ID");
        /**
         * A boolean has no SQLite type of its own; hasUsed is stored in an INTEGER column as 1 or
         * 0.
         */
        public final static Property HasUsed = new Property(8, boolean.class, "hasUsed", false, "HAS_USED");
        public final static Property Str0 = new Property(9, String.class, "str0", false, "STR0");
        public final static Property Str1 = new Property(10, String.class, "str1", false, "STR1");
        public final static Property Str2 = new Property(11, String.class, "str2", false, "STR2");
        public final static Property Str3 = new Property(12, String.class, "str3", false, "STR3");
        public final static Property Pos0 = new Property(13, int.class, "pos0", false, "POS0");
        public final static Property Pos1 = new Property(14, int.class, "pos1", false, "POS1");
    }


    public JpushMsgBodyDbBeanDao(DaoConfig config) {
        super(config);
    }
    
    public JpushMsgBodyDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The leading empty string or "IF NOT EXISTS " decides whether calling this on a database
        // that already has the table is harmless or raises an SQL error. Text columns are
        // nullable, while every primitive-backed column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"JPUSH_MSG_BODY_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"THIRD_ID\" TEXT," + // 1: thirdId
                "\"TYPE1\" INTEGER NOT NULL ," + // 2: type1
                "\"TYPE2\" INTEGER NOT NULL ," + // 3: type2
                "\"USER_ID\" INTEGER NOT NULL ," + // 4: userId
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"MSG_BODY\" TEXT," + // 6: msgBody
                "\"MSG_ID\" INTEGER NOT NULL ," + // 7: msgId
                "\"HAS_USED\" INTEGER NOT NULL ," + // 8: hasUsed
                "\"STR0\" TEXT," + // 9: str0
                "\"STR1\" TEXT," + // 10: str1
                "\"STR2\" TEXT," + // 11: str2
                "\"STR3\" TEXT," + // 12: str3
                "\"POS0\" INTEGER NOT NULL ," + // 13: pos0
                "\"POS1\" INTEGER NOT NULL );"); // 14: pos1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JPUSH_MSG_BODY_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JpushMsgBodyDbBean entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a skipped index would keep the previous entity's value instead of
        // reverting to NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks the next key for the AUTOINCREMENT
        // column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String thirdId = entity.getThirdId();
        if (thirdId != null) {
            stmt.bindString(2, thirdId);
        }
        // Bind index equals column ordinal plus one. For example, type1 has ordinal 2 and is bound
        // at index 3.
        stmt.bindLong(3, entity.getType1());
        stmt.bindLong(4, entity.getType2());
        stmt.bindLong(5, entity.getUserId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String msgBody = entity.getMsgBody();
        if (msgBody != null) {
            stmt.bindString(7, msgBody);
        }
        stmt.bindLong(8, entity.getMsgId());
        // true becomes 1 and false becomes 0. readEntity reverses this by treating any nonzero
        // value as true.
        stmt.bindLong(9, entity.getHasUsed() ? 1L: 0L);
 
        String str0 = entity.getStr0();
        if (str0 != null) {
            stmt.bindString(10, str0);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(11, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(12, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(13, str3);
        }
        stmt.bindLong(14, entity.getPos0());
        stmt.bindLong(15, entity.getPos1());
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, JpushMsgBodyDbBean entity) {
        // This is the same mapping as the DatabaseStatement overload, but for the platform
        // SQLiteStatement. Any column change must be made in both methods identically.
        statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        String thirdId = entity.getThirdId();
        if (thirdId != null) {
            statement.bindString(2, thirdId);
        }
        statement.bindLong(3, entity.getType1());
        statement.bindLong(4, entity.getType2());
        statement.bindLong(5, entity.getUserId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            statement.bindString(6, createTime);
        }
 
        String msgBody = entity.getMsgBody();
        if (msgBody != null) {
            statement.bindString(7, msgBody);
        }
        statement.bindLong(8, entity.getMsgId());
        statement.bindLong(9, entity.getHasUsed() ? 1L: 0L);
 
        String str0 = entity.getStr0();
        if (str0 != null) {
            statement.bindString(10, str0);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            statement.bindString(11, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            statement.bindString(12, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            statement.bindString(13, str3);
        }
        statement.bindLong(14, entity.getPos0());
        statement.bindLong(15, entity.getPos1());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is added so this DAO can read its columns from a cursor where they do not start
        // at position 0. The key is always the first of the fifteen.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public JpushMsgBodyDbBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column ordinals 0 to 14. Nullable columns are checked with isNull so
        // they come back as null. NOT NULL primitive columns are read directly.
        JpushMsgBodyDbBean entity = new JpushMsgBodyDbBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // thirdId
            cursor.getInt(offset + 2), // type1
            cursor.getInt(offset + 3), // type2
            cursor.getInt(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgBody
            cursor.getLong(offset + 7), // msgId
            cursor.getShort(offset + 8) != 0, // hasUsed
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // str0
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // str1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // str2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // str3
            cursor.getInt(offset + 13), // pos0
            cursor.getInt(offset + 14) // pos1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JpushMsgBodyDbBean entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructor-based
        // readEntity, overwriting every field, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setThirdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType1(cursor.getInt(offset + 2));
        entity.setType2(cursor.getInt(offset + 3));
        entity.setUserId(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgBody(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgId(cursor.getLong(offset + 7));
        entity.setHasUsed(cursor.getShort(offset + 8) != 0);
        entity.setStr0(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStr1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStr2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStr3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPos0(cursor.getInt(offset + 13));
        entity.setPos1(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(JpushMsgBodyDbBean entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, it holds the row id itself. If an insert
        // returns row id 42, the entity's id becomes 42 and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(JpushMsgBodyDbBean entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JpushMsgBodyDbBean entity) {
        // Unlike getKey, this reads the id without a null check, so the entity passed in must not
        // be null. An entity whose id was never set or read reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update operations for this entity instead of
        // treating it as read-only.
        return true;
    }
    
}
