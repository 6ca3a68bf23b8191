/*
 * Maps ClassesInfo objects to rows of the CLASSES_INFO table for greenDAO. The static methods
 * create and drop the table, bindValues writes an entity into an insert or update statement, and
 * the readEntity methods build or refill an entity from a cursor. All of them share one column
 * order: id, userId, clazzId, clazzName at cursor indexes 0 to 3 and binding slots 1 to 4. The id
 * is the row key, and after an insert the database rowid is written back into the entity.
 */
package com.renvonor.at.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renvonor.at.model.ClassesInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASSES_INFO", written as greenDAO's generator writes it for ClassesInfo.
 */
public class ClassesInfoDao extends AbstractDao<ClassesInfo, Long> {

    public static final String TABLENAME = "CLASSES_INFO";

    /**
     * Properties of entity ClassesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to the column _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ClazzId = new Property(2, String.class, "clazzId", false, "CLAZZ_ID");
        public final static Property ClazzName = new Property(3, String.class, "clazzName", false, "CLAZZ_NAME");
    }

    public ClassesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is skipped for an existing table instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLASSES_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CLAZZ_ID\" TEXT," + // 2: clazzId
                "\"CLAZZ_NAME\" TEXT);"); // 3: clazzName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASSES_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassesInfo entity) {
        // Clearing comes first because null fields are left unbound; without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so the AUTOINCREMENT key picks a new one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String clazzId = entity.getClazzId();
        if (clazzId != null) {
            stmt.bindString(3, clazzId);
        }
        String clazzName = entity.getClazzName();
        if (clazzName != null) {
            stmt.bindString(4, clazzName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassesInfo entity) {
        // Wraps the plain SQLite statement so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 0 the id is
        // column 0 and clazzName is column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ClassesInfo readEntity(Cursor cursor, int offset) {
        // A NULL cell is read as null, so a missing id stays null instead of becoming 0.
        ClassesInfo entity = new ClassesInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clazzId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // clazzName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClassesInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClazzId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClazzName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ClassesInfo entity, long rowId) {
        // Copies the new rowid into the entity so a later update or delete of the same object
        // finds its row; in a new table, the third insert gets id 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ClassesInfo entity) {
        // A null entity gives a null key here, while hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClassesInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
