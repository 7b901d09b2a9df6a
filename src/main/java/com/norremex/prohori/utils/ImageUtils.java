/*
 * Creates timestamped JPEG files for captured pictures and shrinks images so their longer side
 * lands near 800 pixels. decodeFile reads a file twice, first for its bounds only and then with a
 * power-of-two sample size, and returns null for anything it cannot decode. Both resize methods
 * treat that null as "not an image" and leave the file alone. resizeIfImage writes the shrunken
 * copy to a separate folder and repoints the SelectedFileInfo at it, while resizeImage overwrites
 * the file at the given path.
 */
package com.norremex.prohori.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.norremex.prohori.models.SelectedFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {


    public static File createImageFile(Context context, String prefix) throws IOException {
        // Create an image file name
        if (TextUtils.isEmpty(prefix)) prefix = "Image_";
        // The timestamp has one-second resolution, so it can repeat; createTempFile adds its own
        // digits before ".jpg" and creates the file only under a name that does not exist yet.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = prefix + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }


    /**
     * Returns a bitmap whose longer side is roughly imageMaxSize or less, or null when the file is
     * missing, unreadable or not a decodable image.
     */
    public static Bitmap decodeFile(File f, int imageMaxSize) {

        int KB = 1024;
        // The size in KB is used only for the log line below.
        int size = (int) (f.length() / KB);


        Log.e("Original Length",""+size);

        try {

            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds, decodeStream fills outWidth and outHeight without
            // allocating pixels; that first pass consumes the stream, so a second stream is opened
            // for the real decode.
            o.inJustDecodeBounds = true;
            FileInputStream stream1 = new FileInputStream(f);
            BitmapFactory.decodeStream(stream1, null, o);
            stream1.close();


            int scale = 1;

            if (o.outHeight > imageMaxSize || o.outWidth > imageMaxSize) {
                // Rounds log base 0.5 of the shrink ratio to the nearest power of two. For 800 and
                // a 3000x2000 image the ratio is 0.267, the log is 1.91, which rounds to 2, so the
                // scale is 4 and the result is 750x500. For a 1000-pixel side the log is 0.32,
                // which rounds to 0, so the image is decoded at full size.
                scale = (int) Math.pow(2, Math.round(Math.log(imageMaxSize / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options options = new BitmapFactory.Options();
            // BitmapFactory divides each dimension by inSampleSize, so the scale must stay a power
            // of two to be used exactly.
            options.inSampleSize = scale;

            FileInputStream stream2 = new FileInputStream(f);
            Bitmap newBitmap = BitmapFactory.decodeStream(stream2, null, options);
            stream2.close();

            return newBitmap;


        } catch (IOException e) {

        }

        // Reached only after an IOException, such as a missing file; for non-image data
        // decodeStream returns null without throwing, so both cases end in null.
        return null;
    }


    /**
     * Mutates and returns the same SelectedFileInfo: for an image its path is swapped to a
     * shrunken copy, and for anything else it comes back unchanged.
     */
    public static SelectedFileInfo resizeIfImage(SelectedFileInfo fileInfo){

        File fileLocation = new File(fileInfo.getFilePath());
        Bitmap bitmap = ImageUtils.decodeFile(fileLocation,800);

        if(bitmap==null) {
            Log.e("Selected file","Not image");

            return fileInfo;
        }
        File file;
        // Copies go to a fixed folder under the external storage root and keep the source file
        // name, so a later file with the same name replaces the earlier copy.
        File dir = new File(Environment.getExternalStorageDirectory() + "/prohori-temp");

        if(!dir.exists())
            dir.mkdirs();

        file = new File(dir, fileLocation.getName());

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // Names ending in .png, in any case, stay PNG and every other name is re-encoded as
            // JPEG; PNG ignores the quality of 100, and for JPEG it is the least lossy setting.
            bitmap.compress(fileLocation.getName().toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // recycle frees the pixel memory, so the bitmap must not be touched after this.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            // the copy was not written, so the original file is sent as it is
            return fileInfo;
        }

        fileInfo.setFilePath(file.getAbsolutePath());
        // The path now points at the temporary copy, so the flag marks it for deletion after
        // upload; the source file itself is never modified here.
        fileInfo.setDeleteAfterUpload(true);

        return fileInfo;
    }


    /**
     * Shrinks an image file in place, writing back in the same format rule as resizeIfImage.
     */
    public static void resizeImage(String imagePath){

        // Decoding must finish before the output stream below is opened, because opening a
        // FileOutputStream truncates the file to zero length.
        Bitmap bitmap = decodeFile(new File(imagePath),800);
        File file = new File(imagePath);
        // Not an image: the file is left untouched.
        if (bitmap == null)
            return;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(file.getName().toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            bitmap.recycle();
        } catch (Exception e) {

        }
    }


}
