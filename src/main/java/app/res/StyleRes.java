/*
 * Names two style int constants, inlined at compile time wherever read.
 */
package app.res;

public final class StyleRes {

    public static final int LoadingDialog = 2131951903;

    public static final int TranslateDialogStyleActivity = 2131952196;
}
