/*
 * Moves the onboarding dots on a tap by posting a state to the fragment's view model: the centre
 * state for action 0 and the left state for any other action.
 */
package app.onboarding3

import android.view.View
import app.ui.dots.DotsSlideCenterState
import app.ui.dots.DotsSlideLeftState
import pl.fenlalia.gjd.onboarding.fragments.OnBoardingSlideFragment

class OnBoardingSlideClickListener(val fragment: OnBoardingSlideFragment, val action: Int) : View.OnClickListener {

  override fun onClick(v: View?) {
    when(action){
      0 ->{
        fragment.let {
          // postValue hands the state to the main thread later, so observers see it after this
          // method returns.
          it.viewModel.state.postValue(DotsSlideCenterState.INSTANCE)
        }
      }
      else ->{
        fragment.let {
          it.viewModel.state.postValue(DotsSlideLeftState.INSTANCE)
        }
      }
    }
  }

}
