/*
 * Shows up to seven station buttons, hiding each one unless the application's callsign list holds
 * a showable station with the matching short name, and refreshes them whenever a
 * CallsignsUpdatedEvent arrives on the EventBus. A tap saves a station short name in AppPrefs,
 * posts a STOP player command, reposts the connectivity state and restarts MainActivity in a
 * cleared new task. Binding and EventBus registration start in onCreateView and end in
 * onDestroyView, so updates reach the buttons only while they exist.
 */
package ca.jalvilia.radiox.controller.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BackHandlingFragment;
import ca.jalvilia.radiox.BaseActivity;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.center.network.ConnectivityListener;
import ca.jalvilia.radiox.controller.MainActivity;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ExtraChangeStationFragment extends BackHandlingFragment {
	private Unbinder unbinder;

	@BindView(R.id.button_test_change_station_choi) ExtraChangeStationButton choiButton;
	@BindView(R.id.button_test_change_station_chxx) ExtraChangeStationButton chxxButton;
	@BindView(R.id.button_test_change_station_cftx) ExtraChangeStationButton cftxButton;
	@BindView(R.id.button_test_change_station_cjla) ExtraChangeStationButton cjlaButton;
	@BindView(R.id.button_test_change_station_wow) ExtraChangeStationButton wowButton;
	@BindView(R.id.button_test_change_station_cklx) ExtraChangeStationButton ckykButton;
	@BindView(R.id.button_test_change_station_sport) ExtraChangeStationButton sportButton;

	@Override
	public boolean onBackPressed() {
		// Always false: this fragment handles no back press itself.
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_change_station, container, false);
		// Kept so onDestroyView can release these bindings.
		unbinder = ButterKnife.bind(this, view);
		// Registered only after binding, because the event handler writes to the bound buttons.
		EventBus.getDefault().register(this);

		// The list may still be null here; the buttons then keep their layout visibility until an
		// update event arrives.
		if (RNCApplication.getCallsigns() != null) {
			showAvailableStations(RNCApplication.getCallsigns());
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus finds this handler by its onEvent name and parameter type; the event carries no
	 * list, so the shared one is read and null-checked again.
	 */
	public void onEvent(RNCApplication.CallsignsUpdatedEvent event) {
		if (RNCApplication.getCallsigns() != null) {
			showAvailableStations(RNCApplication.getCallsigns());
		}
	}


	@OnClick(R.id.button_test_change_station_choi)
	public void onChoiButtonClick(View view) {
		// Each click handler stores the same short name that makes its button visible in
		// showAvailableStations, here "choi".
		AppPrefs.saveCurrentStationName("choi");
		returnToMainActivity();
	}

	@OnClick(R.id.button_test_change_station_chxx)
	public void onChxxButtonClick(View view) {
		AppPrefs.saveCurrentStationName("chxx");
		returnToMainActivity();
	}

	@OnClick(R.id.button_test_change_station_cftx)
	public void onCftxButtonClick(View view) {
		AppPrefs.saveCurrentStationName("cftx");
		returnToMainActivity();
	}

	@OnClick(R.id.button_test_change_station_cjla)
	public void onCjlaButtonClick(View view) {
		AppPrefs.saveCurrentStationName("cjla");
		returnToMainActivity();
	}

	@OnClick(R.id.button_test_change_station_wow)
	public void onChlxButtonClick(View view) {
		// The wow button stands for short name "chlx" both here and in showAvailableStations.
		AppPrefs.saveCurrentStationName("chlx");
		returnToMainActivity();
	}

	@OnClick(R.id.button_test_change_station_cklx)
	public void onCkykButtonClick(View view) {
		AppPrefs.saveCurrentStationName("ckyk");
		returnToMainActivity();
	}

	@OnClick(R.id.button_test_change_station_sport)
	public void onSportButtonClick(View view) {
		AppPrefs.saveCurrentStationName("cklx");
		returnToMainActivity();
	}

	private void returnToMainActivity() {
		// Posts a STOP player command on the EventBus before the activity restart.
		EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(
				1,
				BaseActivity.PlayerCommandEvent.STOP,
				"",
				""));
		// Republishes the current connectivity state through ConnectivityListener, using the
		// application instance.
		ConnectivityListener.postCurrentState(RNCApplication.getInstance());
		// restart MainActivity in a fresh task
		Intent intent = new Intent(RNCApplication.getInstance().getApplicationContext(), MainActivity.class);
		// NEW_TASK lets the application context start an activity, and CLEAR_TASK with it removes
		// the existing task's activities so MainActivity starts alone.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		RNCApplication.getInstance().startActivity(intent);
	}

	private void showAvailableStations(ArrayList<CallsignsSerializer> callsignsSerializers) {
		// Hiding every button first makes each call start blank, so stations dropped from the list
		// or no longer showable disappear on the next update.
		choiButton.setVisibility(View.GONE);
		chxxButton.setVisibility(View.GONE);
		cftxButton.setVisibility(View.GONE);
		cjlaButton.setVisibility(View.GONE);
		wowButton.setVisibility(View.GONE);
		ckykButton.setVisibility(View.GONE);
		sportButton.setVisibility(View.GONE);

		// Example: a list with showable "choi", non-showable "cftx" and showable "xyz" leaves only
		// the choi button visible, labelled with its official name. If a short name repeats, the
		// later entry's name stays on the label.
		for (CallsignsSerializer station : callsignsSerializers) {
			if (station.getMobileAppCanShow()) {
			if (station.getCrtcShortName().equals("chxx")) {
				chxxButton.setVisibility(View.VISIBLE);
				chxxButton.stationNameTextView.setText(station.getOfficialName());
			} else if (station.getCrtcShortName().equals("cftx")) {
				cftxButton.setVisibility(View.VISIBLE);
				cftxButton.stationNameTextView.setText(station.getOfficialName());
			} else if (station.getCrtcShortName().equals("cjla")) {
				cjlaButton.setVisibility(View.VISIBLE);
				cjlaButton.stationNameTextView.setText(station.getOfficialName());
			} else if (station.getCrtcShortName().equals("chlx")) {
				wowButton.setVisibility(View.VISIBLE);
				wowButton.stationNameTextView.setText(station.getOfficialName());
			} else if (station.getCrtcShortName().equals("choi")) {
				choiButton.setVisibility(View.VISIBLE);
				choiButton.stationNameTextView.setText(station.getOfficialName());
			} else if (station.getCrtcShortName().equals("ckyk")) {
				ckykButton.setVisibility(View.VISIBLE);
				ckykButton.stationNameTextView.setText(station.getOfficialName());
			} else if (station.getCrtcShortName().equals("cklx")) {
				sportButton.setVisibility(View.VISIBLE);
				sportButton.stationNameTextView.setText(station.getOfficialName());
			}
			}
		}
	}
}
