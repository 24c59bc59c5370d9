package com.valsazo.robot.functions.database.greenDao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.valsazo.robot.bean.AssistantHistoryBean;
import com.valsazo.robot.bean.EssayBean;
import com.valsazo.robot.bean.HomeHistoryBean;

/**
 * Written as greenDAO 3.3.0 generates its DaoSession, for the app's own entities.
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig assistantHistoryBeanDaoConfig;
    private final DaoConfig essayBeanDaoConfig;
    private final DaoConfig homeHistoryBeanDaoConfig;

    private final AssistantHistoryBeanDao assistantHistoryBeanDao;
    private final EssayBeanDao essayBeanDao;
    private final HomeHistoryBeanDao homeHistoryBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session clones the shared config so its identity scope is its own. Without the
        // clone, sessions would share cached entities.
        assistantHistoryBeanDaoConfig = daoConfigMap.get(AssistantHistoryBeanDao.class).clone();
        assistantHistoryBeanDaoConfig.initIdentityScope(type);

        essayBeanDaoConfig = daoConfigMap.get(EssayBeanDao.class).clone();
        essayBeanDaoConfig.initIdentityScope(type);

        homeHistoryBeanDaoConfig = daoConfigMap.get(HomeHistoryBeanDao.class).clone();
        homeHistoryBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built after their configs, since each needs the config whose scope was just
        // set.
        assistantHistoryBeanDao = new AssistantHistoryBeanDao(assistantHistoryBeanDaoConfig, this);
        essayBeanDao = new EssayBeanDao(essayBeanDaoConfig, this);
        homeHistoryBeanDao = new HomeHistoryBeanDao(homeHistoryBeanDaoConfig, this);

        // Registering by entity class lets the session's own insert, load and delete find the
        // right DAO.
        registerDao(AssistantHistoryBean.class, assistantHistoryBeanDao);
        registerDao(EssayBean.class, essayBeanDao);
        registerDao(HomeHistoryBean.class, homeHistoryBeanDao);
    }

    public AssistantHistoryBeanDao getAssistantHistoryBeanDao() {
        return assistantHistoryBeanDao;
    }

    public EssayBeanDao getEssayBeanDao() {
        return essayBeanDao;
    }

    public HomeHistoryBeanDao getHomeHistoryBeanDao() {
        return homeHistoryBeanDao;
    }

}
