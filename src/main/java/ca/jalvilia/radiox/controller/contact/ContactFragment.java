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
    private SupportMapFragment mapFragment;
    private GoogleMap map;
    private ContactSerialiser contact;
    private boolean contactLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        addMasterView(inflater, R.layout.fragment_contact);
        ButterKnife.bind(this, rootView);

        skexEndorsementViewList.setVisibility(View.GONE);
        skexEndorsementViewBottom.setVisibility(View.VISIBLE);
        skexEndorsementViewBottom.setTheme(1);
        skexEndorsementViewList.setTheme(1);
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

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_contact_fragment);
        mapFragment.getMapAsync(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        loadContact();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            map = googleMap;
            if (contact != null) {
                if (contact.getPostal() != null && contact.getPostal().size() > 0) {
                    LatLng postalLocation = new LatLng(Double.parseDouble(contact.getPostal().get(0).getLat()), Double.parseDouble(contact.getPostal().get(0).getLng()));
                    showLocation(postalLocation);
                }
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        getChildFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
        super.onDestroyView();

    }

    private void loadContact() {
        if (!contactLoading) {
            contactLoading = true;
            if (RNCApplication.getCurrentStation() != null) {
                ApiClient.starxService().getContacts(RNCApplication.getCurrentStation().getCrtcShortName()).enqueue(new ApiCallback<ContactSerialiser>() {
                    @Override
                    public void onSuccess(ContactSerialiser result) {
                        Log.d("radiox", "load contact success");
                        showContact(result);
                        contactLoading = false;
                    }

                    @Override
                    public void onError(String message, Integer errorCode, ArrayList<RNCBaseError> errors) {
                        Log.d("radiox", "load contact erreur:" + message);
                        contactLoading = false;
                    }
                });
            }
        }
    }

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

    private ContactItemView createLinkItemView(ContactItemView.ContactItemType type, String strTitle, String strLink) {
        ContactItemView itemView = new ContactItemView(getActivity());
        itemView.setType(type);
        itemView.setTitle(strTitle);
        itemView.setLink(strLink);
        itemView.initView();
        return itemView;
    }

    private void showContact(ContactSerialiser contact) {
        this.contact = contact;
        boolean showView = false;
        boolean showViewText = false;
        boolean showViewPeople = false;
        boolean showViewOther = false;

        if (this.contact != null && getActivity() != null) {
            if (this.contact != null) {
                if (this.contact.getPostal() != null && this.contact.getPostal().size() > 0) {
                    LatLng postalLocation = new LatLng(Double.parseDouble(this.contact.getPostal().get(0).getLat()), Double.parseDouble(this.contact.getPostal().get(0).getLng()));
                    showLocation(postalLocation);
                }
            }

            ContactSectionView contactView = new ContactSectionView(getActivity());


            ContactSectionView contactPhoneView = new ContactSectionView(getActivity());

            ContactSectionView contactPeopleView = new ContactSectionView(getActivity());

            ContactSectionView contactOtherView = new ContactSectionView(getActivity());

            contactView.setStrHeader(getString(R.string.contact_section_station));
            contactPhoneView.setStrHeader(getString(R.string.contact_section_show));
            contactPeopleView.setStrHeader(getString(R.string.contact_section_staff));
            contactOtherView.setStrHeader(getString(R.string.contact_section_other));
            if (this.contact.getPhone() != null) {
                for (PhoneSerialiser phone : this.contact.getPhone()) {
                    if (phone.getVisibility().equals("api") || phone.getVisibility().equals("app") || phone.getVisibility().equals("public")) {
                        switch (phone.getEntity()) {
                            case "station":
                                contactView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                showView = true;
                                break;
                            case "show":
                                contactPhoneView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                showViewText = true;
                                break;
                            case "staff":
                                contactPeopleView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                showViewPeople = true;
                                break;
                            default:
                                contactOtherView.addView(createItemView(ContactItemView.ContactItemType.phones, phone.getName(), phone));
                                showViewOther = true;
                                break;
                        }
                    }
                }
            }

            if (this.contact.getEmail() != null) {
                for (EmailSerialiser email : this.contact.getEmail()) {
                    if (email.getVisibility().equals("api") || email.getVisibility().equals("app") || email.getVisibility().equals("public")) {
                        switch (email.getEntity()) {
                            case "station":
                                contactView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                showView = true;
                                break;
                            case "show":
                                contactPhoneView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                showViewText = true;
                                break;
                            case "staff":
                                contactPeopleView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                showViewPeople = true;
                                break;
                            default:
                                contactOtherView.addView(createItemView(ContactItemView.ContactItemType.emails, email.getName(), email));
                                showViewOther = true;
                                break;
                        }
                    }
                }
            }

            if (this.contact.getSocial() != null) {
                for (SocialSerialiser social : this.contact.getSocial()) {
                    switch (social.getEntity()) {
                        case "station":
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                contactView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                showView = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                contactView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                showView = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                contactView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                showView = true;
                            }
                            break;
                        case "show":
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                contactPhoneView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                showViewText = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                contactPhoneView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                showViewText = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                contactPhoneView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                showViewText = true;
                            }
                            break;
                        case "staff":
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                contactPeopleView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                showViewPeople = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                contactPeopleView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                showViewPeople = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                contactPeopleView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                showViewPeople = true;
                            }
                            break;
                        default:
                            if (social.getFacebook() != null && !social.getFacebook().equals("")) {
                                contactOtherView.addView(createLinkItemView(ContactItemView.ContactItemType.facebook, getString(R.string.contact_facebook), social.getFacebook()));
                                showViewOther = true;
                            }
                            if (social.getTwitter() != null && !social.getTwitter().equals("")) {
                                contactOtherView.addView(createLinkItemView(ContactItemView.ContactItemType.twitter, getString(R.string.contact_twitter), social.getTwitter()));
                                showViewOther = true;
                            }
                            if (social.getInstagram() != null && !social.getInstagram().equals("")) {
                                contactOtherView.addView(createLinkItemView(ContactItemView.ContactItemType.instagram, getString(R.string.contact_instagram), social.getInstagram()));
                                showViewOther = true;
                            }
                            break;
                    }

                }
            }
            if (!showView) {
                contactView.setVisibility(View.GONE);
            } else {
                contactView.initView();
                contactItemLayout.addView(contactView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
            if (!showViewText) {
                contactPhoneView.setVisibility(View.GONE);
            } else {
                contactPhoneView.initView();
                contactItemLayout.addView(contactPhoneView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
            if (!showViewPeople) {
                contactPeopleView.setVisibility(View.GONE);
            } else {
                contactPeopleView.initView();
                contactItemLayout.addView(contactPeopleView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
            if (!showViewOther) {
                contactOtherView.setVisibility(View.GONE);
            } else {
                contactOtherView.initView();
                contactItemLayout.addView(contactOtherView);
                contactItemEmptyLayout.setVisibility(View.GONE);
                skexEndorsementViewBottom.setVisibility(View.GONE);
                contactItemLayout.setVisibility(View.VISIBLE);
                skexEndorsementViewList.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showLocation(final LatLng location) {
        Log.d("setMapContact", "load contact : " + map + " - " + location);
        if (map != null && location != null) {
            // Center the camera slightly north of the marker so the info window fits
            LatLng cameraTarget = new LatLng(location.latitude + 0.002, location.longitude);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(cameraTarget, 15);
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
            map.animateCamera(cameraUpdate, 2000, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    if (contact != null) {
                        if (contact.getPostal() != null && contact.getPostal().size() > 0) {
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
