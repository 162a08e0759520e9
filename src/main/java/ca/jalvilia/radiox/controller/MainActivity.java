/*
 * Main screen: a ViewPager with tabs whose pages depend on the current station's media format,
 * three pages for a musical station and five otherwise. setupTabs builds the pager only when the
 * saved station name matches the current station's short name. Until then it marks setup as
 * pending, and onEvent retries when a callsigns update arrives. Page selection updates
 * currentPage, which onBackPressed uses to let the visible page's fragment handle Back first. Each
 * adapter keeps public references to its page fragments, refreshed in instantiateItem, so those
 * references point at the fragments the pager actually shows.
 */
package ca.jalvilia.radiox.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BackHandlingFragment;
import ca.jalvilia.radiox.BaseActivity;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.controller.contact.ContactFragment;
import ca.jalvilia.radiox.controller.emission.EmissionsFragment;
import ca.jalvilia.radiox.controller.extra.ExtraChangeStationFragment;
import ca.jalvilia.radiox.controller.extra.ExtraFragment;
import ca.jalvilia.radiox.controller.live.musical.MusicRadioLiveFragment;
import ca.jalvilia.radiox.controller.live.other.LiveFragment;
import ca.jalvilia.radiox.controller.reporter.ReporterBaseFragment;
import ca.jalvilia.radiox.model.notifications.GetNotificationRnc;

import com.flurry.android.FlurryAgent;
import com.squareup.picasso.Picasso;

