// Stand-in for LitePal's storage engine: one SQLite table per model class, its simple fields as columns, values always bound as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataHandler {

    /**
     * A fixed name and version 1 here, with no upgrade step; LitePal takes the database name,
     * version and mapped classes from litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> READY = new HashSet<>();
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();

    private DataHandler() {
    }

    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app != context && helper != null) { // a new app (the host starts one per test) has its own database
            helper.close();
            helper = null;
            READY.clear();
        }
        context = app;
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            // LitePal throws here when it was never initialized; this stub first tries the current
            // application through ActivityThread.
            if (context == null) {
                try {
                    context = (Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (Exception ignored) {
                }
                if (context == null) {
                    throw new IllegalStateException("Call LitePal.initialize(context) first");
                }
            }
            helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    // ---- mapping ----

    private static String table(Class<?> c) {
        return c.getSimpleName();
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static synchronized List<Field> columns(Class<?> c) {
        List<Field> fields = COLUMNS.get(c);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        // Fields of other model or collection types get no column here, while LitePal maps them as
        // associations.
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                Column column = f.getAnnotation(Column.class);
                // A field named id is skipped and never filled here; LitePal sets such a field to
                // the row id on save and on read.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(f.getType()) == null
                        || f.getName().equalsIgnoreCase("id") || f.getName().equals("baseObjId")) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        COLUMNS.put(c, fields);
        return fields;
    }

    private static synchronized void ensureTable(SQLiteDatabase db, Class<?> c) {
        if (READY.contains(c)) {
            return;
        }
        String table = table(c);
        List<Field> fields = columns(c);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            // nullable() is ignored, so nullable = false adds no NOT NULL constraint, unlike
            // LitePal.
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            Column column = f.getAnnotation(Column.class);
            if (column != null && !column.defaultValue().isEmpty()) {
                sql.append(" DEFAULT '").append(column.defaultValue().replace("'", "''")).append('\'');
            }
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        // Existing columns are never dropped or retyped here, only missing ones added; LitePal's
        // upgrade also removes the columns of deleted fields.
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
            }
            Column column = f.getAnnotation(Column.class);
            if (column != null && (column.unique() || column.index())) {
                db.execSQL("CREATE " + (column.unique() ? "UNIQUE " : "") + "INDEX IF NOT EXISTS "
                        + quote(table + "_" + f.getName() + "_index") + " ON " + quote(table) + " (" + quote(f.getName()) + ")");
            }
        }
        READY.add(c);
    }

    private static ContentValues values(Object model) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                String name = f.getName();
                if (v == null) {
                    cv.putNull(name);
                } else if (v instanceof Integer) {
                    cv.put(name, (Integer) v);
                } else if (v instanceof Long) {
                    cv.put(name, (Long) v);
                } else if (v instanceof Short) {
                    cv.put(name, (Short) v);
                } else if (v instanceof Byte) {
                    cv.put(name, (Byte) v);
                } else if (v instanceof Boolean) {
                    cv.put(name, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Float) {
                    cv.put(name, (Float) v);
                } else if (v instanceof Double) {
                    cv.put(name, (Double) v);
                } else if (v instanceof Date) {
                    cv.put(name, ((Date) v).getTime());
                } else if (v instanceof byte[]) {
                    cv.put(name, (byte[]) v);
                } else {
                    cv.put(name, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static <T> T read(Cursor cursor, Class<T> c) throws ReflectiveOperationException {
        // A no-argument constructor is required here; LitePal can also create a model through
        // another constructor, passing default values.
        Constructor<T> ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        T model = ctor.newInstance();
        for (Field f : columns(c)) {
            int i = cursor.getColumnIndex(f.getName());
            if (i < 0) {
                continue;
            }
            Class<?> t = f.getType();
            if (cursor.isNull(i)) {
                if (!t.isPrimitive()) {
                    f.set(model, null);
                }
            } else if (t == int.class || t == Integer.class) {
                f.set(model, cursor.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(model, cursor.getLong(i));
            } else if (t == short.class || t == Short.class) {
                f.set(model, cursor.getShort(i));
            } else if (t == byte.class || t == Byte.class) {
                f.set(model, (byte) cursor.getInt(i));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(model, cursor.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                f.set(model, cursor.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                f.set(model, cursor.getDouble(i));
            } else if (t == Date.class) {
                f.set(model, new Date(cursor.getLong(i)));
            } else if (t == byte[].class) {
                f.set(model, cursor.getBlob(i));
            } else if (t == char.class || t == Character.class) {
                String s = cursor.getString(i);
                if (!s.isEmpty()) {
                    f.set(model, s.charAt(0));
                }
            } else {
                f.set(model, cursor.getString(i));
            }
        }
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        }
        return model;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    // ---- operations ----

    static synchronized boolean save(LitePalSupport model) {
        try {
            SQLiteDatabase db = db();
            ensureTable(db, model.getClass());
            ContentValues cv = values(model);
            String table = table(model.getClass());
            if (model.baseObjId > 0
                    && db.update(quote(table), cv, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
                return true;
            }
            long id = db.insertOrThrow(quote(table), null, cv);
            model.baseObjId = id;
            return id > 0;
        } catch (SQLException e) {
            return false;
        }
    }

    static synchronized boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        if (where(conditions) == null) {
            return save(model);
        }
        try {
            SQLiteDatabase db = db();
            ensureTable(db, model.getClass());
            String table = quote(table(model.getClass()));
            long firstId = 0;
            try (Cursor cursor = db.query(table, new String[]{"id"}, where(conditions), args(conditions),
                    null, null, "id")) {
                if (cursor.moveToFirst()) {
                    firstId = cursor.getLong(0);
                }
            }
            if (firstId == 0) {
                model.baseObjId = 0;
                return save(model);
            }
            db.update(table, values(model), where(conditions), args(conditions));
            model.baseObjId = firstId;
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    static synchronized int delete(LitePalSupport model) {
        if (model.baseObjId <= 0) {
            return 0;
        }
        SQLiteDatabase db = db();
        ensureTable(db, model.getClass());
        int rows = db.delete(quote(table(model.getClass())), "id = ?", new String[]{String.valueOf(model.baseObjId)});
        model.baseObjId = 0;
        return rows;
    }

    public static synchronized <T> List<T> find(Class<T> c, String[] conditions, String limit) {
        SQLiteDatabase db = db();
        ensureTable(db, c);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(quote(table(c)), null, where(conditions), args(conditions),
                null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                list.add(read(cursor, c));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + c.getName(), e);
        }
        return list;
    }

    public static <T> List<T> findAll(Class<T> c, long... ids) {
        if (ids == null || ids.length == 0) {
            return find(c, null, null);
        }
        StringBuilder where = new StringBuilder("id IN (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = where.append(')').toString();
        return find(c, conditions, null);
    }

    public static <T> T findFirst(Class<T> c, String[] conditions) {
        List<T> list = find(c, conditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static synchronized int deleteAll(Class<?> c, String... conditions) {
        SQLiteDatabase db = db();
        ensureTable(db, c);
        return db.delete(quote(table(c)), where(conditions) == null ? "1" : where(conditions), args(conditions));
    }
}
