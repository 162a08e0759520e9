/*
 * An extras menu built on SplitFragment: the menu layout becomes the master pane. Each of the five
 * big buttons opens its own fragment in the detail pane through showDetail and showDetailPane,
 * then logs a Flurry event. The ringtone, favourites and video buttons do nothing while
 * RNCApplication has no current station, while promotion and station change always open. On a
 * tablet, a first creation opens the promotion detail at once.
 */
package ca.jalvilia.radiox.controller.extra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.SplitFragment;
import ca.jalvilia.radiox.controller.extra.favories.FavorisFragment;
import ca.jalvilia.radiox.controller.extra.promotion.ConcourFragment;
import ca.jalvilia.radiox.controller.extra.sonnerie.SonnerieFragment;
import ca.jalvilia.radiox.controller.extra.video.VideoListFragment;
import ca.jalvilia.radiox.view.RNCBigButton;

import com.flurry.android.FlurryAgent;

public class ExtraFragment extends SplitFragment {

	@BindView(R.id.extrabutton_extra_fragment_promotion) RNCBigButton btnPromotion;
	@BindView(R.id.extrabutton_extra_fragment_sonneries) RNCBigButton btnSonneries;
	@BindView(R.id.extrabutton_extra_fragment_favoris) RNCBigButton btnFavoris;
	@BindView(R.id.extrabutton_extra_fragment_videos) RNCBigButton btnVideos;
	@BindView(R.id.extrabutton_extra_fragment_change_station) RNCBigButton btnChangeStation;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view from super is the one that is bound below and returned.
		View view = super.onCreateView( inflater, container, savedInstanceState );
		//inflating layout for the left pane
		addMasterView( inflater, R.layout.fragment_extra );

		// Binding follows addMasterView, because the buttons live in the fragment_extra layout it
		// adds.
		ButterKnife.bind( this, view );

		//set RNC Button style ...
		btnPromotion.setDegrade( false );
		btnSonneries.setDegrade( false );
		btnFavoris.setDegrade( false );
		btnVideos.setDegrade( false );
		btnChangeStation.setDegrade( false );

		// Skipped on recreation from saved state, so only a first creation on a tablet opens the
		// promotion detail automatically.
		if ( isTablet( getContext() ) && savedInstanceState == null ) {
			onPromoButtonClick( view );
		}

		return view;
	}

	@OnClick( R.id.extrabutton_extra_fragment_promotion )
	public void onPromoButtonClick(View v) {
		ConcourFragment concourFragment = new ConcourFragment();
		// Each detail fragment is shown under its own tag string.
		showDetail( concourFragment, "concour_fragment" );
		showDetailPane();
		FlurryAgent.logEvent( "SELECT: Concours" );
	}

	@OnClick( R.id.extrabutton_extra_fragment_sonneries )
	public void onSonneriesButtonClick(View v) {
		if ( RNCApplication.getCurrentStation() != null ) {
			SonnerieFragment sonnerieFragment = new SonnerieFragment();
			// The null check above guards this call, and the ringtone list receives the current
			// station's short name.
			sonnerieFragment.setCallsign( RNCApplication.getCurrentStation().getCrtcShortName() );
			showDetail( sonnerieFragment, "sonnerie_fragment" );
			showDetailPane();
			FlurryAgent.logEvent( "SELECT: Sonnerie" );
		}
	}

	@OnClick( R.id.extrabutton_extra_fragment_favoris )
	public void onFavoriesButtonClick(View v) {
		if ( RNCApplication.getCurrentStation() != null ) {
			FavorisFragment favorisFragment = new FavorisFragment();
			showDetail( favorisFragment, "favoris_fragment" );
			showDetailPane();
			FlurryAgent.logEvent( "SELECT: Favoris" );
		}
	}

	@OnClick( R.id.extrabutton_extra_fragment_videos )
	public void onVideosButtonClick(View v) {
		if ( RNCApplication.getCurrentStation() != null ) {
			VideoListFragment videoListFragment = new VideoListFragment();
			showDetail( videoListFragment, "video_list_fragment" );
			showDetailPane();
			FlurryAgent.logEvent( "SELECT: Video" );
		}
	}

	@OnClick( R.id.extrabutton_extra_fragment_change_station )
	public void onChangeStationButtonClick(View v) {
		ExtraChangeStationFragment changeStation = new ExtraChangeStationFragment();
		showDetail( changeStation, "change_station_fragment" );
		showDetailPane();
		FlurryAgent.logEvent( "SELECT: Change stations" );
	}


}
