/*
 * A ContentObserver that forwards each change callback, run on the given Handler, to the
 * overridable onContentChanged hook; the stored context goes unused here.
 */
package ca.jalvilia.radiox.center.player;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public class ChangeObserver extends ContentObserver {
    Context context;

    public ChangeObserver(Context context,Handler handler){
        super(handler);
        this.context = context;
    }
    @Override
    public boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        onContentChanged();
    }

    // Hook for subclasses to react to content changes
    protected void onContentChanged() {
    }

}
