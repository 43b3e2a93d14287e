/*
 * Singleton that inserts a voice topic through the shared DAO session. It returns the new row id
 * and also sets it on the object.
 */
package com.mm.match.db;

import com.mm.match.base.MM_BaseDataManager;

/**
 * Stores voice topics in the app's database.
 */
public class MM_VoiceManager {
    private static final MM_VoiceManager INSTANCE = new MM_VoiceManager();

    public static MM_VoiceManager getINSTANCE() {
        return INSTANCE;
    }

    public long insert(MM_Voice voice) {
        return MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_VoiceDao().insert(voice);
    }
}
