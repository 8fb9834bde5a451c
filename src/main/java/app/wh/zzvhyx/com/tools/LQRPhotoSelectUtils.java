package app.wh.zzvhyx.com.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Gets an image for the avatar: a photo from the camera or one picked from the album, optionally
 * cropped to a square by the system crop screen (skipped where the device has none). The activity
 * passes its results to attachToActivityForResult; the listener then gets the image file.
 */
public class LQRPhotoSelectUtils {

    /**
     * The activity must forward these codes unchanged, and they must not clash with its own
     * request codes.
     */
    private static final int REQ_TAKE_PHOTO = 10001;
    private static final int REQ_SELECT_PHOTO = 10002;
    private static final int REQ_ZOOM_PHOTO = 10003;

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean shouldCrop;
    /**
     * inputFile is the camera or album image. outputFile is the final result: the crop, or
     * inputFile itself when there is no crop.
     */
    private File inputFile;
    private File outputFile;

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        this.activity = activity;
        this.listener = listener;
        this.shouldCrop = shouldCrop;
    }

    public void takePhoto() {
        // The take-photo branch ignores the result intent and reads the image from inputFile.
        inputFile = newFile("photo_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(inputFile));
        // The camera app writes through the content URI, so it needs a write grant as well as a
        // read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_SELECT_PHOTO);
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // Cancelling at any step ends here, and the listener is not called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_TAKE_PHOTO) {
            cropOrFinish();
        } else if (requestCode == REQ_SELECT_PHOTO && data != null && data.getData() != null) {
            // The picked image is copied into the cache so that the crop screen gets a URI from
            // this app's FileProvider.
            inputFile = copyToFile(data.getData());
            if (inputFile != null) {
                cropOrFinish();
            }
        } else if (requestCode == REQ_ZOOM_PHOTO) {
            // The crop result is read from outputFile; whatever the crop screen returns in data is
            // ignored.
            listener.onFinish(outputFile, uriOf(outputFile));
        }
    }

    private void cropOrFinish() {
        if (shouldCrop) {
            outputFile = newFile("crop_");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uriOf(inputFile), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(outputFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // If no activity handles the crop intent, this falls through and delivers the
            // uncropped image.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, REQ_ZOOM_PHOTO);
                return;
            }
        }
        // Without a crop, the input image is itself the result.
        outputFile = inputFile;
        listener.onFinish(outputFile, uriOf(outputFile));
    }

    /**
     * Draws the image, centre-cropped to a circle, into the view and returns that round bitmap; null
     * when the file is no image. recycle frees the decoded source afterwards.
     */
    public Bitmap toRoundBitmap(File file, ImageView imageView, Context context, boolean recycle) {
        // Decoded at no more than about 400 px a side, plenty for a head icon.
        Bitmap source = ImageUtils.getBitmap(file, 400, 400);
        if (source == null) {
            return null;
        }
        Bitmap round = ImageUtils.toRound(source, recycle);
        imageView.setImageBitmap(round);
        return round;
    }

    /**
     * Saves the bitmap as a PNG (keeping the round edge transparent) in the icon folder and returns
     * its path; "" when there is no bitmap.
     */
    public String Savetolocal(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // The timestamp in the name gives each saved icon a file of its own.
        File file = new File(FileTools.getInstance().getIconDir(), "head_" + System.currentTimeMillis() + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file.getAbsolutePath();
    }

    private File newFile(String prefix) {
        return new File(activity.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        // The authority must match the FileProvider declared in the manifest: the package name
        // plus ".fileProvider".
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
    }

    private File copyToFile(Uri uri) {
        File file = newFile("photo_");
        try {
            // Null when the stream cannot be opened or written; the caller then stops without
            // calling the listener.
            return FileIOUtils.writeFileFromIS(file, activity.getContentResolver().openInputStream(uri)) ? file : null;
        } catch (Exception e) {
            MCLog.e("LQRPhotoSelectUtils", e.toString());
            return null;
        }
    }
}
