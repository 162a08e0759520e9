/*
 * Waits for the DownloadManager completion broadcast of one ringtone download and, if that
 * download succeeded, registers the file in MediaStore and makes it the default phone ringtone.
 * The fragment that starts the download calls setSonnerie, setFile and setDownloadId. Broadcasts
 * for any other id, or that arrive before the sonnerie and file are set, are ignored. Each new
 * download replaces those three values, so only the latest one is handled.
 */
package ca.jalvilia.radiox.controller.extra.sonnerie;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.model.sonnerie.RNCSonnerie;

import java.io.File;

public class RingtoneReceiver extends BroadcastReceiver {
    private RNCSonnerie sonnerie;
    private File file;
    private long downloadId = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // only the download of the chosen ringtone, once it has succeeded
        if (sonnerie == null || file == null || intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        // The download is queried by its id, and success means the row exists with
        // STATUS_SUCCESSFUL. The cursor is closed before either return.
        Cursor download = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query().setFilterById(downloadId));
        boolean successful = download != null && download.moveToFirst()
                && download.getInt(download.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        if (download != null) {
            download.close();
        }
        if (!successful) {
            return;
        }

        // The row marks the file as ringtone, notification and alarm audio but not music. Its size
        // is read from the file at receive time, after the download has finished.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sonnerie.title);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // The content URI is chosen from the file's path, which selects the MediaStore volume the
        // row is inserted into.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        // The URI of the newly inserted row becomes the default ringtone. The toast below is shown
        // once this call returns.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, context.getContentResolver().insert(uri, values));

        Toast.makeText(context, context.getResources().getString(R.string.sonnerie_toast_ringtone_added), Toast.LENGTH_SHORT).show();
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSonnerie(RNCSonnerie sonnerie) {
        this.sonnerie = sonnerie;
    }
}
