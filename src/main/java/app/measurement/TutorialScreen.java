/*
 * Value type pairing a drawable resource id with a flag for showing a standards dialog; two
 * screens are equal only when both fields match.
 */
package app.measurement;

import androidx.annotation.DrawableRes;

public final class TutorialScreen {
  public final int resId;

  public final boolean showStandardsDialog;

  public TutorialScreen(@DrawableRes int resId, boolean showStandardsDialog) {
    this.resId = resId;
    this.showStandardsDialog = showStandardsDialog;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof TutorialScreen))
      return false;
    TutorialScreen screen = (TutorialScreen) other;
    return (this.resId != screen.resId) ? false : ((this.showStandardsDialog != screen.showStandardsDialog) ? false : true);
  }

  @Override
  public final int hashCode() {
    // The hash is resId * 31 plus 1 when the flag is set, so resId 5 gives 156 with true and 155
    // with false.
    int result = this.resId;
    boolean show = this.showStandardsDialog;
    int flag = show ? 1 : 0;
    if (show)
      flag = 1;
    return result * 31 + flag;
  }

  @Override
  public final String toString() {
    return "TutorialScreen(resId=" + this.resId + ", showStandardsDialog=" + this.showStandardsDialog + ')';
  }
}
