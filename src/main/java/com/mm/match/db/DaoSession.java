/*
 * Builds one DAO per entity for a session and registers each one under its entity class, so that
 * the session's generic calls can find the right DAO. Each DAO gets its own clone of the master's
 * config with an identity scope of the requested type, so sessions do not share cached entities.
 */
package com.mm.match.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity type for a session.
 */
public class DaoSession extends AbstractDaoSession {

    private final MM_QuestionDao mM_QuestionDao;
    private final MM_UserDao mM_UserDao;
    private final MM_VoiceDao mM_VoiceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set below on this session's copy. If a DAO class was
        // never registered in DaoMaster, get returns null and clone throws NullPointerException.
        DaoConfig mM_QuestionDaoConfig = daoConfigMap.get(MM_QuestionDao.class).clone();
        mM_QuestionDaoConfig.initIdentityScope(type);
        DaoConfig mM_UserDaoConfig = daoConfigMap.get(MM_UserDao.class).clone();
        mM_UserDaoConfig.initIdentityScope(type);
        DaoConfig mM_VoiceDaoConfig = daoConfigMap.get(MM_VoiceDao.class).clone();
        mM_VoiceDaoConfig.initIdentityScope(type);

        mM_QuestionDao = new MM_QuestionDao(mM_QuestionDaoConfig, this);
        mM_UserDao = new MM_UserDao(mM_UserDaoConfig, this);
        mM_VoiceDao = new MM_VoiceDao(mM_VoiceDaoConfig, this);

        // Maps the entity class to its DAO for the session's generic insert, load and delete
        // calls.
        registerDao(MM_Question.class, mM_QuestionDao);
        registerDao(MM_User.class, mM_UserDao);
        registerDao(MM_Voice.class, mM_VoiceDao);
    }

    public MM_QuestionDao getMM_QuestionDao() {
        return mM_QuestionDao;
    }

    public MM_UserDao getMM_UserDao() {
        return mM_UserDao;
    }

    public MM_VoiceDao getMM_VoiceDao() {
        return mM_VoiceDao;
    }
}
