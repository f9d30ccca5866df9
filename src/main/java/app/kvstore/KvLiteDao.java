package app.kvstore;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KvLiteDao extends KvBaseDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<KvEntity> __deletionAdapterOfKvEntity;

    public KvLiteDao(RoomDatabase db) {
        this.__db = db;
        new EntityInsertionAdapter<KvEntity>(db) {
            @Override
            public String createQuery() {
                // The six placeholders map in order to keys, text1, int1, int2, created_at and
                // update_at. The bind method below must bind the same positions.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity obj) {
                KvEntity kvEntity = (KvEntity) obj;
                String str = kvEntity.getKey();
                // A null key or text takes bindNull instead of bindString. That keeps placeholder
                // positions aligned.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = kvEntity.getText();
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                statement.bindLong(3, kvEntity.getInt1());
                statement.bindLong(4, kvEntity.getInt2());
                statement.bindLong(5, kvEntity.getCreatedAt());
                statement.bindLong(6, kvEntity.getUpdatedAt());
            }
        };
        this.__deletionAdapterOfKvEntity = new EntityDeletionOrUpdateAdapter<KvEntity>(db) {
            @Override
            public String createQuery() {
                // Matches rows on the keys column only. Other fields of the passed entity play no
                // part in the deletion.
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity obj) {
                String str = ((KvEntity) obj).getKey();
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public int deleteEntity(KvEntity kvEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The result is the value handle returns for this one entity.
            int e = this.__deletionAdapterOfKvEntity.handle(kvEntity) + 0;
            this.__db.setTransactionSuccessful();
            return e;
        } finally {
            // endTransaction runs even if handle throws. In that case setTransactionSuccessful has been
            // skipped, so the transaction ends without being marked successful.
            this.__db.endTransaction();
        }
    }
}
