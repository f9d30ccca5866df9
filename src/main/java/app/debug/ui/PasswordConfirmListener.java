/*
 * Handles the confirm button of the password dialog. It reads the entered text, closes the dialog
 * and clears the field. On a match it records success in the dialog's storage and opens
 * DebugActivity; otherwise it shows an error toast.
 */
package app.debug.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.calrinex.debug.DebugActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lifecycle.queue.ViewUtilsKt;

public final class PasswordConfirmListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PasswordDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.editText;
        PasswordDialog dialog = this.dialog;
        // Read before the field is cleared below, or the check would see an empty string.
        String s = editText.getText().toString();
        dialogInterface.dismiss();
        editText.setText("");
        // The password is a fixed prefix followed by today's date.
        if (s.equals("DEBUG_KEY_PREFIX" + new SimpleDateFormat("yyMMdd", Locale.getDefault()).format(new Date()))) {
            // The date part is six digits (yyMMdd) in the device's default time zone, so the
            // expected value changes at local midnight. Success is saved under the dialog's
            // password key before the activity starts.
            dialog.storage.encode(dialog.passwordKey, true);
            Intent intent = new Intent(dialog.activity, DebugActivity.class);
            dialog.activity.startActivity(intent);
        } else {
            ViewUtilsKt.showToast("\u5bc6\u7801\u9519\u8bef");
        }
    }

    public PasswordConfirmListener(EditText editText, PasswordDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }
}
