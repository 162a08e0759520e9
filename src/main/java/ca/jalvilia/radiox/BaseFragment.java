/*
 * Hosts a top-level screen whose master view is inflated into a frame, with detail fragments
 * stacked over it in that same frame through the child fragment manager's back stack. detailState
 * tracks which layer is in front: showDetailFragment sets it to 2, and onBackPressed pops one
 * detail per press, dropping back to 1 when the last entry is popped. The fragment is registered
 * on the default EventBus while its view exists, and subclasses can persist extra state through
 * the saveState and restoreState hooks.
 */
package ca.jalvilia.radiox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ca.rncmedia.wow.R;

import de.greenrobot.event.EventBus;

/**
 * Base class for top level Fragments.
 * Shows a master view, and a detail fragment on top of it through the child fragment manager.
 */
public class BaseFragment extends BackHandlingFragment {

    private FrameLayout masterLayout;
    /**
     * Starts at 0. A value of 2 means a detail is shown, and 1 means the last detail was popped.
     * Only 2 makes onBackPressed consume the press.
     */
    private int detailState;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.base_fragment_rnc, null);
        masterLayout = (FrameLayout) rootView.findViewById(R.id.framelayout_master_rnc_base_fragment);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(savedInstanceState != null){
            restoreState(savedInstanceState);
        }

        // Priority 2, so this fragment gets events ahead of lower-priority subscribers such as
        // SplitFragment (priority 1). It is unregistered in onDestroyView.
        EventBus.getDefault().register(this, 2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveState(outState);
        super.onSaveInstanceState(outState);
    }

    protected void saveState(Bundle savedInstanceState){

    }

    protected void restoreState(Bundle savedInstanceState){

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        masterLayout = null;

        super.onDestroyView();
    }

    /*
        This Fragment has two possible state : The master or the detail.
     */
    @Override
    public boolean onBackPressed() {
        Log.d("test", "onPressedBackButton");
        if (detailState == 2) {
            Log.d("test", "onPressedBackButton1");
            // The count is read before popping. With a single detail the count is 1, so the state
            // goes back to 1 and the next press is left to the host. With two stacked details the
            // count is 2, so the state stays 2.
            if (getChildFragmentManager().getBackStackEntryCount() <= 1) {
                detailState = 1;
            }
            getChildFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    public void addMasterView(LayoutInflater inflater, int layoutID) {
        Log.d("test", "setMasterView");
        if (masterLayout != null) {
            View masterFragmentView = inflater.inflate(layoutID, null);
            masterLayout.addView(masterFragmentView);
        }
    }

    public void showDetailFragment(Fragment detailFragment) {
        Log.d("test", "setDetailFragment");
        detailState = 2;
        Log.d("baseFragment", "hey !!!! : " + detailState +  this);
        // add, not replace, puts the detail on top of the master view in the same frame. Each call
        // pushes one back-stack entry for onBackPressed to pop.
        getChildFragmentManager().beginTransaction().addToBackStack("rnc_base_fragment_child_fragment").add(R.id.framelayout_master_rnc_base_fragment, detailFragment).commit();
    }


    public void onEvent(final BaseActivity.StationChangedEvent event) {

    }
}
