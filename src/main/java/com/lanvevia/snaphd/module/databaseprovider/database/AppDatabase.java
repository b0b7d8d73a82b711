package com.lanvevia.snaphd.module.databaseprovider.database;

/**
 * The app's database. AdBlocker locks on this class while it hands out its instance.
 */
public abstract class AppDatabase {
}
