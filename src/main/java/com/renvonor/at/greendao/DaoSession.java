/*
 * Holds one ClassesInfoDao per session. The DAO is built from a copy of the master's
 * configuration, so the identity scope chosen here does not affect other sessions. The DAO is also
 * registered under ClassesInfo, so the session's generic entity calls reach it.
 */
package com.renvonor.at.greendao;

import com.renvonor.at.model.ClassesInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig classesInfoDaoConfig;

    private final ClassesInfoDao classesInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The master registers ClassesInfoDao in its constructor, so this lookup finds a
        // configuration to clone.
        classesInfoDaoConfig = daoConfigMap.get(ClassesInfoDao.class).clone();
        classesInfoDaoConfig.initIdentityScope(type);

        classesInfoDao = new ClassesInfoDao(classesInfoDaoConfig, this);

        registerDao(ClassesInfo.class, classesInfoDao);
    }

    public ClassesInfoDao getClassesInfoDao() {
        return classesInfoDao;
    }
}
