/*
 * Observer of a zero-based question index that updates the interest-test header. The count layout
 * is VISIBLE only when the index is at least 1, and INVISIBLE otherwise. The index plus one is
 * spelled out with the digit and unit tables. That text fills the single placeholder of a title
 * format string read from the application's resources.
 */
package app.explore.result;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.core.ModularBase;
import app.base.BaseBindingFragment;
import app.res.ids.StringIds;
import app.databinding.TestListBindingBase;
import e.l.f.o.f.binding.InterestTestViewModel;

import java.util.Arrays;
import java.util.Objects;

/** @noinspection rawtypes */
public final class ChineseNumberTitleBinder implements Observer {

  public final InterestingTestFragment fragment;

  @Override
  public final void onChanged(Object o) {
    BaseBindingFragment fragment = this.fragment;
    Integer index = (Integer) o;
    ((TestListBindingBase) fragment.getBinding()).countLayout.setVisibility((index == null ? false : index.intValue() + 1 > 1) ? View.VISIBLE : View.INVISIBLE);
    TextView textView = ((TestListBindingBase) fragment.getBinding()).titleText;
    String format;
    Application app = ModularBase.app;
    Resources resources = app.getResources();
    format = resources.getString(StringIds.explore_interest_test_title);
    Object[] objs = new Object[1];
    InterestTestViewModel viewModel = (InterestTestViewModel) fragment.getViewModel();
    long number = index.intValue() + 1;
    Objects.requireNonNull(viewModel);
    // Spell the 1-based question number out in Chinese numerals
    String[] digits = {"\u96f6", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b",
        "\u4e5d"};
    // units[i] is the place word for the i-th decimal position, counting from the ones digit.
    // Position 0 is empty, and the table covers positions 0 to 8.
    String[] units = {"", "\u5341", "\u767e", "\u5343", "\u4e07", "\u5341", "\u767e", "\u5343", "\u4ebf"};
    String text;
    if (number == 0L) {
      text = digits[0];
    }
    else {
      text = "";
      int unitIndex = 0;
      long base;
      // Digits are read from the lowest position upward and each piece is prepended. For 105,
      // digit 5 gives digits[5]. The 0 prepends one zero. The 1 prepends digits[1]+units[2],
      // giving digits[1] units[2] zero digits[5].
      for (; number > 0L; number /= base) {
        base = 10;
        long digit = number % base;
        if (digit != 0L) {
          text = digits[(int) digit] + units[unitIndex] + text;
        }
        else if (text.length() > 0 && text.charAt(0) != '\u96f6') {
          text = "\u96f6" + text;
        }
        unitIndex++;
      }
      // "一十X" is written as "十X"
      if (text.length() > 0 && text.length() >= 2 && text.startsWith("\u4e00\u5341")) {
        text = text.substring(1);
      }
    }
    objs[0] = text;
    format = String.format(format, Arrays.copyOf(objs, 1));
    textView.setText(format);
  }

  public ChineseNumberTitleBinder(InterestingTestFragment fragment) {
    this.fragment = fragment;
  }
}
