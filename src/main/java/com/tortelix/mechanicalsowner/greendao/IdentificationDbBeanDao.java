/*
 * Maps IdentityRecord objects to rows of the IDENTIFICATION_DB_BEAN table for greenDAO, with the
 * primary key in _id. createTable and dropTable manage the schema, bindValues copies an entity
 * into a prepared statement, and readEntity copies a cursor row back. Both directions use the same
 * column order, so statement position n+1 and cursor index offset+n refer to the same column and
 * the same getter/setter pair. After an insert, updateKeyAfterInsert writes the generated row id
 * into the entity, which getKey and hasKey then read. The single-letter methods only cast their
 * Object argument and forward to these typed methods.
 */
package com.tortelix.mechanicalsowner.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tortelix.mechanicalsowner.greendao.entity.IdentityRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for the IDENTIFICATION_DB_BEAN table.
 */
public class IdentificationDbBeanDao extends AbstractDao<IdentityRecord, Long> {

    /**
     * createTable and dropTable repeat this name as literal text instead of using the constant, so
     * renaming the table means editing all three.
     */
    public static final String TABLENAME = "IDENTIFICATION_DB_BEAN";

    /**
     * Column properties of the identification table.
     */
    public static class Properties {
        /**
         * Each Property holds the column ordinal, Java type, property name, primary-key flag and
         * column name; the ordinal equals the cursor index used in readEntity. Only dbId is the
         * key, stored in the _id column.
         */
        public final static Property dbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * These property names differ from the entity accessors used in bindValues: ordinal 1
         * (THIRD_ID), for example, is bound from getToken and read back into setToken.
         */
        public final static Property thirdId = new Property(1, String.class, "thirdId", false, "THIRD_ID");
        public final static Property identificationType = new Property(2, String.class, "identificationType", false, "IDENTIFICATION_TYPE");
        public final static Property realName = new Property(3, String.class, "realName", false, "REAL_NAME");
        public final static Property companyName = new Property(4, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property icRegisterNum = new Property(5, String.class, "icRegisterNum", false, "IC_REGISTER_NUM");
        public final static Property legalName = new Property(6, String.class, "legalName", false, "LEGAL_NAME");
        public final static Property siteAdminName = new Property(7, String.class, "siteAdminName", false, "SITE_ADMIN_NAME");
        public final static Property idCardNum = new Property(8, String.class, "idCardNum", false, "ID_CARD_NUM");
        public final static Property phone = new Property(9, String.class, "phone", false, "PHONE");
        public final static Property faceMd5 = new Property(10, String.class, "faceMd5", false, "FACE_MD5");
        public final static Property idZimgMd5 = new Property(11, String.class, "idZimgMd5", false, "ID_ZIMG_MD5");
        public final static Property idFimgMd5 = new Property(12, String.class, "idFimgMd5", false, "ID_FIMG_MD5");
        public final static Property idYimgMd5 = new Property(13, String.class, "idYimgMd5", false, "ID_YIMG_MD5");
        public final static Property driveLicenseFront = new Property(14, String.class, "driveLicenseFront", false, "DRIVE_LICENSE_FRONT");
        public final static Property driveLicenseBack = new Property(15, String.class, "driveLicenseBack", false, "DRIVE_LICENSE_BACK");
        public final static Property certificationImgFront = new Property(16, String.class, "certificationImgFront", false, "CERTIFICATION_IMG_FRONT");
        public final static Property certificationImgBack = new Property(17, String.class, "certificationImgBack", false, "CERTIFICATION_IMG_BACK");
        /**
         * STR0 to STR3 hold the entity's licence, remark, extra1 and extra2 values.
         */
        public final static Property str0 = new Property(18, String.class, "str0", false, "STR0");
        public final static Property str1 = new Property(19, String.class, "str1", false, "STR1");
        public final static Property str2 = new Property(20, String.class, "str2", false, "STR2");
        public final static Property str3 = new Property(21, String.class, "str3", false, "STR3");
        /**
         * The two int columns use a primitive type, which is why createTable declares them NOT
         * NULL and readEntity reads them without a null check; they hold sex and type.
         */
        public final static Property pos0 = new Property(22, int.class, "pos0", false, "POS0");
        public final static Property pos1 = new Property(23, int.class, "pos1", false, "POS1");
    }

