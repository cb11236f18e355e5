/*
 * Screen with two entry points, linking a tracking device and adding a child, each reached from an
 * image and a button. Creating the fragment sends a CHILDREN_LIMIT access check whose callback is
 * handed this fragment, and the static setters let code outside the instance store the access
 * status and an optional info screen. With access, adding a child opens AddChildInfoActivity when
 * no family member exists yet and ContactsListActivity otherwise. Without access it opens
 * MarketingActivity, and onActivityResult continues the flow from each returned code. Remote
 * config may swap the GPS card in front of the add-child card.
 */
package pl.fenlalia.gjd.fragment;

import app.dialogs.HtmlUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import localizable.LocalizableProvider;
import org.koin.java.KoinJavaComponent;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.AddChildInfoActivity;
import pl.fenlalia.gjd.activity.AddToServiceActivity;
import pl.fenlalia.gjd.activity.InfoScreenActivity;
import pl.fenlalia.gjd.activity.MarketingActivity;
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.communication.frames.request.CheckFunctionalityAccessRequest;
import pl.fenlalia.gjd.databinding.FragmentAddToServiceBinding;
import pl.fenlalia.gjd.enums.ApplicationFunctionality;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;

public class AddToServiceFragment extends ServerCommunicationFragment {

	/**
	 * Request code for AddChildInfoActivity; a RESULT_OK under it moves on to the contacts list.
	 */
	private static final int REQUEST_ADD_CHILD = 47;
	/**
	 * Request code for MarketingActivity; its RESULT_OK, -46 and -45 results are routed in
	 * onActivityResult.
	 */
	private static final int REQUEST_BUY_FAMILY_PACKAGE = 40;
	/**
	 * Resolved lazily from Koin on the first getValue; read to decide whether any family member
	 * exists.
	 */
	private final Lazy<LocalizableProvider> mLocalizableProvider = KoinJavaComponent.inject(LocalizableProvider.class);
	/**
	 * Transition options from the last add-child click, read by both moveTo methods, including
	 * when onActivityResult continues that flow later.
	 */
	private ActivityOptionsCompat mOptions;
	/**
	 * Result of the CHILDREN_LIMIT check; only the value 1 grants adding a child, so the default 0
	 * sends the user to MarketingActivity until a status is stored.
	 */
	private int mAddingChildAccess;
	/**
	 * Shown when MarketingActivity returns -45; null makes that result continue as if access were
	 * granted.
	 */
	private UpsellSchema.InfoScreen mInfoScreen;

	/**
	 * With access it checks for existing family members; otherwise it opens MarketingActivity with
	 * the "child" remote config prefix and waits under REQUEST_BUY_FAMILY_PACKAGE.
	 */
	private void addChild(boolean hasChildAccess) {
		if (hasChildAccess) {
			checkIsAnyFamilyMemberAddedAndMoveToRightActivity();
		}
		else {
			Intent intent = new Intent(requireContext(), MarketingActivity.class);
			intent.putExtra("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_PREFIX", "child");
			startActivityForResult(intent, REQUEST_BUY_FAMILY_PACKAGE);
		}
	}

	private void checkIsAnyFamilyMemberAddedAndMoveToRightActivity() {
		// Casts the injected provider to LocalizableDataHolder; an empty localizables list means
		// no family member yet, so the info screen comes before the contacts list.
		if (((LocalizableDataHolder) mLocalizableProvider.getValue()).getLocalizables().isEmpty()) {
			moveToAddChildInfoActivity();
		}
		else {
			moveToContactsListActivity();
		}
	}

