package ca.jalvilia.radiox.controller.extra.sonnerie;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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

    @Override
    public void onReceive(Context context, Intent intent) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sonnerie.title);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, context.getContentResolver().insert(uri, values));

        Toast.makeText(context, context.getResources().getString(R.string.sonnerie_toast_ringtone_added), Toast.LENGTH_SHORT).show();
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSonnerie(RNCSonnerie sonnerie) {
        this.sonnerie = sonnerie;
    }
}
