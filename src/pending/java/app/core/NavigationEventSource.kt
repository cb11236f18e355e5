package app.core

import androidx.navigation.NavController
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.adapter.AdapterUtils

class NavigationEventSource(val navController: NavController) {
  /**
   * Shared stream; SavedStateResultObserver pushes dialog results into it with onNext
   */
  val subject: PublishSubject<Any> = AdapterUtils.createSubject("create(...)")
}
