/*
 * Opens one greenDAO session on the app's writable SQLite database at first use and shares it
 * across the app. The managers and screens reach their DAOs through getINSTANCE().getDaoSession().
 */
package com.mm.match.base;

import com.mm.match.MM_MyApplication;
import com.mm.match.db.DaoMaster;
import com.mm.match.db.DaoSession;

/**
 * Opens the app's SQLite database through greenDAO on first use and hands out its session.
 */
public class MM_BaseDataManager {
    private static final String DB_NAME = "mm_match.db";
    /**
     * Null until the first getINSTANCE call; the tests set it back to null so that the next call
     * builds a new session.
     */
    private static MM_BaseDataManager INSTANCE;
    private final DaoSession daoSession;

    private MM_BaseDataManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(MM_MyApplication.getmContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so that two threads racing on first use cannot each open the database.
     */
    public static synchronized MM_BaseDataManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new MM_BaseDataManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
