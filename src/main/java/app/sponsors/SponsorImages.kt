/*
 * Keeps sponsor PNG images in the app's external files folder .Sponsors/.images. downloadImage
 * starts an ImageDownloadTask for a file not yet present; the task decodes the URL's bitmap in the
 * background and saves it as a PNG once it finishes. removeUnavailableSponsors deletes every
 * listed PNG whose file name is missing from the given list, so names must include the extension.
 */
package app.sponsors

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.util.Log
import com.telroro.telroro.TelroRo
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

class SponsorImages {
    private fun createNoMediaFolder() {
        // mkdirs makes .nomedia a directory and also creates the images folder above it if needed.
        val noMedia = File(TelroRo.instance.getExternalFilesDir(imagesPath), ".nomedia")
        if (!noMedia.exists()) {
            noMedia.mkdirs()
        }
    }

    private fun fileExists(dir: String, fileName: String): Boolean {
        val file = File(dir + File.separator + fileName)
        return file.exists()
    }

    // gets the external dir
    val imagesDirPath: String
        get() {
            val dir = TelroRo.instance.getExternalFilesDir(imagesPath)
            // Empty when external storage is unavailable and getExternalFilesDir returns null.
            return if (dir != null) dir.toString() else ""
        }

    fun removeUnavailableSponsors(availableSponsors: List<String>) {
        Log.v("DownloadedImages", "are: " + listImages().joinToString(","))
        Log.v("NEWImages", availableSponsors.joinToString(","))
        val path = TelroRo.instance.getExternalFilesDir(imagesPath)?.toString() + File.separator
        // Names come from listImages, e.g. logo.png, and must match a list entry exactly for the
        // file to be kept.
        for (imageName in listImages()) {
            if (!availableSponsors.contains(imageName)) {
                val file: File = File(path + imageName)
                file.delete()
            }
        }
    }

    /**
     * Returns an empty string at once. The file appears only after the background download and
     * save finish, and nothing starts when the file already exists.
     */
    fun downloadImage(name: String, url: String, dir: String): String {
        createNoMediaFolder()
        if (!fileExists(dir, name)) {
            val task = ImageDownloadTask(dir, name)
            task.execute(url)
        }
        return ""
    }

    internal class ImageDownloadTask(private val dir: String, private val name: String) : AsyncTask<String?, Void?, Bitmap?>() {
        private fun downloadBitmap(url: String?): Bitmap? {
            try {
                val imageUrl = URL(url)
                val urlContent = imageUrl.content
                // Any failure, such as a malformed URL or content that is not an InputStream, is
                // swallowed here and yields null.
                val tempBitmap = BitmapFactory.decodeStream(urlContent as InputStream)
                urlContent.close()
                return tempBitmap
            } catch (e: Exception) {
            }
            return null
        }

        private fun saveBitmap(bitmap: Bitmap?, fileLocation: String, filename: String): Boolean {
            val file = File(fileLocation)
            if (!file.exists()) {
                file.mkdirs()
            }
            // A null bitmap from a failed download skips writing and returns false.
            if (bitmap != null) {
                val imageFile = File(fileLocation, filename)
                try {
                    val out = FileOutputStream(imageFile)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                    out.flush()
                    out.close()
                } catch (e: Exception) {
                    Log.e("storeBitmapToSdCard()", "Error in storeBitmapToSdCard$e")
                    return false
                }
                return true
            } else {
                return false
            }
        }

        override fun doInBackground(vararg params: String?): Bitmap? {
            return this.downloadBitmap(params[0])
        }

        /**
         * Runs after doInBackground with its result and writes the image to dir/name.
         */
        override fun onPostExecute(bitmap: Bitmap?) {
            this.saveBitmap(bitmap, dir, name)
        }

    }

    init {
        createNoMediaFolder()
    }

    companion object {
        private val imagesPath = ".Sponsors" + File.separator + ".images"

        // names of the png files stored in the images folder
        fun listImages(context: Context = TelroRo.instance): List<String> {
            val dir = context.getExternalFilesDir(imagesPath)
            if (dir != null) {
                val files: Array<File> = File(dir.toURI()).listFiles()
                val pngs: ArrayList<File> = arrayListOf();
                for (file in files) {
                    // Matches the text png at the end of the full path.
                    if (file.toString().endsWith("png")) {
                        pngs.add(file)
                    }
                }

                // Keeps the text after the last slash, so .../.images/logo.png becomes logo.png.
                return pngs.map { it.toString().substring(it.toString().lastIndexOf("/") + 1) }
            }
            // No external storage gives an empty list.
            return ArrayList<String>()
        }
    }
}
