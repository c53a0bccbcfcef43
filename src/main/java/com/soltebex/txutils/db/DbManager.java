/*
 * A small reflection-based object store over one SQLite database file. A class marked @Table maps
 * to a table, and its @Column fields, inherited ones included, map to columns. Every operation
 * goes through open. open reopens the database whenever the Application given by the manager
 * DbManager changes, and it creates a class's table the first time that class is used on the
 * current connection. save inserts rows, query rebuilds objects through a no-argument constructor,
 * and Selector builds a single parameterized condition for findFirst. Failures from SQLite and
 * from reflection are wrapped in DbException.
 */
package com.soltebex.txutils.db;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;
import com.soltebex.txutils.db.ex.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stores {@link Table} classes in one SQLite database of the application set up in
 * {@link com.soltebex.txutils.db.manager.DbManager}; their {@link Column} fields are the columns.
 * Tables are created on first use. Values always go to SQLite as parameters.
 */
public class DbManager {

    /**
     * Selector.where accepts only these operators, and it compares against them after
     * upper-casing, so "like" is accepted as LIKE.
     */
    private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", "<=", ">", ">=", "LIKE");

    private final String name;
    /**
     * The classes whose CREATE TABLE has run on the current connection. The set is cleared
     * whenever open makes a new connection, so every table is checked again on it.
     */
    private final Set<Class<?>> tables = new HashSet<>();
    private SQLiteDatabase database;
    /**
     * The Application the current connection was opened from; a different one forces a reopen.
     */
    private Application owner;

    public DbManager(String name) {
        this.name = name;
    }

    /**
     * All rows; null while the table has never been made (nothing stored yet), as in xUtils.
     */
    public <T> List<T> findAll(Class<T> type) throws DbException {
        // Asks sqlite_master whether the table exists without creating it. open(null) opens the
        // database but makes no table.
        if (DatabaseUtils.queryNumEntries(open(null), "sqlite_master", "type = 'table' AND name = ?", new String[]{tableOf(type)}) == 0) {
            return null;
        }
        return query(type, null, null, null);
    }

