/*
 * File upload for ContactPhotoActivity. onPostExecute goes through handleResponse, which runs the
 * FileShareAction handling first. Only on an HTTP 200 response does it then clear the activity's
 * photoChanged flag and call onPhotoSelected with the uploaded file's Uri; a null or other
 * response leaves the activity unchanged.
 */
package activity;

import app.core.FileShareAction;

import android.app.Activity;
import android.net.Uri;

import okhttp3.Response;

public final class UploadTask extends FileShareAction {
    
    public final ContactPhotoActivity owner;

    public UploadTask(ContactPhotoActivity contactPhotoActivity, Activity activity, String url, Uri fileUri, long from, boolean compressFile) {
        super(activity, url, fileUri, from, compressFile);
        this.owner = contactPhotoActivity;
    }

    @Override
    public final void onPostExecute(Response result) {
        handleResponse(result);
    }

    @Override
    public final void handleResponse(Response response) {
        super.handleResponse(response);
        if(response != null && response.code() == 200) {
            ContactPhotoActivity contactPhotoActivity = this.owner;
            contactPhotoActivity.photoChanged = false;
            contactPhotoActivity.onPhotoSelected(getFileUri());
        }
    }

}
