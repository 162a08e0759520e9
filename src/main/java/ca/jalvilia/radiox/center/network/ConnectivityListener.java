/*
 * Publishes connectivity on the default EventBus as sticky ConnectivityEvent values, so a
 * subscriber that registers later still receives the latest state. postCurrentState reads the
 * active network once, while onReceive turns connectivity broadcasts into the same events.
 */
package ca.jalvilia.radiox.center.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import de.greenrobot.event.EventBus;

/**
 * BroadCast Receiver for catching connectivity changes.
 */
public class ConnectivityListener extends BroadcastReceiver {

	public static void postCurrentState(Context ctx) {
		if (isNetworkConnected(ctx)) {
			EventBus.getDefault().postSticky(new ConnectivityEvent(ConnectivityEvent.CONNECTED));
		}else {
			EventBus.getDefault().postSticky(new ConnectivityEvent(ConnectivityEvent.DISCONNECTED));
		}
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			NetworkInfo ni  = (NetworkInfo) bundle.get( ConnectivityManager.EXTRA_NETWORK_INFO);
			// A CONNECTED network in the extra posts CONNECTED. Otherwise DISCONNECTED is posted
			// only when the broadcast flags no connectivity at all, so other changes post nothing.
			if(ni != null && ni.getState() == NetworkInfo.State.CONNECTED){
				EventBus.getDefault().postSticky(new ConnectivityEvent(ConnectivityEvent.CONNECTED));
				return;
			}
			else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
					
					EventBus.getDefault().postSticky(new ConnectivityEvent(ConnectivityEvent.DISCONNECTED));
					return;
			}
		}
	}


	/*
	 * Returns whether an active network is connected or connecting.
	 */
	public static boolean isNetworkConnected(Context ctx) {
		ConnectivityManager conMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		NetworkInfo ni = conMgr.getActiveNetworkInfo();
		// No active network counts as disconnected, and a network that is still connecting counts
		// as connected.
		if (ni == null) return false;
		return ni.isConnectedOrConnecting();
	}

	/**
	 * 
	 * CLass holding information about connectivity for emitting through the event bus system. 
	 *
	 */
	public static class ConnectivityEvent {
		public static final int UNKNOWN = 0;
		public static final int CONNECTED = 1;
		public static final int DISCONNECTED = 2;
		
		private int state = UNKNOWN;
		
		public ConnectivityEvent(int state) {
			this.state = state;
		}
		
		public int getState() {
			return state;
		}
		
		@Override
		public String toString() {
			String ret = "";
			// Any value other than the three constants yields an empty string.
			switch (getState()) {
			
			case UNKNOWN:
				ret = "UNKNOWN";
				break;
			case CONNECTED:
				ret = "CONNECTED";
				break;
			case DISCONNECTED:
				ret = "DISCONNECTED";
				break;
			}
			return ret;
		}
    }

}