    /**
     * The constructors only pass the configuration, and optionally the DaoSession, to AbstractDao.
     */
    public IdentificationDbBeanDao(DaoConfig config) {
        super(config);
    }

    public IdentificationDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a repeated call is a no-op; with false SQLite raises an error if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must stay in step with the Properties ordinals, the bind positions
        // and the readEntity indexes; _id uses AUTOINCREMENT, so SQLite never reuses a key it has
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFICATION_DB_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"THIRD_ID\" TEXT," + // 1: thirdId
                "\"IDENTIFICATION_TYPE\" TEXT," + // 2: identificationType
                "\"REAL_NAME\" TEXT," + // 3: realName
                "\"COMPANY_NAME\" TEXT," + // 4: companyName
                "\"IC_REGISTER_NUM\" TEXT," + // 5: icRegisterNum
                "\"LEGAL_NAME\" TEXT," + // 6: legalName
                "\"SITE_ADMIN_NAME\" TEXT," + // 7: siteAdminName
                "\"ID_CARD_NUM\" TEXT," + // 8: idCardNum
                "\"PHONE\" TEXT," + // 9: phone
                "\"FACE_MD5\" TEXT," + // 10: faceMd5
                "\"ID_ZIMG_MD5\" TEXT," + // 11: idZimgMd5
                "\"ID_FIMG_MD5\" TEXT," + // 12: idFimgMd5
                "\"ID_YIMG_MD5\" TEXT," + // 13: idYimgMd5
                "\"DRIVE_LICENSE_FRONT\" TEXT," + // 14: driveLicenseFront
                "\"DRIVE_LICENSE_BACK\" TEXT," + // 15: driveLicenseBack
                "\"CERTIFICATION_IMG_FRONT\" TEXT," + // 16: certificationImgFront
                "\"CERTIFICATION_IMG_BACK\" TEXT," + // 17: certificationImgBack
                "\"STR0\" TEXT," + // 18: str0
                "\"STR1\" TEXT," + // 19: str1
                "\"STR2\" TEXT," + // 20: str2
                "\"STR3\" TEXT," + // 21: str3
                "\"POS0\" INTEGER NOT NULL ," + // 22: pos0
                "\"POS1\" INTEGER NOT NULL );"); // 23: pos1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false SQLite throws when the table is missing; dropping deletes all stored
        // records.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFICATION_DB_BEAN\"";
        db.execSQL(sql);
    }

    // Untyped entry points of the base class, delegating to the typed methods below

    public Object a(Object entity) {
        // Casts and forwards to getKey; an argument of another type fails with ClassCastException,
        // while null passes the cast and yields null.
        return getKey((IdentityRecord) entity);
    }

    /**
     * Forwards to updateKeyAfterInsert, which stores rowId in the entity and returns it boxed.
     */
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((IdentityRecord) entity, rowId);
    }

    /**
     * Refills the given entity in place from the cursor, starting at offset.
     */
    public void a(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (IdentityRecord) entity, offset);
    }

    /**
     * Both statement variants use the same binding order, so rows written through either are read
     * back identically.
     */
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (IdentityRecord) entity);
    }

    protected void a(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (IdentityRecord) entity);
    }

    /**
     * Returns only the _id value, as a Long or null.
     */
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    /**
     * Builds a new IdentityRecord from the row instead of filling an existing one.
     */
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /**
     * SQLite parameters are 1-based, so table column index n is bound at position n+1:
     * IDENTIFICATION_TYPE (index 2), for example, gets getCardNo at position 3.
     */
    protected final void bindValues(DatabaseStatement stmt, IdentityRecord entity) {
        // Clearing first makes every skipped null field bind as SQL NULL instead of keeping a
        // value from the previous entity on a reused statement.
        stmt.clearBindings();

        Long id_num = entity.getRecordId();
        // With no id, position 1 stays NULL and SQLite generates the _id on insert;
        // updateKeyAfterInsert then copies it into the entity.
        if (id_num != null) {
            stmt.bindLong(1, id_num);
        }

        String thirdId = entity.getToken(); //在表中对应的实体名称为thirdId
        if (thirdId != null) {
            stmt.bindString(2, thirdId);
        }

        // Positions 3 to 9 take cardNo, plate, ownerName, mobile, address, city and province,
        // filling IDENTIFICATION_TYPE through ID_CARD_NUM in column order.
        String identificationType = entity.getCardNo();
        if (identificationType != null) {
            stmt.bindString(3, identificationType);
        }

        String realName = entity.getPlate();
        if (realName != null) {
            stmt.bindString(4, realName);
        }

        String companyName = entity.getOwnerName();
        if (companyName != null) {
            stmt.bindString(5, companyName);
        }

        String icRegisterNum = entity.getMobile();
        if (icRegisterNum != null) {
            stmt.bindString(6, icRegisterNum);
        }

        String legalName = entity.getAddress();
        if (legalName != null) {
            stmt.bindString(7, legalName);
        }

        String siteAdminName = entity.getCity();
        if (siteAdminName != null) {
            stmt.bindString(8, siteAdminName);
        }

        String account = entity.getProvince();
        if (account != null) {
            stmt.bindString(9, account);
        }

        // The entity's thirdId goes to position 10, the PHONE column, while the THIRD_ID column
        // receives getToken above.
        String faceImg = entity.getThirdId();
        if (faceImg != null) {
            stmt.bindString(10, faceImg);
        }

        // Positions 11 to 18 take imei, registerTime, status, avatar, account, email, idCard and
        // company, landing in FACE_MD5 through CERTIFICATION_IMG_BACK.
        String email = entity.getImei();
        if (email != null) {
            stmt.bindString(11, email);
        }

        String idCard = entity.getRegisterTime();
        if (idCard != null) {
            stmt.bindString(12, idCard);
        }

        String company = entity.getStatus();
        if (company != null) {
            stmt.bindString(13, company);
        }

        String Drivinglicense = entity.getAvatar();
        if (Drivinglicense != null) {
            stmt.bindString(14, Drivinglicense);
        }

        String licence = entity.getAccount();
        if (licence != null) {
            stmt.bindString(15, licence);
        }

        String Md5str = entity.getEmail();
        if (Md5str != null) {
            stmt.bindString(16, Md5str);
        }

        String idNum = entity.getIdCard();
        if (idNum != null) {
            stmt.bindString(17, idNum);
        }

        String faceImgCompare = entity.getCompany();
        if (faceImgCompare != null) {
            stmt.bindString(18, faceImgCompare);
        }

        String IDCard = entity.getLicence();
        if (IDCard != null) {
            stmt.bindString(19, IDCard);
        }

        String magneticCard = entity.getRemark();
        if (magneticCard != null) {
            stmt.bindString(20, magneticCard);
        }

        String reserve1 = entity.getExtra1();
        if (reserve1 != null) {
            stmt.bindString(21, reserve1);
        }

        String strJson = entity.getExtra2();
        if (strJson != null) {
            stmt.bindString(22, strJson);
        }

        // The primitive ints are bound unconditionally, so POS0 and POS1 always receive a value
        // and satisfy their NOT NULL constraint.
        int sex = entity.getSex();
        stmt.bindLong(23, sex);

        int type = entity.getType();
        stmt.bindLong(24, type);

    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; the
     * two must be edited together to stay identical.
     */
    protected final void bindValues(SQLiteStatement stmt, IdentityRecord entity) {
        stmt.clearBindings();

        Long id_num = entity.getRecordId();
        if (id_num != null) {
            stmt.bindLong(1, id_num);
        }

        String thirdId = entity.getToken(); //在表中对应的实体名称为thirdId
        if (thirdId != null) {
            stmt.bindString(2, thirdId);
        }

        String identificationType = entity.getCardNo();
        if (identificationType != null) {
            stmt.bindString(3, identificationType);
        }

        String realName = entity.getPlate();
        if (realName != null) {
            stmt.bindString(4, realName);
        }

        String companyName = entity.getOwnerName();
        if (companyName != null) {
            stmt.bindString(5, companyName);
        }

        String icRegisterNum = entity.getMobile();
        if (icRegisterNum != null) {
            stmt.bindString(6, icRegisterNum);
        }

        String legalName = entity.getAddress();
        if (legalName != null) {
            stmt.bindString(7, legalName);
        }

        String siteAdminName = entity.getCity();
        if (siteAdminName != null) {
            stmt.bindString(8, siteAdminName);
        }

        String account = entity.getProvince();
        if (account != null) {
            stmt.bindString(9, account);
        }

        String faceImg = entity.getThirdId();
        if (faceImg != null) {
            stmt.bindString(10, faceImg);
        }

        String email = entity.getImei();
        if (email != null) {
            stmt.bindString(11, email);
        }

        String idCard = entity.getRegisterTime();
        if (idCard != null) {
            stmt.bindString(12, idCard);
        }

        String company = entity.getStatus();
        if (company != null) {
            stmt.bindString(13, company);
        }

        String Drivinglicense = entity.getAvatar();
        if (Drivinglicense != null) {
            stmt.bindString(14, Drivinglicense);
        }

        String licence = entity.getAccount();
        if (licence != null) {
            stmt.bindString(15, licence);
        }

        String Md5str = entity.getEmail();
        if (Md5str != null) {
            stmt.bindString(16, Md5str);
        }

        String idNum = entity.getIdCard();
        if (idNum != null) {
            stmt.bindString(17, idNum);
        }

        String faceImgCompare = entity.getCompany();
        if (faceImgCompare != null) {
            stmt.bindString(18, faceImgCompare);
        }

        String IDCard = entity.getLicence();
        if (IDCard != null) {
            stmt.bindString(19, IDCard);
        }

        String magneticCard = entity.getRemark();
        if (magneticCard != null) {
            stmt.bindString(20, magneticCard);
        }

        String reserve1 = entity.getExtra1();
        if (reserve1 != null) {
            stmt.bindString(21, reserve1);
        }

        String strJson = entity.getExtra2();
        if (strJson != null) {
            stmt.bindString(22, strJson);
        }

        // Unboxed ints cannot be null, so no check is needed before binding.
        int sex = entity.getSex();
        stmt.bindLong(23, sex);

        int type = entity.getType();
        stmt.bindLong(24, type);

    }

    /**
     * offset is the cursor column where this entity's columns begin; with offset 0 the key is
     * column 0.
     */
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as null instead of being converted to a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public IdentityRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column indexes 0 to 23 relative to offset; with offset 3, for example,
        // the key comes from cursor column 3 and POS1 from column 26. The constructor receives
        // them positionally, in this order.
        IdentityRecord entity = new IdentityRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // thirdId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // identificationType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // realName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // companyName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // icRegisterNum
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // legalName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // siteAdminName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // idCardNum
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phone
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // faceMd5
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // idZimgMd5
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // idFimgMd5
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // idYimgMd5
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // driveLicenseFront
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // driveLicenseBack
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // certificationImgFront
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // certificationImgBack
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // str0
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // str1
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // str2
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // str3
                cursor.getInt(offset + 22), // pos0
                cursor.getInt(offset + 23) // pos1
        );
        return entity;
    }

    /**
     * Unlike the other readEntity, this overwrites every field of an existing instance, including
     * its key; NULL text columns set the field to null.
     */
    public void readEntity(Cursor cursor, IdentityRecord entity, int offset) {
        // A NULL key sets the id to null, which then makes hasKey return false.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwnerName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvince(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Column 9 (PHONE) is read into thirdId, mirroring bind position 10.
        entity.setThirdId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImei(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRegisterTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAvatar(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAccount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEmail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIdCard(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCompany(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLicence(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));

        entity.setExtra1(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExtra2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // POS0 and POS1 are NOT NULL, so getInt is called without an isNull check.
        entity.setSex(cursor.getInt(offset + 22));
        entity.setType(cursor.getInt(offset + 23));

    }

    /**
     * Stores the generated row id in the entity and returns it as the key.
     */
    protected final Long updateKeyAfterInsert(IdentityRecord entity, long rowId) {
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * Tolerates a null entity by returning null; an entity whose id is not yet set also yields
     * null.
     */
    public Long getKey(IdentityRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /**
     * Returning true declares entities of this table updatable to the base class.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Unlike getKey, this dereferences the entity, so a null argument throws NullPointerException;
     * a record counts as keyed once its id is set.
     */
    @Override
    public boolean hasKey(IdentityRecord entity) {
        return entity.getRecordId() != null;
    }

}
