/*
 * Builds one static, mutable list of eleven tutorial screens when the class loads. Pages 2, 8 and
 * 9 set showStandardsDialog and the rest leave it false. Because the field is a shared ArrayList,
 * a change made through it is seen by every reader.
 */
package app.measurement;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import pl.fenlalia.gjd.R;

public abstract class TutorialScreens {
  // Drawable resource ids of the tutorial pages, in display order
  public static final ArrayList<TutorialScreen> tutorialScreens = CollectionsKt.arrayListOf(new TutorialScreen[] { new TutorialScreen(R.drawable.measure_tutorial_1, false), new TutorialScreen(R.drawable.measure_tutorial_2, true), new TutorialScreen(R.drawable.measure_tutorial_3, false), new TutorialScreen(R.drawable.measure_tutorial_4, false), new TutorialScreen(R.drawable.measure_tutorial_5, false), new TutorialScreen(R.drawable.measure_tutorial_6, false), new TutorialScreen(R.drawable.measure_tutorial_7, false), new TutorialScreen(R.drawable.measure_tutorial_8, true), new TutorialScreen(R.drawable.measure_tutorial_9, true), new TutorialScreen(R.drawable.measure_tutorial_10, false), new TutorialScreen(R.drawable.measure_tutorial_11, false) });
}
