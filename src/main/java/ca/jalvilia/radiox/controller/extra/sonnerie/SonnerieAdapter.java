/*
 * Adapts the ringtone list into rows that each show a title and an image. getView reuses
 * convertView only when it already carries a ViewHolder tag, and otherwise inflates a new row. The
 * holder's pressed flag records whether the current touch began on the image. getView resets it on
 * every bind, and the image's touch listener sets it on ACTION_DOWN without consuming the event.
 * SonnerieFragment's item-click handler then reads and clears the flag to choose between download
 * and preview.
 */
package ca.jalvilia.radiox.controller.extra.sonnerie;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.model.sonnerie.RNCSonnerie;

import java.util.ArrayList;

public class SonnerieAdapter extends ArrayAdapter<RNCSonnerie> {

    private ArrayList<RNCSonnerie> sonneries;
    private Activity activity;

    public SonnerieAdapter(Activity context, ArrayList<RNCSonnerie> sonneries) {
        super(context, R.layout.cell_sonnerie_fragment, sonneries);
        // The same list is passed to the ArrayAdapter and kept here, so getSonnerie and getItem
        // index the same items.
        this.sonneries = sonneries;
        activity = context;
    }

    public RNCSonnerie getSonnerie(int position) {
        return sonneries.get(position);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View v = convertView;

        if (v == null || v.getTag() == null) {
            v = activity.getLayoutInflater().inflate(R.layout.cell_sonnerie_fragment, null);
            ViewHolder holder = new ViewHolder();
            holder.title = (TextView) v.findViewById(R.id.textview_sonnerie_fragment_title);
            holder.image = (ImageView) v.findViewById(R.id.imageview_sonnerie_fragment_load_sonnerie);
            v.setTag(holder);
        }

        final ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(sonneries.get(position).title);
        // A recycled row can still carry true from an earlier touch, so the flag starts false on
        // every bind.
        holder.pressed = false;
        final View finalView = v;
        // The listener keeps the row view and reads its tag at touch time, so it updates whichever
        // holder the row has when touched.
        holder.image.setOnTouchListener(new TouchListener(finalView) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //pressed status of Image is true when Image is clicked
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ((ViewHolder) this.view.getTag()).pressed = true;

                // Returning false leaves the touch unconsumed, so the list's item click still
                // fires and can see the flag.
                return false;
            }
        });


        return v;
    }

    /**
     * A touch listener that holds a view for subclasses and by default does not consume touches.
     */
    class TouchListener implements View.OnTouchListener {

        public View view;

        public TouchListener(View view) {
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    }

    /**
     * Row cache kept in the view's tag. pressed is written by the image's touch listener and read
     * by the fragment's click handler.
     */
    public static class ViewHolder {
        public TextView title;
        public ImageView image;
        public boolean pressed;
    }
}
