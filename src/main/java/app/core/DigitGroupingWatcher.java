/*
 * Reformats an EditText's content into space-separated digit groups each time the text changes.
 * Only afterTextChanged is implemented here, so subclasses must supply the other two TextWatcher
 * callbacks.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public abstract class DigitGroupingWatcher implements TextWatcher {
   public final EditText editText;
   public final int groupSize;

   public DigitGroupingWatcher(EditText editText, int groupSize) {
      this.editText = editText;
      this.groupSize = groupSize;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      TextView view = this.editText;

      try {
         // detach while rewriting the text so this watcher is not triggered again
         view.removeTextChangedListener(this);
         String text = editable.toString();
         editable.clear();
         StringBuilder builder = new StringBuilder();
         int digitCount = 0;

         // Non-digits, including spaces inserted earlier, are dropped, and a space goes before
         // every groupSize-th digit, so reformatting gives the same result each time. With
         // groupSize 4, "12345 678 9" becomes "1234 5678 9".
         for(int index = 0; index < text.length(); ++index) {
            if (Character.isDigit(text.charAt(index))) {
               if (digitCount % this.groupSize == 0 && digitCount > 0) {
                  builder.append(" ");
               }

               builder.append(text.charAt(index));
               ++digitCount;
            }
         }

         editable.append(builder.toString());
         view.addTextChangedListener(this);
      } catch (Exception e) {
      }

   }
}