	private void handleAddChildClick(FragmentAddToServiceBinding binding, View view) {
		// Cleared first so that a call with a null view launches without the animation of an
		// earlier click.
		mOptions = null;
		if (view != null) {
			// Both animations grow from the root's top-left corner to its measured size; clip
			// reveal needs API 23 (M), and older versions use a scale-up.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				mOptions = ActivityOptionsCompat.makeClipRevealAnimation(binding.getRoot(), 0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight());
			}
			else {
				mOptions = ActivityOptionsCompat.makeScaleUpAnimation(binding.getRoot(), 0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight());
			}
		}
		// Any status other than 1, including the unset 0, counts as no access.
		addChild(mAddingChildAccess == 1);
	}

	private void handleAddDeviceClick(FragmentAddToServiceBinding binding, View view) {
		Bundle options = null;
		if (view != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				options = ActivityOptionsCompat.makeClipRevealAnimation(binding.getRoot(), 0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight()).toBundle();
			}
			else {
				options = ActivityOptionsCompat.makeScaleUpAnimation(binding.getRoot(), 0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight()).toBundle();
			}
		}
		// Request code 1 matches neither REQUEST_BUY_FAMILY_PACKAGE nor REQUEST_ADD_CHILD, so its
		// result goes to the superclass handler.
		Intent intent = new Intent(getActivity(), AddNewDeviceActivity.class);
		startActivityForResult(intent, 1, options);
	}

	private void handleRemoteConfig(@Nullable View rootView) {
		// The default true keeps the layout order when the key is missing; a null root skips the
		// step.
		if (rootView != null && !getRemoteViewConfig().getBoolean("gpsToBottom", true)) {
			// GPS card should not stay at the bottom: move it in front of the add-child card
			ViewGroup containerView = rootView.findViewById(R.id.container);
			View gpsCardInfoCardView = rootView.findViewById(R.id.gpsCardInfoCardView);
			View addChildInfoCardView = rootView.findViewById(R.id.addChildInfoCardView);
			// If any of the three views is missing, the layout is left unchanged.
			if (containerView != null && gpsCardInfoCardView != null && addChildInfoCardView != null) {
				final int gpsPosition = containerView.indexOfChild(gpsCardInfoCardView);
				final int addChildPosition = containerView.indexOfChild(addChildInfoCardView);
				// Swapping only when the GPS card comes later makes repeat calls harmless: after
				// one swap the condition is false, so a second call does nothing.
				if (gpsPosition > addChildPosition) {
					// The later card is removed first so the earlier index stays valid; e.g. with
					// GPS at 3 and add-child at 1, [a, c, x, g] becomes [a, x], then [a, g, x],
					// then [a, g, x, c].
					containerView.removeView(gpsCardInfoCardView);
					containerView.removeView(addChildInfoCardView);

					// swap the two cards' positions
					containerView.addView(gpsCardInfoCardView, addChildPosition);
					containerView.addView(addChildInfoCardView, gpsPosition);
				}
			}
		}
	}

	private void moveToAddChildInfoActivity() {
		Intent intent = new Intent(getActivity(), AddChildInfoActivity.class);
		// Forwards the experiment variant from the host activity's intent; the extra is null when
		// the host did not receive it.
		intent.putExtra("experiment_variant_location", requireActivity().getIntent().getStringExtra("experiment_variant_location"));
		startActivityForResult(intent, REQUEST_ADD_CHILD, mOptions != null ? mOptions.toBundle() : null);
	}

	private void moveToContactsListActivity() {
		Intent intent = new Intent().setClassName(requireContext(), "pl.fenlalia.gjd.activity.ContactsListActivity");
		intent.putExtra("experiment_variant_location", requireActivity().getIntent().getStringExtra("experiment_variant_location"));
		// Request code 1 here falls through to super.onActivityResult, unlike the add-child info
		// path.
		startActivityForResult(intent, 1, mOptions != null ? mOptions.toBundle() : null);
	}

	/**
	 * Static hooks that write the instance's private state; the values are read only on the next
	 * add-child click or MarketingActivity result.
	 */
	static void setAddingChildAccess(AddToServiceFragment fragment, int accessStatus) {
		fragment.mAddingChildAccess = accessStatus;
	}

	static void setInfoScreen(AddToServiceFragment fragment, UpsellSchema.InfoScreen infoScreen) {
		fragment.mInfoScreen = infoScreen;
	}

	/**
	 * Static entry points that run the same handlers as the click listeners set in onCreateView.
	 */
	static void onFirstButtonClick(AddToServiceFragment fragment, FragmentAddToServiceBinding binding, View view) {
		fragment.handleAddDeviceClick(binding, view);
	}

	static void onSecondButtonClick(AddToServiceFragment fragment, FragmentAddToServiceBinding binding, View view) {
		fragment.handleAddChildClick(binding, view);
	}

	public static AddToServiceFragment newInstance() {
		return new AddToServiceFragment();
	}

	@Override
	public List<Class<?>> getRemoteConfigClassesToMerge() {
		return Collections.singletonList(AddToServiceActivity.class);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_BUY_FAMILY_PACKAGE) {
			// RESULT_OK and -46 both lead to the family member check; any other code except -45
			// ends the flow.
			if (resultCode == Activity.RESULT_OK || resultCode == -46) {
				checkIsAnyFamilyMemberAddedAndMoveToRightActivity();
			}
			else if (resultCode == -45) {
				if (mInfoScreen != null) {
					Intent intent = new Intent(getContext(), InfoScreenActivity.class);
					intent.putExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", mInfoScreen);
					intent.putExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", getActivity().getLocalClassName());
					startActivityForResult(intent, 1);
				}
				else {
					addChild(true);
				}
			}
		}
		else if (requestCode == REQUEST_ADD_CHILD) {
			// Only a successful child setup continues to the contacts list; any other result stops
			// here.
			if (resultCode == Activity.RESULT_OK) {
				moveToContactsListActivity();
			}
		}
		else {
			// Results for request code 1, used by the device, contacts list and info screen
			// launches, all land here.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The access check starts when the fragment is created, before its view exists, and
		// AddToServiceResponseCallback receives this fragment.
		sendToServer(new CheckFunctionalityAccessRequest(ApplicationFunctionality.CHILDREN_LIMIT), new AddToServiceResponseCallback(this));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with the fragment's own inflater and not attached to container; the root is
		// returned for the framework to attach.
		FragmentAddToServiceBinding binding = FragmentAddToServiceBinding.inflate(getLayoutInflater());

		View.OnClickListener addToServiceClickListener = view -> handleAddDeviceClick(binding, view);
		binding.imgLinkTrackingDevice.setOnClickListener(addToServiceClickListener);
		binding.btnLinkTrackingDevice.setOnClickListener(addToServiceClickListener);

		addToServiceClickListener = view -> handleAddChildClick(binding, view);
		binding.imgLinkSmartWatch.setOnClickListener(addToServiceClickListener);
		binding.btnLinkSmartWatch.setOnClickListener(addToServiceClickListener);

		// Inserts the child label into the title string and parses the result as HTML;
		// LinkMovementMethod makes its links respond to taps.
		binding.hintLinkTrackingDevice.setText(HtmlUtils.fromHtml(getString(R.string.activity_add_to_service_first_info_card_title, getString(R.string.child))));
		binding.hintLinkTrackingDevice.setMovementMethod(LinkMovementMethod.getInstance());
		binding.hintLinkSmartWatch.setMovementMethod(LinkMovementMethod.getInstance());
		View rootView = binding.getRoot();
		// Runs once with the config available at creation, and again from onRemoteConfigReady.
		handleRemoteConfig(rootView);
		return rootView;
	}

	@Override
	public void onRemoteConfigReady() {
		super.onRemoteConfigReady();
		handleRemoteConfig(getView());
	}
}
