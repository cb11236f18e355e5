/*
 * Loads a child's daily screen-time limits, lets the parent turn them on or off and edit them in a
 * nested picker, then saves them. onViewCreated fetches the limits, keeps a snapshot, embeds the
 * picker and wires the switch. onSave compares the edit with that snapshot, calls setScreenTime
 * only when they differ, and reports the outcome through onSavedSubject.
 */
package pl.fenlalia.gjd.parentalControl.view

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.uber.autodispose.AutoDispose
import app.notifications3.NetworkErrorHandler
import io.reactivex.subjects.MaybeSubject
import app.dialogs.AppLogger
import org.koin.java.KoinJavaComponent
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AccessLimit
import pl.fenlalia.gjd.databinding.FragmentParentalControlDailyTimeLimitBinding
import app.parentalcontrol3.ParentalControlHolder
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class ParentalControlDailyTimeLimitFragment : ParentalControlFragment() {

	private val mParentalControlRepository: Lazy<ParentalControlHolder> = KoinJavaComponent.inject(ParentalControlHolder::class.java)
	private val mDefaultErrorHandler: Lazy<NetworkErrorHandler> = KoinJavaComponent.inject(NetworkErrorHandler::class.java)
	/**
	 * onSave replaces this subject on each call, so a listener must read the property after
	 * calling onSave; a reference taken earlier keeps the old subject.
	 */
	var onSavedSubject: MaybeSubject<Boolean> = MaybeSubject.create()
		private set
	private lateinit var mParentalControlLimitTimePickerFragment: ParentalControlLimitTimePickerFragment
	private var mInitialState: List<AccessLimit>? = null
	private lateinit var mViewBinding: FragmentParentalControlDailyTimeLimitBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		mViewBinding = FragmentParentalControlDailyTimeLimitBinding.inflate(layoutInflater)
		return mViewBinding.root
	}

	fun onSave() {
		onSavedSubject = MaybeSubject.create()
		// A switched-off limit is saved as an empty list, the same form in which a load with no
		// limits arrives.
		var limits: List<AccessLimit> = arrayListOf()
		if (mViewBinding.enableSwitch.isChecked) {
			limits = mParentalControlLimitTimePickerFragment.accessLimits
		}
		// Valid only after the load succeeded: before that mInitialState is null and this throws.
		// List equality compares element by element, so with nothing loaded and the switch left
		// off, empty equals empty and success is reported without a request.
		if (mInitialState!! == limits) {
			onSavedSubject.onSuccess(true)
		} else {
			mParentalControlRepository.value.parentalControlApi.setScreenTime(mSelectedLocalizable!!.id, limits).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))).subscribe(
				{ onSavedSubject.onSuccess(true) },
				{ t: Throwable ->
					AppLogger.logError(this, "Set access limit error", t)
					onSavedSubject.onError(t)
				}
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mViewBinding.limitText.text = getString(R.string.parental_control_limit, mSelectedLocalizable!!.name)
		mParentalControlRepository.value.parentalControlApi.getScreenTime(mSelectedLocalizable!!.id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))).subscribe(
			{ accessLimits: ArrayList<AccessLimit> ->
				mInitialState = accessLimits
				// The picker is created only once the limits arrive, seeded with them and with the
				// default hour values.
				mParentalControlLimitTimePickerFragment = ParentalControlLimitTimePickerFragment.getInstance(mSelectedLocalizable!!.id, accessLimits, DEFAULT_LIMIT_WEEK_HOURS, DEFAULT_LIMIT_WEEKEND_HOURS, parentalControlAccessMap.timeWithoutPhoneCustomizeDays)
				replaceFragment(R.id.headerContainer, mParentalControlLimitTimePickerFragment, false)
				// An empty list means no limit, so the switch starts off and the picker is hidden;
				// any entry turns both on.
				val isEnabled = accessLimits.isNotEmpty()
				mViewBinding.headerContainer.visibility = if (isEnabled) View.VISIBLE else View.GONE
				mViewBinding.enableSwitch.isChecked = !isEnabled
				mViewBinding.enableSwitch.isChecked = isEnabled
				mViewBinding.switchRow.setOnClickListener {
					mViewBinding.enableSwitch.isChecked = !mViewBinding.enableSwitch.isChecked
				}
				// Attached after the initial isChecked writes above, so those writes do not reach
				// this listener.
				mViewBinding.enableSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
					mViewBinding.headerContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
					// Posted so the scroll runs after the visibility change has been laid out,
					// which brings the picker into view.
					mViewBinding.contentScroll.post { mViewBinding.contentScroll.smoothScrollTo(0, mViewBinding.contentScroll.height) }
				}
			},
			{ throwable: Throwable ->
				AppLogger.logError(this, "Get access limit error", throwable)
				// Only network errors go to the user-facing handler; any other failure is just
				// logged, and no picker is shown.
				if (throwable is NetworkError) {
					mDefaultErrorHandler.value.handleError(throwable)
				}
			}
		)
	}

	companion object {
		private const val DEFAULT_LIMIT_WEEK_HOURS = 2
		private const val DEFAULT_LIMIT_WEEKEND_HOURS = Int.MIN_VALUE

		@JvmStatic
		fun getInstance(localizableId: Long): ParentalControlDailyTimeLimitFragment {
			val args = Bundle(1)
			// WelsaVelActivity reads its child id under this same key.
			args.putLong("pl.fenlalia.gjd.IntentExtras.ID", localizableId)
			val fragment = ParentalControlDailyTimeLimitFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
