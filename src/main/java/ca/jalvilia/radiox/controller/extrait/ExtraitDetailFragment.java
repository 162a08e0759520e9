/*
 * Shows one extrait in detail: a header image with a themed station icon as fallback, a
 * long-format date, the description, a player controller, and favourite and share buttons. The
 * extrait can be set before or after the view exists, because setExtrait fills only the views
 * already bound and onCreateView calls it again after binding. Player controls post
 * PlayerCommandEvents on the default EventBus. The onEvent handlers receive playback state and
 * progress events and switch to the UI thread to update the controller, following the event only
 * when it concerns this extrait's media URL. State is kept in the Bundle as a Parceler-wrapped
 * extrait under the key "extrait".
 */
package ca.jalvilia.radiox.controller.extrait;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.event.PlaybackProgressEvent;
import ca.jalvilia.radiox.BaseActivity.PlaybackStateEvent;
import ca.jalvilia.radiox.BaseActivity.PlayerCommandEvent;
import ca.jalvilia.radiox.model.extrait.Extrait;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;

import org.parceler.Parcels;

public class ExtraitDetailFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.imageview_extrait_fragment) ImageView imageView;
    @BindView(R.id.textview_extrait_fragment_date) TextView dateTextView;
    @BindView(R.id.extraitplayercontrollerview_extrait_fragment) ExtraitPlayerControllerView playerControllerView;
    @BindView(R.id.textview_extrait_fragment_description) TextView descriptionTextView;
    @BindView(R.id.imageview_extrait_fragment_social_favorie) ImageView favorieImageView;

    /**
     * Read again at click time by the player listener, so the latest assigned extrait is the one
     * played or seeked.
     */
    public Extrait extrait;

    private boolean autoPlay = false;

    @Override
    protected void saveState(Bundle arguments) {
        // The key must match the one read in restoreState.
        arguments.putParcelable("extrait", Parcels.wrap(extrait));

    }

    @Override
    protected void restoreState(Bundle state) {
        Parcelable extraitParcelable = state.getParcelable("extrait");
        // Goes through setExtrait so that any views already bound are refreshed with the restored
        // data.
        setExtrait((Extrait) Parcels.unwrap(extraitParcelable));
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ExtraitDetailFragment() {
    }

    public void setExtrait( Extrait extrait) {
        this.extrait = extrait;

        // A null extrait is stored but leaves every view showing whatever it had before.
        if ( this.extrait != null) {
            // Each view is null-checked because this can run before onCreateView binds the views,
            // or after onDestroyView clears them.
            if ( dateTextView != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.general_date_format));
                dateTextView.setText(sdf.format(this.extrait.beginTime.date));
            }

            if ( descriptionTextView != null)
                if ( this.extrait.description != null) {
                    // Only the HTML non-breaking-space entity is converted; for example "A&nbsp;B"
                    // becomes "A B", and other entities are left as they are.
                    descriptionTextView.setText(this.extrait.description.replace("&nbsp;", " "));
                }

            if ( playerControllerView != null)
                if ( this.extrait.title != null) {
                    playerControllerView.setTitle(this.extrait.title);
                }

            if ( imageView != null) {
                // A missing or empty appHeader URL falls back to the theme's station icon instead
                // of loading through Picasso.
                if ( this.extrait.image != null &&  this.extrait.image.appHeader != null && !this.extrait.image.appHeader.equals("") ) {
                    Picasso.with(getContext()).load(this.extrait.image.appHeader).fit().centerCrop().into(imageView);
                }
                else {
                    // Resolves the resource id that the current theme assigns to rncStationIcon,
                    // defaulting to 0 when the attribute is absent.
                    TypedArray array = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.rncStationIcon});
                    int imageId = array.getResourceId(0, 0);
                    array.recycle();
                    Drawable image = getResources().getDrawable(imageId);
                    imageView.setImageDrawable(image);
                }
            }

            if ( favorieImageView != null)
                favorieImageView.setSelected(AppPrefs.isFavorite(this.extrait.uniqueIdentifier));
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extrait, container, false);

        // Binding must come first, since every following step touches the bound fields.
        unbinder = ButterKnife.bind(this,view);

        // Reset first; the setExtrait call below selects it again if the extrait is a stored
        // favourite.
        favorieImageView.setSelected(false);

        setExtrait(extrait);

        // Reads the attribute from the RNCBaseStyle style resource rather than from the theme
        // defaults alone.
        TypedArray themeArray = getContext().getTheme().obtainStyledAttributes(R.style.RNCBaseStyle,new int[] {
                R.attr.rncFavorieButtonTintColor});
        int stateListColor = themeArray.getResourceId(0,0);
        themeArray.recycle();
        ColorStateList stateList = ContextCompat.getColorStateList(getContext(),stateListColor);
        // Wrapping lets the tint list apply, so the selected state picks the favourite colour.
        Drawable drawable = DrawableCompat.wrap(favorieImageView.getDrawable());
        DrawableCompat.setTintList(drawable, stateList);
        favorieImageView.setImageDrawable(drawable);

        playerControllerView.setOnExtraitPlayerListener(new ExtraitPlayerControllerView.OnExtraitPlayerListener() {
            @Override
            public void onPlayerAction(int action) {
                switch ( action) {
                    // pause
                    case 1:
                        // Pause sends empty URL and title strings, so it names no particular
                        // media.
                        EventBus.getDefault().post(new PlayerCommandEvent(2,PlayerCommandEvent.PAUSE,"",""));
                        break;

                    // play the extrait's media
                    case 0:
                        // Without an extrait the play action is dropped silently.
                        if ( extrait != null)
                            EventBus.getDefault().post(new PlayerCommandEvent(2,
                                    PlayerCommandEvent.PLAY,
                                    extrait.getMediaURL(),
                                    extrait.title));
                        break;
                }
            }

            @Override
            public void onSeek(int current, int max) {

                if ( extrait != null)
                    EventBus.getDefault().post(new PlayerCommandEvent(current,max));

            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Simulates a tap on the play/pause button so playback starts without user input.
        if ( autoPlay && playerControllerView != null)
            playerControllerView.playPauseButton.callOnClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the null checks in the event
        // handlers rely on.
        unbinder.unbind();

        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.imageview_extrait_fragment_social_facebook)
    public void onFacebookButtonClick( View view) {
        // Shares only when the application instance exists and webUrl is non-empty, sending the
        // URL as plain text through a chooser-less ACTION_SEND intent.
        if ( RNCApplication.getInstance() != null) {
            if ( extrait != null && extrait.webUrl != null && !extrait.webUrl.equals("")) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, extrait.webUrl);
                startActivity(shareIntent);
            }
        }
    }

    @OnClick(R.id.imageview_extrait_fragment_social_favorie)
    public void onFavorieButtonClick( View view) {
        if ( extrait != null) {
            // The button's selected state decides the toggle direction; the preference is written
            // first and the button is then updated to match.
            if (favorieImageView.isSelected() ) {
                AppPrefs.removeFavorite(extrait.uniqueIdentifier);
                favorieImageView.setSelected(false);
            }
            else {
                AppPrefs.addFavorite(extrait.uniqueIdentifier);
                favorieImageView.setSelected(true);
            }
        }
    }

    /**
     * Applies a playback state only after switching to the UI thread, since the event may be
     * delivered on another thread.
     */
    public void onEvent( final PlaybackStateEvent event) {
        if ( playerControllerView == null) return;

        if ( getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the view can be unbound between posting the Runnable
                    // and running it.
                    if ( playerControllerView == null) return;
                    // State 2 is applied whatever URL the event names; any other state for
                    // different media resets the controller to state 0.
                    if (extrait != null && (event.isPlayingUrl(extrait.getMediaURL()) || event.state == 2))
                        playerControllerView.setPlayerServiceState(event.state);
                    else
                        playerControllerView.setPlayerServiceState(0);
                }
            });
        }
    }

    public void onEvent( final PlaybackProgressEvent event) {
        if ( playerControllerView == null) return;

        if ( getActivity() != null) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ( playerControllerView == null) return;
                    // Progress for other media resets the controller: updateProgress(0, 100) takes
                    // the non-positive branch, disabling the seek bar and leaving the time label
                    // unchanged.
                    if (extrait != null && event.isPlayingUrl(extrait.getMediaURL()))
                        playerControllerView.updateProgress(event.position, event.duration);
                    else {
                        playerControllerView.setPlayerServiceState(0);
                        playerControllerView.updateProgress(0, 100);
                    }
                }
            });
        }
    }
}
