package app.core

import androidx.navigation.NavController
import io.reactivex.subjects.c
import pl.fenlalia.gjd.adapter.AdapterUtils

class NavigationEventSource(val navController: NavController) {
  /**
   * Shared stream; SavedStateResultObserver pushes dialog results into it with onNext
   */
  val subject: c<Any> = AdapterUtils.createSubject("create(...)")
}
