package app.picture.compress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Routes an RxPermissions result to one of three callbacks: a grant goes to onGranted with the
 * Permission, a result that needs a rationale goes to onRationale, and any other denial goes to
 * onDenied.
 */
public final class PermissionResultCallback implements io.reactivex.rxjava3.functions.Consumer<com.tbruyelle.rxpermissions3.Permission> {

    public final Function1 onGranted;
    public final Function0 onDenied;
    public final Function0 onRationale;

    /**
     * The second argument becomes onRationale and the third onDenied, unlike the field order.
     */
    public PermissionResultCallback(Function1 function1, Function0 function0, Function0 function02) {
        this.onGranted = function1;
        this.onRationale = function0;
        this.onDenied = function02;
    }

    @Override
    public final void accept(com.tbruyelle.rxpermissions3.Permission permission) {
        Function1 onGranted = this.onGranted;
        Function0 onRationale = this.onRationale;
        Function0 onDenied = this.onDenied;
        // onGranted has no null check and must be set; the other two are skipped when null.
        if (permission.granted) {
            onGranted.invoke(permission);
        } else if (permission.shouldShowRequestPermissionRationale) {
            if (onRationale != null) {
                onRationale.invoke();
            }
        } else if (onDenied != null) {
            onDenied.invoke();
        }
    }
}
