/*
 * Stand-in for Realm's io.realm.RealmConfiguration: names the realm file in the app's files folder.
 * The stand-in keeps rows in memory for the life of the process, so no stored schema ever needs a
 * migration: schemaVersion and deleteRealmIfMigrationNeeded are taken and have nothing to act on.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    final File file;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.context.getFilesDir(), builder.name);
    }

    public static class Builder {
        private final Context context;
        private String name = "default.realm";

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes any name unchecked, where Realm's builder throws on a null or empty one.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
