package app.measurement;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * This static list is shared and mutable, so a change made through it is seen by every reader.
 */
public abstract class TutorialScreens {
  // Drawable resource ids of the tutorial pages, in display order
  public static final ArrayList<TutorialScreen> tutorialScreens = CollectionsKt.arrayListOf(new TutorialScreen[] { new TutorialScreen(2131230989, false), new TutorialScreen(2131230992, true), new TutorialScreen(2131230993, false), new TutorialScreen(2131230994, false), new TutorialScreen(2131230995, false), new TutorialScreen(2131230996, false), new TutorialScreen(2131230997, false), new TutorialScreen(2131230998, true), new TutorialScreen(2131230999, true), new TutorialScreen(2131230990, false), new TutorialScreen(2131230991, false) });
}
