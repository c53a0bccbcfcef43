/*
 * Static helpers over the FamilyBean table of the shared database: read all rows, replace them
 * all, or remove the members that share an id card by reading, filtering in memory and writing
 * back. Database errors are printed and not thrown, so callers see null on a failed read and
 * nothing on a failed write.
 */
package com.alleno.hmrmyy.baselibrary.db;

import android.text.TextUtils;

import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.network.model.FamilyBean;

import java.util.Iterator;
import java.util.List;

/**
 * The local copy of the family list, as last read from the server.
 */
public class FamilyDao {

    /**
     * The stored family members, or null when they cannot be read.
     */
    public static List<FamilyBean> getFamilies() {
        try {
            return DbHelper.getDatabase().findAll(FamilyBean.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the stored list.
     */
    public static void saveFamilies(List<FamilyBean> families) {
        try {
            // All rows are deleted first and then the given list is written; a save error is only
            // printed, leaving the table as the delete left it.
            DbHelper.getDatabase().delete(FamilyBean.class);
            DbHelper.getDatabase().save(families);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the stored members with the same id card.
     */
    public static void deleteFamily(FamilyBean family) {
        List<FamilyBean> families = getFamilies();
        // A failed read leaves the table untouched.
        if (families == null) {
            return;
        }
        Iterator<FamilyBean> it = families.iterator();
        while (it.hasNext()) {
            // TextUtils.equals counts two nulls as equal, so deleting a member with no id card
            // removes every stored member without one.
            if (TextUtils.equals(it.next().getId_card(), family.getId_card())) {
                it.remove();
            }
        }
        saveFamilies(families);
    }
}
