/*
 * Holds one greenDAO session over a writable database: init builds it, getInstance hands it out,
 * and getInstance returns null until init has run. A later init replaces the instance.
 */
package com.renvonor.at.util;

import android.content.Context;

import com.renvonor.at.greendao.DaoMaster;
import com.renvonor.at.greendao.DaoSession;

/**
 * The app's one greenDAO session over teacher.db, opened by App.onCreate.
 */
public class GreenDaoManager {
    private static GreenDaoManager instance;
    private final DaoSession session;

    private GreenDaoManager(Context context) {
        // DevOpenHelper drops and recreates all tables on a schema upgrade.
        session = new DaoMaster(new DaoMaster.DevOpenHelper(context, "teacher.db").getWritableDb()).newSession();
    }

    public static void init(Context context) {
        instance = new GreenDaoManager(context);
    }

    public static GreenDaoManager getInstance() {
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
