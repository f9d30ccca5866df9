package app.picture.compress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements i.a.a.e.c {

    public final Function1 onGranted;
    public final Function0 onDenied;
    public final Function0 onRationale;

    /**
     * The second argument becomes onRationale and the third onDenied, which differs from the field
     * order.
     */
    public PermissionResultCallback(Function1 function1, Function0 function0, Function0 function02) {
        this.onGranted = function1;
        this.onRationale = function0;
        this.onDenied = function02;
    }

    @Override
    public final void a(Object obj) {
        Function1 onGranted = this.onGranted;
        Function0 onRationale = this.onRationale;
        Function0 onDenied = this.onDenied;
        e.x.a.e_2 permission = (e.x.a.e_2) obj;
        // onGranted has no null check and receives the whole object. The other two callbacks may
        // be null, and then nothing runs.
        if (permission.b) {
            onGranted.invoke(permission);
        } else if (permission.c) {
            if (onRationale != null) {
                onRationale.invoke();
            }
        } else if (onDenied != null) {
            onDenied.invoke();
        }
    }
}
