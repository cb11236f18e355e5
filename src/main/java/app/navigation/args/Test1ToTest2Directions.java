/*
 * Navigation action from the test1 screen to test2 that carries two int arguments. The constructor
 * fixes actionId, and getArguments packs initValue and val1 into a new Bundle on every call.
 * equals and hashCode look only at the two ints and never at actionId, so two directions with the
 * same arguments are equal.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import pl.fenlalia.gjd.R;

public final class Test1ToTest2Directions implements NavDirections {
  public final int actionId;

  public final int initValue;

  public final int val1;

  public Test1ToTest2Directions(int initValue, int val1) {
    this.initValue = initValue;
    this.val1 = val1;
    // Navigation action id of the test1 -> test2 fragment transition
    this.actionId = R.id.action_test1_to_test2;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putInt("initValue", this.initValue);
    bundle.putInt("val1", this.val1);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    Test1ToTest2Directions that = (Test1ToTest2Directions) object;
    if (this.initValue != that.initValue) {
      return false;
    }
    if (this.val1 != that.val1) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.initValue;
    // Example: initValue 2 and val1 3 give 31*2+3 = 65; large values wrap around silently.
    result = 31 * result + this.val1;
    return result;
  }

  @Override
  public String toString() {
    return "ActionTest1FragmentToTest2Fragment(initValue=" + initValue + ", val1=" + val1 + ")";
  }
}
