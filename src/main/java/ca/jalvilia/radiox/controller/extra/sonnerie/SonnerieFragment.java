/*
 * Lists the ringtones of one station, fetched from the API by callsign, and reacts to taps on a
 * row. A tap that began on the row's image downloads the file into the public Ringtones directory;
 * any other tap plays a preview. Downloads go through DownloadManager, and the RingtoneReceiver
 * registered from onStart to onStop is given the ringtone, destination file and download id so it
 * can set the finished file as the default ringtone. canPlay allows only one preview at a time.
 */
package ca.jalvilia.radiox.controller.extra.sonnerie;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.sonnerie.RNCSonnerie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SonnerieFragment extends Fragment {
    private String callsign;
    private ListView listView;
    private SonnerieAdapter adapter;
    private DownloadManager downloadManager;
    private boolean started = false;
    private EmptyListView emptyView;
    /**
     * canPlay is false from the moment a preview starts until it completes or its setup fails.
     * Taps in between play nothing.
     */
    private boolean canPlay;
    /**
     * The receiver is kept in a field so the same object, holding any pending download id, is
     * registered again after a stop.
     */
    private RingtoneReceiver receiver;

    /**
     * @param callsign the station whose ringtones are fetched
     */
    public void setCallsign(String callsign) {
        this.callsign = callsign;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter starts on a new empty list and is filled by fetchSonneries.
        adapter = new SonnerieAdapter(getActivity(), new ArrayList<RNCSonnerie>());
        canPlay = true;

        View view = inflater.inflate(R.layout.fragment_activity_sonnerie, null);
        view.bringToFront();
        listView = (ListView) view.findViewById(R.id.listview_sonnerie_fragment);
        listView.setAdapter(adapter);
        emptyView = (EmptyListView) view.findViewById(R.id.layout_sonnerie_empty);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tag is the ViewHolder set in SonnerieAdapter.getView. Its pressed flag is
                // true when the touch began on the image.
                final SonnerieAdapter.ViewHolder holder = (SonnerieAdapter.ViewHolder) view.getTag();
                if (holder.pressed) {
                    // The flag is cleared so a later tap elsewhere on the same row previews
                    // instead of downloading again.
                    holder.pressed = false;
                    Log.d("radiox", "sonnerieFragment button is pressed");
                    downloadSonnerie(position);

                } else {
                    playPreview(position);
                    Log.d("radiox", "sonnerieFragment text is pressed");
                }
            }
        });
        loadSonneries();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;

        // the same receiver comes back after a stop, with the download it waits for
        if (receiver == null) {
            receiver = new RingtoneReceiver();
        }
        // Registration here pairs with unregisterReceiver in onStop, so completion broadcasts are
        // seen only while the fragment is started.
        getActivity().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        getActivity().unregisterReceiver(receiver);
    }


    private void loadSonneries() {
        if (callsign != null) {
            // Nothing is fetched when setCallsign was not called before the view was created.
            fetchSonneries(0);
        }
    }

    private void fetchSonneries(int page) {

        // The empty-list state shows until a response arrives.
        emptyView.showEmptyList();

        if (callsign != null) {
            ApiClient.rmsService()
                    .getRingtonesByCallsign(callsign)
                    .enqueue(new ApiCallback<ArrayList<RNCSonnerie>>() {
                        @Override
                        public void onSuccess(ArrayList<RNCSonnerie> data) {
                            // Results are appended to what the adapter already holds. The empty
                            // view is hidden only if at least one row exists afterwards.
                            adapter.addAll(data);
                            adapter.notifyDataSetChanged();
                            if (adapter.getCount() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.showEmptyList();
                            }
                        }

                        @Override
                        public void onError(String msg, Integer code, ArrayList<RNCBaseError> errors) {
                            // Any failed request shows the no-internet state, whatever the error
                            // code.
                            emptyView.showNoInternet();
                        }
                    });
        }
    }


    private void playPreview(int position) {
        if (canPlay) {
            canPlay = false;
            String url = adapter.getSonnerie(position).getSonneriePath();
            Log.d("radiox", "sonneriefragment url " + url);

            final MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            try {
                mediaPlayer.setDataSource(url);
                // prepareAsync returns at once, and the prepared listener starts playback later.
                // On a setup exception the player is released and canPlay is restored so the next
                // tap can try again.
                mediaPlayer.prepareAsync();
            } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                canPlay = true;
            }

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing on completion frees the player and re-enables previews.
                    mp.release();
                    canPlay = true;
                    if (getActivity() != null) {
                    }
                }
            });
        }
    }

    private void downloadSonnerie(int position) {
        String url = adapter.getSonnerie(position).getSonneriePath();
        Uri source = Uri.parse(url);

        Log.d("radiox", "sonnerieFragment load tone url " + url + " " + source.toString());

        File ringtonesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // The ringtone title is used as the file name in the public Ringtones directory.
        File destination = new File(ringtonesDir, adapter.getItem(position).title);
        // A title that resolves outside that directory, for example "../x.mp3", is rejected before
        // any download is queued.
        if (!isInsideDirectory(ringtonesDir, destination)) {
            Log.d("radiox", "sonnerieFragment invalid sonnerie file name " + adapter.getItem(position).title);
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(source);
        // The request uses the same directory and title as destination, so the receiver's file is
        // where DownloadManager writes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_RINGTONES, adapter.getItem(position).title);
        receiver.setSonnerie(adapter.getSonnerie(position));
        receiver.setFile(destination);
        downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The id returned by enqueue is what the receiver compares with each completion broadcast.
        receiver.setDownloadId(downloadManager.enqueue(request));
    }

    /**
     * Compares canonical paths after resolving ".." and links. The separator added to the base
     * keeps a sibling such as "Ringtones2/a" from matching "Ringtones". An IOException counts as
     * outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
