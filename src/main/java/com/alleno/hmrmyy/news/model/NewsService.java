/*
 * Static helpers that read and replace the locally stored LabelBean columns through the database
 * from DbHelper; database errors are printed, not thrown.
 */
package com.alleno.hmrmyy.news.model;

import com.alleno.hmrmyy.baselibrary.db.DbHelper;
import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.network.model.LabelBean;

import java.util.List;

/**
 * Description: 本地栏目服务
 */
public class NewsService {
    static DbManager db = DbHelper.getDatabase();

    /**
     * Returns null when the lookup throws, so callers must handle a null list.
     */
    public static List<LabelBean> getCategoryFromLocal() {
        List<LabelBean> labels = null;
        try {
            labels = db.findAll(LabelBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return labels;
    }

    public static void saveCategory(List<LabelBean> labels) {
        try {
            // Deleting every stored label first makes the table end up holding just the given list
            // instead of merging it with old rows.
            db.delete(LabelBean.class);
            db.save(labels);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
