package app.kvstore;

import g.v.i_2;
import g.v.j_2;
import g.v.p_2;
import g.x.a.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KvLiteDao extends KvBaseDao {
    public final p_2 __db;
    public final i_2<KvEntity> __deletionAdapterOfKvEntity;

    public KvLiteDao(p_2 db) {
        this.__db = db;
        new j_2(db) {
            @Override
            public String b() {
                // The six placeholders map in order to keys, text1, int1, int2, created_at and
                // update_at. The d method below must bind the same positions.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void d(f_2 statement, Object obj) {
                KvEntity kvEntity = (KvEntity) obj;
                String str = kvEntity.key;
                // A null key or text takes the H call instead of y. That keeps placeholder
                // positions aligned.
                if (str == null) {
                    statement.H(1);
                } else {
                    statement.y(1, str);
                }
                String str2 = kvEntity.text;
                if (str2 == null) {
                    statement.H(2);
                } else {
                    statement.y(2, str2);
                }
                statement.i0(3, kvEntity.int1);
                statement.i0(4, kvEntity.int2);
                statement.i0(5, kvEntity.createdAt);
                statement.i0(6, kvEntity.updatedAt);
            }
        };
        this.__deletionAdapterOfKvEntity = new i_2(db) {
            @Override
            public String b() {
                // Matches rows on the keys column only. Other fields of the passed entity play no
                // part in the deletion.
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void d(f_2 statement, Object obj) {
                String str = ((KvEntity) obj).key;
                if (str == null) {
                    statement.H(1);
                } else {
                    statement.y(1, str);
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
            // The result is the value e returns for this one entity.
            int e = this.__deletionAdapterOfKvEntity.e(kvEntity) + 0;
            this.__db.setTransactionSuccessful();
            return e;
        } finally {
            // endTransaction runs even if e throws. In that case setTransactionSuccessful has been
            // skipped, so the transaction ends without being marked successful.
            this.__db.endTransaction();
        }
    }
}
