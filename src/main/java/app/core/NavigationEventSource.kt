/*
 * Pairs a NavController with a PublishSubject that relays results only to subscribers present when
 * each result is emitted.
 */
package app.core

import androidx.navigation.NavController
import io.reactivex.subjects.PublishSubject

class NavigationEventSource(val navController: NavController) {
  val subject: PublishSubject<Any> = PublishSubject.create()
}
