package app.kvstore

class KvMigration1To2 : g.v.x.a(1, 2) {

    override fun a(
        database: g.x.a.b
    ) {
        // NOT NULL needs the default so existing rows receive int2 = 0.
        database.w("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }

}
