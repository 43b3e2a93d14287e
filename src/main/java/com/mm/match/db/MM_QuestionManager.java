/*
 * Singleton that inserts a question through the shared DAO session. It returns the new row id,
 * which is also set on the object passed in.
 */
package com.mm.match.db;

import com.mm.match.base.MM_BaseDataManager;

/**
 * Stores questions in the app's database.
 */
public class MM_QuestionManager {
    private static final MM_QuestionManager INSTANCE = new MM_QuestionManager();

    public static MM_QuestionManager getINSTANCE() {
        return INSTANCE;
    }

    public long insert(MM_Question question) {
        return MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_QuestionDao().insert(question);
    }
}
