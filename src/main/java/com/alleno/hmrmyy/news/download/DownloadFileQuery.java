/*
 * Looks up a stored download record by its download URL through the shared database manager, so
 * callers make one static call instead of building the query and handling its checked exception.
 */
package com.alleno.hmrmyy.news.download;

import com.alleno.hmrmyy.baselibrary.db.DbHelper;
import com.alleno.hmrmyy.news.model.DownloadFile;
import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;

/**
 * @Describe 根据条件查找数据库查询下载文件操作类
 */

public class DownloadFileQuery {
    /**
     * 根据下载地址查询数据库中的文件，查询不到或出错时返回null
     *
     * @param url 下载地址
     */
    public static DownloadFile findByUrl(String url) {
        DbManager db = DbHelper.getDatabase();
        DownloadFile downloadFile = null;
        try {
            // If several rows share the URL, only the first one the query yields is returned.
            downloadFile = db.selector(DownloadFile.class).where("url", "=", url).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return downloadFile;
    }
}
