/*
 * Hosts two stacked frames, a master and a detail, and switches which is on top by bringing one to
 * front and hiding the detail. showDetail places a fragment in the detail frame through the child
 * fragment manager, while showDetailPane and showMasterPane flip the visible frame and update
 * paneState. On a back press in detail state, the detail fragment handles it first if it is a
 * BackHandlingFragment. Otherwise, on screens that are not extra-large, the master pane comes
 * back. On extra-large screens an unhandled press is left to the caller.
 */
package ca.jalvilia.radiox;

import android.content.Context;
import android.content.res.Configuration;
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
 * Fragment holding a master frame and a detail frame, brought to front one over the other.
 */
public class SplitFragment extends BackHandlingFragment{

    // 1: master pane shown, 2: detail pane shown
    private int paneState = 1;
    private FrameLayout masterFrame;
    private FrameLayout detailFrame;
    private Fragment detailFragment;
    private String detailTag;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.controller_split_fragment, null);

        masterFrame = (FrameLayout) rootView.findViewById(R.id.framelayout_master_spliterview);
        detailFrame = (FrameLayout) rootView.findViewById(R.id.framelayout_detail_spliterview);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Priority 1 on the default EventBus. It is unregistered in onDestroyView.
        EventBus.getDefault().register(this, 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    public void onEvent(BaseActivity.StationChangedEvent event){

    }

    @Override
    public void onDestroyView() {
        // Empties both frames, then drops the references. addMasterView and the pane methods check
        // for null, so after this point they do nothing.
        masterFrame.removeAllViews();
        detailFrame.removeAllViews();
        masterFrame = null;
        detailFrame = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    @Override
    public boolean onBackPressed() {
        Log.d("testTablet", "onPressedBackButton");
        if(paneState == 2) {

            boolean isHandled = false;

            // Precondition: showDetail has been called before the detail pane is shown, since this
            // reads detailFragment's class.
            if(BackHandlingFragment.class.isAssignableFrom(detailFragment.getClass())){
                isHandled = ((BackHandlingFragment) detailFragment).onBackPressed();
                if(isHandled){
                    Log.d("testTablet", "onPressedBackButton");
                    return true;
                }
            }

            // On smaller screens, the press returns to the master pane and counts as handled. On
            // tablets, false lets the host deal with it.
            if(!isTablet(getContext())){
                showMasterPane();
                return true;
            }


            return false;
        }else{
            return false;
        }
    }

    public static boolean isTablet(Context context) {
        // Masks out the screen-size bits. XLARGE is the largest size constant, so only extra-large
        // screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }


    public void addMasterView(LayoutInflater inflater, int layoutID){
        if(masterFrame != null) {
            View masterFragmentView = inflater.inflate(layoutID, null);
            masterFrame.addView(masterFragmentView);
        }
    }



    /**
     *
     * @param detailFragment Fragment to show.
     * @param tag tag associate to the fragment.
     */
    public void showDetail(Fragment detailFragment, String tag){
        this.detailFragment = detailFragment;
        this.detailTag = tag;

        // replace removes any fragment already in the detail frame, and no back-stack entry is
        // added, so back navigation here follows paneState. This call does not change which pane
        // is visible.
        getChildFragmentManager().beginTransaction().replace(R.id.framelayout_detail_spliterview, this.detailFragment).commit();
    }


    /**
     * Show the Fragment on the left side (master). effectively, this hides the detail view and display the master view.
     */
    public void showMasterPane() {
        if (masterFrame != null) {
            Log.d("test", "showMasterFragment");
            masterFrame.bringToFront();
            if (detailFrame != null) {
                Log.d("test", "showMasterFragment, detailFrame");
                detailFrame.postInvalidate();
                // GONE also takes the detail frame out of layout, so the master frame alone is
                // drawn until showDetailPane makes the detail visible again.
                detailFrame.setVisibility(View.GONE);
            }
            masterFrame.postInvalidate();

            paneState = 1;
        }
    }

    /**
     * Show the View on the right side (secondary). effectively, this brings the secondary view to front and displays it.
     */
    public void showDetailPane() {
        // If the view is already destroyed, nothing happens and paneState is unchanged.
        if (detailFrame != null) {
            detailFrame.bringToFront();
            detailFrame.setVisibility(View.VISIBLE);

            paneState = 2;
        }
    }
}