    /**
     * Deletes every row but keeps the table. open(type) creates the table first if needed, so
     * deleting for a class that was never used still succeeds.
     */
    public void delete(Class<?> type) throws DbException {
        try {
            open(type).delete(tableOf(type), null, null);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    /**
     * Inserts one entity, or each element of a list in one transaction. An auto-generated id is
     * written back into the entity.
     */
    public void save(Object entity) throws DbException {
        // A collection is written in one transaction. If any insert throws, endTransaction runs
        // without setTransactionSuccessful and every row of the batch is rolled back. The
        // transaction starts on the first element, and an empty collection touches nothing.
        if (entity instanceof Iterable) {
            SQLiteDatabase db = null;
            try {
                for (Object item : (Iterable<?>) entity) {
                    if (db == null) {
                        db = open(item.getClass());
                        db.beginTransaction();
                    }
                    insert(item);
                }
                // db is still null when the collection was empty, so there is no transaction to
                // mark.
                if (db != null) {
                    db.setTransactionSuccessful();
                }
            } finally {
                if (db != null) {
                    db.endTransaction();
                }
            }
        } else {
            insert(entity);
        }
    }

    /**
     * Opening here creates the table up front, so findFirst on a new class reads an empty table
     * instead of failing.
     */
    public <T> Selector<T> selector(Class<T> type) throws DbException {
        open(type);
        return new Selector<>(type);
    }

    public class Selector<T> {
        private final Class<T> type;
        private String where;
        private String[] args;
        /**
         * where declares no checked exception, so a bad condition is kept here and thrown later by
         * findFirst.
         */
        private DbException error;

        private Selector(Class<T> type) {
            this.type = type;
        }

        public Selector<T> where(String column, String op, Object value) {
            if (!OPERATORS.contains(op.toUpperCase()) || !hasColumn(type, column)) {
                error = new DbException("bad condition: " + column + " " + op);
            } else if (value == null) {
                where = "\"" + column + (op.equals("!=") || op.equals("<>") ? "\" IS NOT NULL" : "\" IS NULL");
            } else {
                where = "\"" + column + "\" " + op + " ?";
                // Booleans become "1" or "0" to match how insert stores them. For example,
                // where("done", "=", true) gives "done" = ? with the argument 1.
                args = new String[]{value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value)};
            }
            return this;
        }

        /**
         * Returns null when nothing matches. Without any where call, it returns the first row in
         * whatever order SQLite yields.
         */
        public T findFirst() throws DbException {
            if (error != null) {
                throw error;
            }
            // The limit of "1" lets SQLite stop after the first match.
            List<T> found = query(type, where, args, "1");
            return found.isEmpty() ? null : found.get(0);
        }
    }

    /** The database, with the type's table made (no table for a null type). */
    private synchronized SQLiteDatabase open(Class<?> type) throws DbException {
        // The method is synchronized, so concurrent callers share one connection and the
        // bookkeeping in tables is not updated by two threads at once.
        try {
            Application app = com.soltebex.txutils.db.manager.DbManager.getApplication();
            // Reopens when there is no connection, when it has been closed, or when the
            // Application differs from the one it was opened from. The table cache is reset
            // because the new connection has not been checked.
            if (database == null || !database.isOpen() || app != owner) {
                database = app.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
                owner = app;
                tables.clear();
            }
            if (type != null && !tables.contains(type)) {
                // IF NOT EXISTS leaves tables made in an earlier run untouched; the set only
                // avoids repeating the statement.
                database.execSQL(createSql(type));
                tables.add(type);
            }
            return database;
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private void insert(Object entity) throws DbException {
        Class<?> type = entity.getClass();
        SQLiteDatabase db = open(type);
        try {
            ContentValues values = new ContentValues();
            Field autoId = null;
            for (Field field : columnsOf(type)) {
                Column column = field.getAnnotation(Column.class);
                if (column.isId() && column.autoGen()) {
                    autoId = field;
                    continue;
                }
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(column.name());
                } else if (value instanceof Boolean) {
                    values.put(column.name(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column.name(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column.name(), ((Number) value).longValue());
                } else {
                    values.put(column.name(), value.toString());
                }
            }
            // insertOrThrow raises an exception on a constraint failure instead of returning -1,
            // so a failed insert ends as a DbException.
            long rowId = db.insertOrThrow(tableOf(type), null, values);
            if (autoId != null) {
                boolean isLong = autoId.getType() == long.class || autoId.getType() == Long.class;
                // The new rowid is written back into the id field, narrowed to int unless the
                // field is long or Long. For example, rowid 42 sets 42 into an Integer id.
                autoId.set(entity, isLong ? (Object) rowId : (Object) (int) rowId);
            }
        } catch (RuntimeException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private <T> List<T> query(Class<T> type, String where, String[] args, String limit) throws DbException {
        Cursor cursor = null;
        try {
            // Selecting all columns and matching them by name means that table columns with no
            // matching field are ignored.
            cursor = open(type).query(tableOf(type), null, where, args, null, null, null, limit);
            List<T> result = new ArrayList<>();
            // Entities need a no-argument constructor, which may be private; one object is created
            // per row.
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field field : columnsOf(type)) {
                    int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                    // Missing or NULL columns are skipped, so the field keeps whatever value the
                    // constructor gave it.
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, read(cursor, index, field.getType()));
                    }
                }
                result.add(entity);
            }
            return result;
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            // The cursor is closed on every path, including when a row fails to map.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Picks the Cursor getter from the field's type; any type not listed, String included, is read
     * as text.
     */
    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == boolean.class || type == Boolean.class) {
            // Any non-zero stored value reads as true, mirroring the 1 or 0 that insert writes.
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getString(index);
    }

    private static String createSql(Class<?> type) throws DbException {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableOf(type)).append("\" (");
        List<Field> columns = columnsOf(type);
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i).getAnnotation(Column.class);
            Class<?> t = columns.get(i).getType();
            // Sets the column type from the field type. float and double, boxed or not, give REAL;
            // other primitives, boxed numbers and Boolean give INTEGER; everything else, such as
            // String, gives TEXT.
            String sqlType = t == float.class || t == double.class || t == Float.class || t == Double.class ? "REAL"
                    : t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class ? "INTEGER" : "TEXT";
            sql.append(i == 0 ? "" : ", ").append('"').append(column.name()).append("\" ").append(sqlType);
            if (column.isId()) {
                sql.append(column.autoGen() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        return sql.append(")").toString();
    }

    private static String tableOf(Class<?> type) throws DbException {
        Table table = type.getAnnotation(Table.class);
        if (table == null) {
            throw new DbException(type.getName() + " is not a @Table");
        }
        return table.name();
    }

    private static List<Field> columnsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Walks up the class chain to Object, so @Column fields of superclasses are columns too.
        // Each class's own fields are listed before its parent's.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    // setAccessible lets insert and query read and write private fields.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Matches the annotation's column name exactly, including case; the Java field name is not
     * used.
     */
    private static boolean hasColumn(Class<?> type, String name) {
        for (Field field : columnsOf(type)) {
            if (field.getAnnotation(Column.class).name().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
