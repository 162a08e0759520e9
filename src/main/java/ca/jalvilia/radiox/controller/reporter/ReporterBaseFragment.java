/*
 * Builds a reporter screen where the user types a name and a story, optionally attaches a photo
 * and a video, and hands it all to an email app addressed to a station contact. On view creation
 * it adapts its texts to the current station, wires the buttons and loads the recipient address
 * asynchronously from the contact service. The photo and video buttons go through a camera-feature
 * check, then a storage-permission check, then a camera-or-library chooser. Results arrive in
 * onActivityResult and update the photoUri and videoUri fields, which sendReport later attaches.
 * Sending does nothing until the recipient address has loaded.
 */
package ca.jalvilia.radiox.controller.reporter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.center.network.RmsService;
import ca.jalvilia.radiox.controller.RNCWebBaseActivity;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.station.contact.Contact;
import ca.jalvilia.radiox.model.station.contact.Email;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ReporterBaseFragment extends BaseFragment {

    /**
     * Address of the station contact the report is mailed to. It stays null until the contact
     * request succeeds and finds a matching email, and while it is null sendReport does nothing.
     */
    private String recipientEmail;
    /**
     * File URI of the photo to attach. It is set either before the camera is launched or from a
     * library pick. A later capture or pick replaces the earlier one, so at most one photo is
     * sent.
     */
    private Uri photoUri;
    /**
     * Counterpart of photoUri for the video, fed by request codes 7 (library pick) and 8
     * (recording).
     */
    private Uri videoUri;
    /**
     * Name typed by the user; its text becomes the first line of the email body.
     */
    @BindView(R.id.edittext_xpode_name) EditText mName;
    /**
     * Story or question text. It forms the email body after the name line, and its hint changes
     * for the "cklx" station.
     */
    @BindView(R.id.edittext_xpode_histoire) EditText mHistoire;
    @BindView(R.id.textview_xpode_description) TextView mDescription;
    @BindView(R.id.button_xpode_send) TextView sendButton;
    @BindView(R.id.button_xpode_photo) ImageView takePictureButton;
    @BindView(R.id.button_xpode_video) ImageView takeVideoButton;
    @BindView(R.id.textView_xpode_mention_legal) TextView txtDisclaimer;
    /**
     * Only one of these two layouts stays visible, chosen by station name in onCreateView.
     */
    @BindView(R.id.linearlayout_reporter_std) LinearLayout layoutReporterStd;
    @BindView(R.id.linearlayout_reporter_question) LinearLayout layoutReporterQuestion;

    public ReporterBaseFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps createMediaFile into a file URI for the camera's output extra. Any exception is sent
     * to the crash logger and null is returned, which callers treat as "do not launch the camera".
     */
    private static Uri createOutputUri(int type) {
        try {
            return Uri.fromFile(createMediaFile(type));
        } catch (Exception e) {
            Crashlytics.logException(e);

        }
        return null;
    }

    // type 1 is an image, type 2 is a video
    private static File createMediaFile(int type) {
        // Returns a path in a StationApp folder under the shared Pictures directory. It returns
        // null when storage is not mounted, when the folder cannot be created, or when type is
        // neither 1 nor 2. Only the folder is created here; the File object for the media is just
        // a path that the capturing app writes to.
        File dir;
        File mediaFile = null;
        // If external storage is not currently mounted this will fail.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "StationApp");
            // This location works best if you want the created images to be shared
            // between applications and persist after your app has been uninstalled.

            // Create the storage directory if it does not exist
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Log.d("stationapp", "failed to create directory");
                    return mediaFile;
                }
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // Names follow IMG_yyyyMMdd_HHmmss.jpg or VID_yyyyMMdd_HHmmss.mp4 at one-second
            // precision, so two captures of the same type within one second map to the same path.
            if (type == 1) {
                mediaFile = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            } else if (type == 2) {
                mediaFile = new File(dir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
            }
        } else {
            Log.d("stationapp", "failed to create directory, no sdcard");
            return mediaFile;
        }

        return mediaFile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        addMasterView(inflater, R.layout.fragment_reporter);

        ButterKnife.bind(this, view);

        // The "cklx" station gets the question variant: the standard layout is hidden, the
        // description and hint switch to the question texts, and the description takes the sport
        // primary color. Every other station hides the question layout instead.
        if (AppPrefs.getCurrentStationName().equals("cklx")) {
            layoutReporterStd.setVisibility(View.GONE);
            mDescription.setText(getResources().getString(R.string.xpode_description_text_question));
            mDescription.setTextColor(getResources().getColor(R.color.rnc_sport_primary));
            mHistoire.setHint(getResources().getString(R.string.xpode_question_hint));
        } else {
            layoutReporterQuestion.setVisibility(View.GONE);
            mDescription.setText(getResources().getString(R.string.xpode_description_text));
        }

        sendButton.setText(getResources().getString(R.string.xpode_send));

        // Without the camera feature the chooser is never shown, so neither the camera nor the
        // library option is offered; only the warning dialog appears.
        takePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    showPhotoSourceDialog();
                } else {

                    showNoCameraWarning();
                }

            }
        });
        takeVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    showVideoSourceDialog();
                } else {
                    showNoCameraWarning();
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReport();
            }
        });
        // Opens the legal notice in the in-app web activity, passing the page address through the
        // EXTRA_WEB_URL extra.
        txtDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), RNCWebBaseActivity.class);
                i.putExtra("EXTRA_WEB_URL", "http://reporter.example/reporter/index.php/xpose/legal");
                startActivity(i);
            }
        });

        // With no current station no request is made, so recipientEmail stays null and the send
        // button has no effect.
        if (RNCApplication.getCurrentStation() != null) {
            RmsService service = ApiClient.rmsService();

            service.getContactsByCallsign(RNCApplication.getCurrentStation().getCrtcShortName()).enqueue(new ApiCallback<ArrayList<Contact>>() {
                @Override
                public void onSuccess(ArrayList<Contact> contacts) {
                    // Only the first non-null contact of type station is inspected, and the return
                    // after its emails ends the search even if it held no usable address. Within
                    // that contact, a reporter email wins at once; otherwise the last studio email
                    // is kept. Example: studio A then studio B gives B; studio A then reporter R
                    // gives R; only other types leaves null.
                    for (Contact contact : contacts) {
                        if (contact != null && contact.typeOfContact == Contact.Type.station) {
                            for (Email email : contact.emails) {
                                if (email.type == Contact.TypeItem.reporter) {
                                    recipientEmail = email.email;
                                    return;
                                } else if (email.type == Contact.TypeItem.studio) {
                                    recipientEmail = email.email;
                                }
                            }
                            return;
                        }
                    }
                }

                @Override
                public void onError(String errorMessage, Integer errorCode, ArrayList<RNCBaseError> errors) {
                    Log.d("stationapp", "load contact erreur:" + errorMessage);
                    // The callback can arrive after the fragment has detached, when getContext
                    // returns null, so the toast is skipped in that case.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 222 and 223 come from the checkStoragePermission calls in the photo and video
        // dialogs. On a grant, the same dialog is reopened so the user continues where they
        // stopped. On denial or cancellation nothing happens. Other codes go to the superclass.
        switch (requestCode) {
            case 222: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPhotoSourceDialog();
                }
            }
                break;
            case 223: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showVideoSourceDialog();
                }
            }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    // check if the permission for storage is already given
    // if not ask for it
    private boolean checkStoragePermission(final int requestCode) {
        // Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it shows an
        // explanation dialog and returns false at once, so the caller must stop. The answer to the
        // system request arrives later in onRequestPermissionsResult under requestCode, and the
        // neutral button opens the app's settings page instead.
        boolean permissionAlreadyGiven = false;
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            // set dialog message
            alertDialogBuilder.setTitle(getString(R.string.xpode_storage_permission_title));
            alertDialogBuilder
                    .setMessage(getString(R.string.xpode_storage_permission_message))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.xpode_storage_permission_yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // requestCode is passed through unchanged so
                            // onRequestPermissionsResult can tell which chooser to reopen after a
                            // grant.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    requestCode);
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(getString(R.string.xpode_storage_permission_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.cancel();
                        }
                    });
            alertDialogBuilder.setNeutralButton(getString(R.string.xpode_storage_persmission_parameter), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "package:" plus the package name targets this app's details page. NO_HISTORY
                    // and EXCLUDE_FROM_RECENTS keep that settings screen out of the back stack and
                    // the recent tasks.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + getContext().getPackageName()));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            // show it
            alertDialog.show();
        } else {
            permissionAlreadyGiven = true;
        }
        return permissionAlreadyGiven;
    }

    // form to select from camera or from library
    private void showPhotoSourceDialog() {
        // Reached from the photo button and again from onRequestPermissionsResult after code 222
        // is granted.
        if (checkStoragePermission(222)) {
            AlertDialog.Builder dialog;
            // Devices at Honeycomb or later get the dark Holo dialog theme; older ones use the
            // default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_DARK);
            } else {
                dialog = new AlertDialog.Builder(getActivity());
            }

            dialog.setTitle(getString(R.string.xpode_photo_source));
            dialog.setItems(new CharSequence[]{
                            getResources().getString(R.string.xpode_photo_source_camera),
                            getResources().getString(R.string.xpode_photo_source_library)},
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface d, int position) {
                            // Item 0 launches the camera with request code 5 and a prepared output
                            // file; item 1 opens the gallery picker with code 6. Both results are
                            // handled in onActivityResult.
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // photoUri is assigned before the camera starts, so it keeps
                                    // this path whatever the capture result. If no output file
                                    // could be made, the camera is not launched and photoUri
                                    // becomes null, dropping any earlier photo.
                                    photoUri = createOutputUri(1);
                                    if (photoUri != null) {
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                        startActivityForResult(intent, 5);
                                        Log.d("PhotoURILoad", photoUri.toString());
                                    }
                                    break;

                                case 1:
                                    Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(photoIntent, 6);
                                    break;
                            }
                        }
                    });
            dialog.create().show();

        }
    }

    // form to select from camera or from library
    private void showVideoSourceDialog() {
        // Mirrors the photo chooser: code 223 for the permission, 8 for recording and 7 for a
        // library pick.
        if (checkStoragePermission(223)) {
            AlertDialog.Builder dialog;
            // Adjust dialog box according to platform version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_DARK);
            } else {
                dialog = new AlertDialog.Builder(getActivity());
            }

            dialog.setTitle(getString(R.string.xpode_photo_source));
            dialog.setItems(new CharSequence[]{
                            getResources().getString(R.string.xpode_photo_source_camera),
                            getResources().getString(R.string.xpode_photo_source_library)},
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface d, int position) {
                            switch (position) {
                                case 0:
                                    // As with photos, videoUri is set before launching. A null
                                    // result replaces any earlier video and skips the recorder.
                                    videoUri = createOutputUri(2);
                                    if (videoUri != null) {
                                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                                        startActivityForResult(intent, 8);
                                    }
                                    break;

                                case 1:
                                    Intent videoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(videoIntent, 7);
                                    break;
                            }
                        }
                    });
            dialog.create().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 6 and 7 carry a picked item whose URI is resolved to a file path. Codes 5 and 8
        // only confirm a capture whose URI was stored at launch. Results other than RESULT_OK
        // change nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // A photo is selected
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            Uri selectedImageUri = data.getData();
            // The media store's DATA column holds the file path, which is turned into a file URI
            // so it can be attached the same way as a captured file.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContext().getContentResolver().query(selectedImageUri, filePath,
                    null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            // The path is null when the column is absent or the cursor has no rows. In that case
            // photoUri keeps its previous value and no toast appears.
            String selectedImagePath = columnIndex >= 0 && c.getCount() > 0 ? c.getString(columnIndex) : null;
            c.close();

            if (selectedImagePath != null) {
                photoUri = Uri.fromFile(new File(selectedImagePath));
                Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_image_load), Toast.LENGTH_SHORT).show();
            }
        }
        // A video is selected
        else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            Uri selectedVideoUri = data.getData();
            String[] filePath = {MediaStore.Video.Media.DATA};
            Cursor c = getContext().getContentResolver().query(selectedVideoUri, filePath,
                    null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            // The same null rule applies to videos: videoUri is replaced only when a path was
            // found.
            String selectedVideoPath = columnIndex >= 0 && c.getCount() > 0 ? c.getString(columnIndex) : null;
            c.close();

            if (selectedVideoPath != null) {
                videoUri = Uri.fromFile(new File(selectedVideoPath));
                Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_video_load), Toast.LENGTH_SHORT).show();
            }
        }
        // A video has been recorded
        else if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            // Nothing needs resolving here, because videoUri was set when the recorder was
            // launched.
            Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_video_load), Toast.LENGTH_SHORT).show();
        }
        // A picture has been taken
        else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_image_load), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds an ACTION_SEND_MULTIPLE intent typed message/rfc822 so the chooser offers mail apps.
     * It is addressed to recipientEmail, with the name line and the story as the body, and does
     * nothing while recipientEmail is null.
     */
    private void sendReport() {
        if (recipientEmail != null) {
            String report = mName.getText().toString() + "\n" + mHistoire.getText().toString();
            final Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipientEmail});
            // The subject is "Opinion" for the "cklx" station, which uses the question layout, and
            // "Reporter" for every other station.
            if (!AppPrefs.getCurrentStationName().equals("cklx")) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Reporter");
            } else {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Opinion");
            }
            Log.d("emailIntent", emailIntent.toString());
            emailIntent.putExtra(Intent.EXTRA_TEXT, report);

            // The report carries zero, one or two attachments, for example a photo only gives a
            // one-element list. The stream extra is added only when at least one URI exists.
            ArrayList<Uri> uris = new ArrayList<>();

            if (photoUri != null) {
                Log.d("PhotoURI", photoUri.toString());
                uris.add(photoUri);
            }
            if (videoUri != null) {
                uris.add(videoUri);
                Log.d("VideoURI", videoUri.toString());
            }
            Log.d("URIList", uris.toString());
            if (!uris.isEmpty()) {
                emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            // An analytics event is recorded for each send that reaches the chooser.
            FlurryAgent.logEvent("REPORT_SEND_EVENT");

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        }
    }

    /**
     * Handles results the same way as onActivityResult, without calling super, for a caller that
     * receives the result itself. It returns true for codes 5, 6, 7 or 8 with RESULT_OK and false
     * otherwise, so the caller can route unhandled results elsewhere.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A photo is selected
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            Uri selectedImageUri = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContext().getContentResolver().query(selectedImageUri, filePath,
                    null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String selectedImagePath = columnIndex >= 0 && c.getCount() > 0 ? c.getString(columnIndex) : null;
            c.close();

            if (selectedImagePath != null) {
                photoUri = Uri.fromFile(new File(selectedImagePath));
                Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_image_load), Toast.LENGTH_SHORT).show();
            }
            // true is returned even when the picked item gave no path and photoUri was left
            // unchanged.
            return true;
        }
        // A video is selected
        else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            Uri selectedVideoUri = data.getData();
            String[] filePath = {MediaStore.Video.Media.DATA};
            Cursor c = getContext().getContentResolver().query(selectedVideoUri, filePath,
                    null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String selectedVideoPath = columnIndex >= 0 && c.getCount() > 0 ? c.getString(columnIndex) : null;
            c.close();

            if (selectedVideoPath != null) {
                videoUri = Uri.fromFile(new File(selectedVideoPath));
                Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_video_load), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // A video has been recorded
        else if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_video_load), Toast.LENGTH_SHORT).show();
            return true;
        }
        // A picture has been taken
        else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), getResources().getString(R.string.xpode_toast_image_load), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Informational dialog whose Ok button only closes it; no field changes.
     */
    private void showNoCameraWarning() {
        AlertDialog.Builder dialog;
        // Adjust dialog box according to platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_DARK);
        } else {
            dialog = new AlertDialog.Builder(getActivity());
        }

        dialog.setTitle(getString(R.string.xpode_warning_nocam_title));
        dialog.setMessage(getString(R.string.xpode_warning_nocam_message));
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.create().show();
    }
}
