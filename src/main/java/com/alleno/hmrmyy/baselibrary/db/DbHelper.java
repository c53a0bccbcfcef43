/*
 * Holds one DbManager for the file hmrmyy.db, created when the class loads and shared by every
 * caller.
 */
package com.alleno.hmrmyy.baselibrary.db;

import com.soltebex.txutils.db.DbManager;

/**
 * The app's one local database.
 */
public class DbHelper {

    private static final DbManager database = new DbManager("hmrmyy.db");

    public static DbManager getDatabase() {
        return database;
    }
}