import org.parceler.Parcels;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tablayout_main_activity)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_main_activity)
    ViewPager mViewPager;

    /**
     * At most one adapter is set, chosen by the station's media format. Both stay null while setup
     * is pending, so Back then goes straight to the default handling.
     */
    private FullPagerAdapter fullAdapter;
    private MusicPagerAdapter musicAdapter;
    /**
     * Index of the visible page as last reported by onPageSelected; onCreate sets it to 0 to match
     * the pager's first page.
     */
    private int currentPage;
    /**
     * True when setupTabs could not run yet because the station data did not match; onEvent checks
     * it so that the pager is built only once.
     */
    private boolean setupPending;

    private GetNotificationRnc notification = null;
    private String notificationType = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The extra holds a Parceler-wrapped object, which is unwrapped back into a
        // GetNotificationRnc.
        if (getIntent().hasExtra("EXTRA_NOTIFICATION_RNC")) {
            Log.d("RNC", "EXTRA_NOTIFICATION_RNC");
            notification = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_NOTIFICATION_RNC"));
        }
        if (getIntent().hasExtra("EXTRA_NOTIFICATION")) {
            notificationType = getIntent().getStringExtra("EXTRA_NOTIFICATION");
        }

        // Cleared before setupTabs, which sets it again if the station data is not ready.
        setupPending = false;
        setupTabs();
        currentPage = 0;

        if (notification != null && notificationType != null) {
            if (notificationType.equals("excerpt")) {
                if (notification != null && notification.getExcerptId() != null && !notification.getExcerptId().equals("")) {
                }
            } else if (notificationType.equals("live") || notificationType.equals("default")) {
                Log.d("RNC", "Autoplay live : " + (notification.getAutoPlay()));
            }
        }

        // Any notification type returns the pager to the first page with a smooth scroll.
        if (notificationType != null) {
            mViewPager.setCurrentItem(0, true);
        }
    }

    /**
     * Stops the application's running task whenever the activity leaves the foreground, and
     * onResume starts it again through startTask. The isRunning checks skip each call when the
     * application is already in the wanted state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (RNCApplication.getInstance().isRunning) {
            RNCApplication.getInstance().stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!RNCApplication.getInstance().isRunning) {
            RNCApplication.getInstance().startTask.run();
        }
    }

    /**
     * Gives the fragment on the current page the first chance to consume Back. The activity's
     * default Back runs only if that fragment returns false or no adapter exists. The case numbers
     * must follow the adapter's page order: for example, page 2 is the reporter page in the
     * five-tab layout but the contact page in the three-tab one.
     */
    @Override
    public void onBackPressed() {
        boolean isHandled = false;

        if (fullAdapter != null) {
            switch (currentPage) {
                case 0:
                    isHandled = fullAdapter.liveFragment.onBackPressed();
                    break;
                case 1:
                    isHandled = fullAdapter.emissionsFragment.onBackPressed();
                    break;
                case 2:
                    isHandled = fullAdapter.reporterFragment.onBackPressed();
                    break;
                case 3:
                    isHandled = fullAdapter.extraFragment.onBackPressed();
                    break;
                case 4:
                    isHandled = fullAdapter.contactFragment.onBackPressed();
                    break;
            }
        } else if (musicAdapter != null) {
            switch (currentPage) {
                case 0:
                    isHandled = musicAdapter.musicFragment.onBackPressed();
                    break;
                case 1:
                    isHandled = musicAdapter.changeStationFragment.onBackPressed();
                    break;
                case 2:
                    isHandled = musicAdapter.contactFragment.onBackPressed();
                    break;
            }
        }

        if (!isHandled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go only to the reporter page, and only in the five-tab layout. The reporter
        // field may refer to the instance the pager restored; see instantiateItem.
        if (fullAdapter != null) {
            if (fullAdapter.reporterFragment.handleActivityResult(requestCode, resultCode, data)) {
            }
        }
    }

    private void setupTabs() {
        // Setup runs only when a station name is saved, the current station and its short name
        // exist, and the two names are equal. A saved name that differs from the station's short
        // name fails the last test and defers setup.
        if (AppPrefs.getCurrentStationName() == null || AppPrefs.getCurrentStation() == null || AppPrefs.getCurrentStation().getCrtcShortName() == null || !AppPrefs.getCurrentStationName().equals(AppPrefs.getCurrentStation().getCrtcShortName())) {
            setupPending = true;
            return;
        }
        setupPending = false;

        // A media format of "musical" gives the three-page layout and any other value the
        // five-page one; getMediaFormat must not return null here.
        if (AppPrefs.getCurrentStation().getMediaFormat().equals("musical")) {
            musicAdapter = new MusicPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(musicAdapter);
            // Keeps one page on each side of the visible one ready.
            mViewPager.setOffscreenPageLimit(1);
            mTabLayout.setupWithViewPager(mViewPager);

            Log.d("MainActivity", "TabLayoutSize : " + mTabLayout.getTabCount());
            // setupWithViewPager has just created one tab per adapter page, so each index i is
            // passed to createTabView to pick the icon for that page.
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                mTabLayout.getTabAt(i).setCustomView(musicAdapter.createTabView(i, this));
            }

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                              @Override
                              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                              }

                              @Override
                              public void onPageSelected(int position) {
                                  // Tracks the page for onBackPressed and logs the selection to
                                  // Flurry only while a session is active. Positions follow
                                  // MusicPagerAdapter's order: live, change station, contact.
                                  switch (position) {
                                      case 0:
                                          Log.d("page0", "page0");
                                          currentPage = 0;
                                          if (FlurryAgent.isSessionActive()) {
                                              FlurryAgent.logEvent("SELECT: En Direct");
                                          }
                                          break;

                                      case 1:
                                          Log.d("page1", "page1");
                                          currentPage = 1;

                                          if (FlurryAgent.isSessionActive()) {
                                              FlurryAgent.logEvent("SELECT: Extras");
                                          }
                                          break;

                                      case 2:
                                          Log.d("page2", "page2");
                                          currentPage = 2;
                                          if (FlurryAgent.isSessionActive()) {
                                              FlurryAgent.logEvent("SELECT: Contact");
                                          }
                                          break;
                                  }
                              }

                              @Override
                              public void onPageScrollStateChanged(int state) {
                              }
                          }
            );
        } else {
            fullAdapter = new FullPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(fullAdapter);
            mViewPager.setOffscreenPageLimit(1);
            mTabLayout.setupWithViewPager(mViewPager);

            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                mTabLayout.getTabAt(i).setCustomView(fullAdapter.createTabView(i, this));
            }
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                              @Override
                              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                              }

                              @Override
                              public void onPageSelected(int position) {
                                  // Same tracking for the five pages, in the order live,
                                  // emissions, reporter, extras, contact. Here the Flurry events
                                  // are logged without checking for a session.
                                  switch (position) {
                                      case 0:
                                          Log.d("page0", "page0");
                                          currentPage = 0;
                                          FlurryAgent.logEvent("SELECT: En Direct");
                                          break;
                                      case 1:
                                          Log.d("page1", "page1");
                                          currentPage = 1;
                                          FlurryAgent.logEvent("SELECT: Emission");
                                          break;
                                      case 2:
                                          Log.d("page2", "page2");
                                          currentPage = 2;
                                          FlurryAgent.logEvent("SELECT: Reporter");
                                          break;
                                      case 3:
                                          Log.d("page3", "page3");
                                          currentPage = 3;
                                          FlurryAgent.logEvent("SELECT: Extras");
                                          break;
                                      case 4:
                                          Log.d("page4", "page4");
                                          currentPage = 4;
                                          FlurryAgent.logEvent("SELECT: Contact");
                                          break;
                                  }
                              }

                              @Override
                              public void onPageScrollStateChanged(int state) {
                              }
                          }
            );
        }
    }

    /**
     * Retries a deferred setup when a CallsignsUpdatedEvent is delivered. Once setup has
     * succeeded, setupPending is false, so later events do not build the pager again. If the
     * station data still does not match, setupTabs leaves setupPending true for the next event.
     */
    public void onEvent(RNCApplication.CallsignsUpdatedEvent event) {
        if (event != null && setupPending) {
            setupTabs();
        }
    }

    /**
     * Five pages in a fixed order. That order also indexes both icon arrays and matches the cases
     * in onBackPressed and in the page listener.
     */
    public class FullPagerAdapter extends FragmentPagerAdapter {

        private int[] defaultTabIcons = {
                R.mipmap.en_direct,
                R.mipmap.emission_icon,
                R.mipmap.reporter_icon,
                R.mipmap.extras_icon,
                R.mipmap.contact_icon
        };
        /**
         * Used when the saved station name is "cklx"; it differs from the default set only at
         * position 2.
         */
        private int[] alternateTabIcons = {
                R.mipmap.en_direct,
                R.mipmap.emission_icon,
                R.mipmap.question_icon,
                R.mipmap.extras_icon,
                R.mipmap.contact_icon
        };

        /**
         * Initial instances returned by getItem; instantiateItem may replace them with fragments
         * the FragmentManager already holds.
         */
        public LiveFragment liveFragment = new LiveFragment();
        public EmissionsFragment emissionsFragment = new EmissionsFragment();
        public ReporterBaseFragment reporterFragment = new ReporterBaseFragment();
        public ExtraFragment extraFragment = new ExtraFragment();
        public ContactFragment contactFragment = new ContactFragment();

        public FullPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter returns the fragment the FragmentManager already holds for this
         * position, for example after the activity is recreated, and calls getItem only when there
         * is none. Storing the returned fragment keeps the public fields pointing at what is on
         * screen, so onBackPressed and onActivityResult reach the live instance. Every page
         * fragment must be a BackHandlingFragment or the cast throws, and an unexpected type gets
         * a fresh, unattached instance in the field instead.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BackHandlingFragment fragment = (BackHandlingFragment) super.instantiateItem(container, position);

            switch (position) {
                case 0:
                    if (fragment instanceof LiveFragment) {
                        liveFragment = (LiveFragment) fragment;
                    } else {
                        liveFragment = new LiveFragment();
                    }
                    break;
                case 1:
                    if (fragment instanceof EmissionsFragment) {
                        emissionsFragment = (EmissionsFragment) fragment;
                    } else {
                        emissionsFragment = new EmissionsFragment();
                    }
                    break;
                case 2:
                    if (fragment instanceof ReporterBaseFragment) {
                        reporterFragment = (ReporterBaseFragment) fragment;
                    } else {
                        reporterFragment = new ReporterBaseFragment();
                    }
                    break;
                case 3:
                    if (fragment instanceof ExtraFragment) {
                        extraFragment = (ExtraFragment) fragment;
                    } else {
                        extraFragment = new ExtraFragment();
                    }
                    break;
                case 4:
                    if (fragment instanceof ContactFragment) {
                        contactFragment = (ContactFragment) fragment;
                    } else {
                        contactFragment = new ContactFragment();
                    }
                    break;
            }

            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions 0 to 4 because getCount returns 5.
            switch (position) {
                case 0:
                    return liveFragment;
                case 1:
                    return emissionsFragment;
                case 2:
                    return reporterFragment;
                case 3:
                    return extraFragment;
                case 4:
                    return contactFragment;
            }

            return null;
        }

        @Override
        public int getCount() {
            return 5;
        }

        /**
         * position must be 0 to 4 or the icon array lookup throws. The icon is loaded with Picasso
         * and tinted with SRC_IN, so only its shape remains, filled with the theme's
         * textColorOverBackgroundColor. resolveAttribute with resolveRefs false leaves
         * typedValue.data as the referenced resource id, which getColor turns into a colour, so
         * the attribute must point to a colour resource.
         */
        public View createTabView(int position, Context applicationContext) {
            View view = LayoutInflater.from(applicationContext).inflate(R.layout.view_main_activity_tab_item, null);
            ImageView tabIcon = (ImageView) view.findViewById(R.id.imageview_main_activity_tab_item);

            if (AppPrefs.getCurrentStationName().equals("cklx")) {
                Picasso.with(applicationContext).load(alternateTabIcons[position]).into(tabIcon);
            } else {
                Picasso.with(applicationContext).load(defaultTabIcons[position]).into(tabIcon);
            }

            TypedValue typedValue = new TypedValue();
            applicationContext.getTheme().resolveAttribute(R.attr.textColorOverBackgroundColor, typedValue, false);
            int tintColor = getResources().getColor(typedValue.data);
            tabIcon.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));

            return view;
        }
    }

    /**
     * Three pages for a musical station, in the order live, change station, contact, which the tab
     * icons, onBackPressed and the page listener all follow.
     */
    public class MusicPagerAdapter extends FragmentPagerAdapter {

        private int[] tabIcons = {
                R.mipmap.icone_live,
                R.mipmap.changer_de_station,
                R.mipmap.icone_contact
        };

        public MusicRadioLiveFragment musicFragment = new MusicRadioLiveFragment();
        public ExtraChangeStationFragment changeStationFragment = new ExtraChangeStationFragment();
        public ContactFragment contactFragment = new ContactFragment();

        public MusicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Same recovery as FullPagerAdapter.instantiateItem: the fields follow whatever fragment
         * the FragmentManager returns for each position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BackHandlingFragment fragment = (BackHandlingFragment) super.instantiateItem(container, position);

            switch (position) {
                case 0:
                    if (fragment instanceof MusicRadioLiveFragment) {
                        musicFragment = (MusicRadioLiveFragment) fragment;
                    } else {
                        musicFragment = new MusicRadioLiveFragment();
                    }
                    break;
                case 1:
                    if (fragment instanceof ExtraChangeStationFragment) {
                        changeStationFragment = (ExtraChangeStationFragment) fragment;
                    } else {
                        changeStationFragment = new ExtraChangeStationFragment();
                    }
                    break;
                case 2:
                    if (fragment instanceof ContactFragment) {
                        contactFragment = (ContactFragment) fragment;
                    } else {
                        contactFragment = new ContactFragment();
                    }
                    break;
            }

            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return musicFragment;
                case 1:
                    return changeStationFragment;
                case 2:
                    return contactFragment;
            }

            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Same as FullPagerAdapter.createTabView with a single icon set; position must be 0 to 2.
         */
        public View createTabView(int position, Context applicationContext) {
            View view = LayoutInflater.from(applicationContext).inflate(R.layout.view_main_activity_tab_item, null);
            ImageView tabIcon = (ImageView) view.findViewById(R.id.imageview_main_activity_tab_item);

            Picasso.with(applicationContext).load(tabIcons[position]).into(tabIcon);

            TypedValue typedValue = new TypedValue();
            applicationContext.getTheme().resolveAttribute(R.attr.textColorOverBackgroundColor, typedValue, false);
            int tintColor = getResources().getColor(typedValue.data);
            tabIcon.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));

            return view;
        }
    }
}
