package ca.jalvilia.radiox;

import android.support.v4.app.Fragment;

/**
 * Base class for Fragments that implement an onBackPressed method.
 */
public abstract class BackHandlingFragment extends Fragment {
    /**
 * Signifies that implementing classes can handle a user pressing the "back"
 * soft button on their device. Returns true when the press was handled.
 */
    public abstract boolean onBackPressed();
}
