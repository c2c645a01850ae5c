// Part of the Realm 3.x stand-in (io.realm:realm-android-library; Realm 10 needs Android's native libraries): one Realm file, shared by the open Realm instances on its path. Its content (schema version, classes, rows as Gson JSON) is written to the configured path on every commit and read again when a Realm is opened after all were closed.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

final class RealmFile {
    static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    private static final Map<String, RealmFile> OPEN = new HashMap<>();
    private static final Map<String, ReentrantLock> WRITE_LOCKS = new HashMap<>();

    /** A class of the file: its schema and its rows. */
    static final class Table {
        String primaryKey;
        Map<String, String> fields = new LinkedHashMap<>();
        JsonArray rows = new JsonArray();
        /** The rows as model objects, once a model class has read them. */
        transient List<RealmModel> objects;
    }

    /** What the file holds on disk. */
    private static final class Content {
        long schemaVersion;
        /** The version the file was created with; its classes appear as they are first used. */
        long createdVersion;
        Map<String, Table> tables = new LinkedHashMap<>();
    }

    final ReentrantLock writeLock;
    private final File file;
    private Content content;
    private int openCount;

    private RealmFile(File file, ReentrantLock writeLock) {
        this.file = file;
        this.writeLock = writeLock;
    }

    static RealmFile open(RealmConfiguration configuration) {
        String path = configuration.getPath();
        synchronized (OPEN) {
            RealmFile realmFile = OPEN.get(path);
            if (realmFile == null) {
                ReentrantLock lock = WRITE_LOCKS.get(path);
                if (lock == null) {
                    lock = new ReentrantLock();
                    WRITE_LOCKS.put(path, lock);
                }
                realmFile = new RealmFile(new File(path), lock);
                realmFile.load(configuration);
                OPEN.put(path, realmFile);
            }
            realmFile.openCount++;
            return realmFile;
        }
    }

    void release() {
        synchronized (OPEN) {
            if (--openCount == 0) {
                OPEN.remove(file.getAbsolutePath());
            }
        }
    }

    private void load(RealmConfiguration configuration) {
        long wanted = configuration.getSchemaVersion();
        if (!file.exists()) {
            content = new Content();
            content.schemaVersion = wanted;
            content.createdVersion = wanted;
            save();
            return;
        }
        content = read();
        long stored = content.schemaVersion;
        if (stored > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted
                    + " is less than last set version " + stored + " of " + file);
        }
        if (stored < wanted) {
            RealmMigration migration = configuration.getMigration();
            if (migration == null) {
                throw new IllegalStateException("Migration is required: " + file + " has schema version "
                        + stored + ", the configuration " + wanted + ", and no RealmMigration is set");
            }
            writeLock.lock();
            try {
                migration.migrate(new DynamicRealm(this), stored, wanted);
                content.schemaVersion = wanted;
                save();
            } finally {
                writeLock.unlock();
            }
        }
    }

    private Content read() {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, Content.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    synchronized void save() {
        for (Table table : content.tables.values()) {
            if (table.objects != null) {
                table.rows = GSON.toJsonTree(table.objects).getAsJsonArray();
            }
        }
        File parent = file.getAbsoluteFile().getParentFile();
        File temp = new File(parent, file.getName() + ".tmp");
        try {
            parent.mkdirs();
            try (Writer writer = Files.newBufferedWriter(temp.toPath(), StandardCharsets.UTF_8)) {
                GSON.toJson(content, writer);
            }
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    /** Drops the changes since the last commit. */
    synchronized void rollback() {
        content = read();
    }

    synchronized Table createTable(String className) {
        if (content.tables.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        Table table = new Table();
        content.tables.put(className, table);
        return table;
    }

    /**
     * The stored objects of a model class, in insertion order. A file still at the version it was
     * created with gets the class on first use; a file raised to its version by a migration has
     * only the classes the migration created.
     */
    synchronized List<RealmModel> objects(Class<? extends RealmModel> clazz) {
        String className = clazz.getSimpleName();
        Table table = content.tables.get(className);
        if (table == null) {
            if (content.schemaVersion != content.createdVersion) {
                throw new IllegalStateException("Class '" + className + "' is not in the schema of " + file
                        + ", which a migration raised to version " + content.schemaVersion + " without creating it");
            }
            table = createTable(className);
            Field key = primaryKey(clazz);
            table.primaryKey = key == null ? null : key.getName();
        }
        if (table.objects == null) {
            table.objects = new ArrayList<>();
            for (JsonElement row : table.rows) {
                table.objects.add(GSON.fromJson(row, clazz));
            }
        }
        return table.objects;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
