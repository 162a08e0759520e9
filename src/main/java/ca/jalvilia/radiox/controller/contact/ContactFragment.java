/*
 * Shows a station's contacts: it fetches them for the current station, groups the visible phones,
 * emails and social links into station, show, staff and other sections, and marks the first postal
 * address on an embedded Google map. The fetch starts in onActivityCreated, and the map is
 * requested in onCreateView and again in onResume, so the two arrive independently. Both
 * showContact and onMapReady call showLocation, which does nothing until map is set, so whichever
 * finishes second places the marker. The contact and map fields are the state these callbacks
 * share. Endorsement links open RNCWebBaseActivity.
 */
package ca.jalvilia.radiox.controller.contact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.controller.RNCWebBaseActivity;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.starx.contact.ContactSerialiser;
import ca.jalvilia.radiox.model.starx.contact.EmailSerialiser;
import ca.jalvilia.radiox.model.starx.contact.PhoneSerialiser;
import ca.jalvilia.radiox.model.starx.contact.PostalSerialiser;
import ca.jalvilia.radiox.model.starx.contact.SocialSerialiser;
import ca.jalvilia.radiox.view.SkexEndorsementView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class ContactFragment extends BaseFragment implements OnMapReadyCallback {
    @BindView(R.id.linearlayout_contact)
    LinearLayout contactItemLayout;
    @BindView(R.id.layout_contact_empty)
    EmptyListView contactItemEmptyLayout;
    @BindView(R.id.skexendorsementview_contact_fragment_list)
    SkexEndorsementView skexEndorsementViewList;
    @BindView(R.id.skexendorsementview_contact_fragment_bottom)
    SkexEndorsementView skexEndorsementViewBottom;
    /**
     * Child fragment holding the map. It is looked up in onCreateView and removed in
     * onDestroyView.
     */
    private SupportMapFragment mapFragment;
    /**
     * Set by onMapReady and null until then, which makes showLocation a no-op.
     */
    private GoogleMap map;
    /**
     * Last loaded contacts, read later by onMapReady and by the marker callback after the camera
     * animation.
     */
    private ContactSerialiser contact;
    /**
     * True while a getContacts request is outstanding, so repeated loadContact calls don't start a
     * second one. It is cleared on both success and error.
     */
    private boolean contactLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment supplies the root and addMasterView places fragment_contact in it, so
        // binding must come after both for the bound ids to be found.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        addMasterView(inflater, R.layout.fragment_contact);
        ButterKnife.bind(this, rootView);

        // Until contacts arrive, the bottom endorsement shows and the list endorsement is hidden.
        // showContact swaps them once any section has rows.
        skexEndorsementViewList.setVisibility(View.GONE);
        skexEndorsementViewBottom.setVisibility(View.VISIBLE);
        skexEndorsementViewBottom.setTheme(1);
        skexEndorsementViewList.setTheme(1);
        // Both endorsement views open the requested URL in RNCWebBaseActivity under EXTRA_WEB_URL,
        // the exact key that activity reads. License requests are ignored.
        skexEndorsementViewList.setOnSkexEndorsementClickListener(new SkexEndorsementView.EndorsementListener() {
            @Override
            public void onUrlRequested(String strURL) {
                Intent webIntent = new Intent(getActivity(), RNCWebBaseActivity.class);
                webIntent.putExtra("EXTRA_WEB_URL", strURL);
                startActivity(webIntent);
            }

            @Override
            public void onLicensesRequested() {
            }
        });

        skexEndorsementViewBottom.setOnSkexEndorsementClickListener(new SkexEndorsementView.EndorsementListener() {
            @Override
            public void onUrlRequested(String strURL) {
                Intent webIntent = new Intent(getActivity(), RNCWebBaseActivity.class);
                webIntent.putExtra("EXTRA_WEB_URL", strURL);
                startActivity(webIntent);
            }

            @Override
            public void onLicensesRequested() {
            }
        });

        // The cast assumes map_contact_fragment in the layout is a SupportMapFragment. getMapAsync
        // delivers the map to onMapReady.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_contact_fragment);
        mapFragment.getMapAsync(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        // The contact request starts here, after the view is bound, so its result can be placed
        // into contactItemLayout.
        loadContact();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting the map again on every resume re-runs onMapReady, which re-centres on the
        // stored contact's address if one has loaded.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept even when no contact has loaded yet. In that case showContact calls
        // showLocation itself later.
        if (googleMap != null) {
            map = googleMap;
            if (contact != null) {
                if (contact.getPostal() != null && contact.getPostal().size() > 0) {
                    // Latitude and longitude come as strings, and a non-numeric value makes
                    // Double.parseDouble throw NumberFormatException. Only the first postal entry
                    // is used.
                    LatLng postalLocation = new LatLng(Double.parseDouble(contact.getPostal().get(0).getLat()), Double.parseDouble(contact.getPostal().get(0).getLng()));
                    showLocation(postalLocation);
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Removes the nested map fragment before the view goes away. commitAllowingStateLoss
        // avoids an exception when the host's state has already been saved.
        getChildFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
        super.onDestroyView();

    }

    private void loadContact() {
        if (!contactLoading) {
            contactLoading = true;
            // The current station's getCrtcShortName value is the request key. With no current
            // station, nothing is requested.
            if (RNCApplication.getCurrentStation() != null) {
                ApiClient.starxService().getContacts(RNCApplication.getCurrentStation().getCrtcShortName()).enqueue(new ApiCallback<ContactSerialiser>() {
                    @Override
                    public void onSuccess(ContactSerialiser result) {
                        Log.d("radiox", "load contact success");
                        // showContact runs before the flag is cleared. Both callbacks reset
                        // contactLoading so a later loadContact can fetch again.
                        showContact(result);
                        contactLoading = false;
                    }

                    @Override
                    public void onError(String message, Integer errorCode, ArrayList<RNCBaseError> errors) {
                        // Errors are only logged, and the layout keeps the initial state set in
                        // onCreateView.
                        Log.d("radiox", "load contact erreur:" + message);
                        contactLoading = false;
                    }
                });
            }
        }
    }

    /**
     * Builds one phone or email row. The object goes to the setter that matches its runtime type,
     * and any other type leaves only type and title set. initView is called last, after every
     * setter.
     */
    private ContactItemView createItemView(ContactItemView.ContactItemType type, String strTitle, Object contact) {
        ContactItemView itemView = new ContactItemView(getActivity());
        itemView.setType(type);
        itemView.setTitle(strTitle);
        if (contact instanceof PhoneSerialiser) {
            itemView.setPhone((PhoneSerialiser) contact);
        }
        if (contact instanceof EmailSerialiser) {
            itemView.setEmail((EmailSerialiser) contact);
        }
        itemView.initView();
        return itemView;
    }

    /**
     * Builds a social-link row that targets the given link string. As in createItemView, the
     * setters run before initView.
     */
    private ContactItemView createLinkItemView(ContactItemView.ContactItemType type, String strTitle, String strLink) {
        ContactItemView itemView = new ContactItemView(getActivity());
        itemView.setType(type);
        itemView.setTitle(strTitle);
        itemView.setLink(strLink);
        itemView.initView();
        return itemView;
    }

    private void showContact(ContactSerialiser contact) {
        // Stored before the checks, so onMapReady can still use it even if the activity is gone at
        // this moment.
        this.contact = contact;
        // Each flag records whether its section received at least one row, which decides below
        // whether the section is attached or hidden.
        boolean hasStationItems = false;
        boolean hasShowItems = false;
        boolean hasStaffItems = false;
        boolean hasOtherItems = false;

        // Without an activity there is no context for the new views, so nothing is built, though
        // the contact is still kept.
        if (this.contact != null && getActivity() != null) {
            // Centres the map now if it is ready; otherwise onMapReady does it later.
            if (this.contact.getPostal() != null && this.contact.getPostal().size() > 0) {
                LatLng postalLocation = new LatLng(Double.parseDouble(this.contact.getPostal().get(0).getLat()), Double.parseDouble(this.contact.getPostal().get(0).getLng()));
                showLocation(postalLocation);
            }

            ContactSectionView stationSectionView = new ContactSectionView(getActivity());


            ContactSectionView showSectionView = new ContactSectionView(getActivity());

            ContactSectionView staffSectionView = new ContactSectionView(getActivity());

            ContactSectionView otherSectionView = new ContactSectionView(getActivity());

            stationSectionView.setStrHeader(getString(R.string.contact_section_station));
            showSectionView.setStrHeader(getString(R.string.contact_section_show));
            staffSectionView.setStrHeader(getString(R.string.contact_section_staff));
            otherSectionView.setStrHeader(getString(R.string.contact_section_other));
            if (this.contact.getPhone() != null) {
                for (PhoneSerialiser phone : this.contact.getPhone()) {
                    // Only phones whose visibility is api, app or public are shown, and any other
                    // value drops the entry. Visibility and entity must be non-null, because
                    // equals and switch are called on them directly. Example: a phone with
                    // visibility public and entity show becomes a row in the show section, while
                    // one with entity studio lands in other.
                    if (phone.getVisibility().equals("api") || phone.getVisibility().equals("app") || phone.getVisibility().equals("public")) {
                        switch (phone.getEntity()) {
                            case "station":
                                stationSectionView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                hasStationItems = true;
                                break;
                            case "show":
                                showSectionView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                hasShowItems = true;
                                break;
                            case "staff":
                                staffSectionView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                hasStaffItems = true;
                                break;
                            default:
                                otherSectionView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                hasOtherItems = true;
                                break;
                        }
                    }
                }
            }

            if (this.contact.getEmail() != null) {
                for (EmailSerialiser email : this.contact.getEmail()) {
                    // Emails use the same visibility filter and entity routing as phones, so
                    // within each section the email rows come after its phone rows.
                    if (email.getVisibility().equals("api") || email.getVisibility().equals("app") || email.getVisibility().equals("public")) {
                        switch (email.getEntity()) {
                            case "station":
                                stationSectionView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                hasStationItems = true;
                                break;
                            case "show":
                                showSectionView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                hasShowItems = true;
                                break;
                            case "staff":
                                staffSectionView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                hasStaffItems = true;
                                break;
                            default:
                                otherSectionView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                hasOtherItems = true;
                                break;
                        }
                    }
                }
            }

            // Social entries have no visibility filter. Each non-null, non-empty Facebook, Twitter
            // or Instagram link becomes its own row, so one entry yields up to three rows in its
            // entity's section.
            if (this.contact.getSocial() != null) {
                for (SocialSerialiser social : this.contact.getSocial()) {
                    switch (social.getEntity()) {
                        case "station":
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                stationSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                hasStationItems = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                stationSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                hasStationItems = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                stationSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                hasStationItems = true;
                            }
                            break;
                        case "show":
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                showSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                hasShowItems = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                showSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                hasShowItems = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                showSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                hasShowItems = true;
                            }
                            break;
                        case "staff":
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                staffSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                hasStaffItems = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                staffSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                hasStaffItems = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                staffSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                hasStaffItems = true;
                            }
                            break;
                        default:
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                otherSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                hasOtherItems = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                otherSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                hasOtherItems = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                otherSectionView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                hasOtherItems = true;
                            }
                            break;
                    }

                }
            }
            // Sections are appended in a fixed order (station, show, staff, other), and only when
            // they hold rows; an empty section is hidden and never attached. Any non-empty section
            // hides the empty view and the bottom endorsement and shows the list with its own
            // endorsement. If all four sections are empty, the state from onCreateView stays.
            if (!hasStationItems) {
                stationSectionView.setVisibility(View.GONE);
            } else {
                stationSectionView.initView();
                contactItemLayout.addView(stationSectionView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
            if (!hasShowItems) {
                showSectionView.setVisibility(View.GONE);
            } else {
                showSectionView.initView();
                contactItemLayout.addView(showSectionView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
            if (!hasStaffItems) {
                staffSectionView.setVisibility(View.GONE);
            } else {
                staffSectionView.initView();
                contactItemLayout.addView(staffSectionView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
            if (!hasOtherItems) {
                otherSectionView.setVisibility(View.GONE);
            } else {
                otherSectionView.initView();
                contactItemLayout.addView(otherSectionView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Points the camera at location and then marks it. Does nothing when the map isn't ready or
     * location is null.
     */
    private void showLocation(final LatLng location) {
        Log.d("setMapContact", "load contact : " + map + " - " + location);
        if (map != null && location != null) {
            // Center the camera slightly north of the marker so the info window fits
            LatLng cameraTarget = new LatLng(location.latitude + 0.002, location.longitude);
            // Example: a marker at latitude 45.500 gives a camera target of 45.502 at the same
            // longitude, shown at zoom level 15.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(cameraTarget, 15);
            // Returning null from getInfoWindow keeps the default window frame and fills it with
            // getInfoContents. That method inflates view_google_map_marker and copies in the
            // marker's title and snippet.
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View rootView = getLayoutInflater(null).inflate(R.layout.view_google_map_marker, null);
                    TextView txtTitle = (TextView) rootView.findViewById(R.id.textview_google_map_marker_title);
                    TextView txtSnippet = (TextView) rootView.findViewById(R.id.textview_google_map_marker_snippet);
                    if (marker != null) {
                        txtTitle.setText(marker.getTitle());
                        txtSnippet.setText(marker.getSnippet());
                    }
                    return rootView;
                }
            });
            // The camera moves over 2000 ms, and the marker is added only in onFinish, so a
            // cancelled animation leaves no marker.
            map.animateCamera(cameraUpdate, 2000, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    if (contact != null) {
                        if (contact.getPostal() != null && contact.getPostal().size() > 0) {
                            // clear removes any earlier marker, so repeated calls from onMapReady
                            // and showContact leave a single one. Its title and snippet are the
                            // first postal entry's name and address, and showInfoWindow opens the
                            // window at once.
                            map.clear();
                            map.addMarker(new MarkerOptions().position(location).title(contact.getPostal().get(0).getName()).snippet(contact.getPostal().get(0).getAddress())).showInfoWindow();
                        }
                    }

                }

                @Override
                public void onCancel() {

                }
            });
        }

    }
}
