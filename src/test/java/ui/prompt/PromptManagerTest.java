/*
 * Checks that a RetrofitCallback on a bare Robolectric activity turns a socket timeout passed to
 * onFailure into a toast carrying the timeout string from the library's resources.
 */
package ui.prompt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.huawei.nis.android.http.R;
import com.huawei.nis.android.http.retrofit.RetrofitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromptManagerTest {

    @Test
    public void failedRequestPopsUpItsMessageOnTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the failure path runs, so onSuccess is left empty and the Call given to onFailure
        // is null.
        RetrofitCallback<Object> callback = new RetrofitCallback<Object>(activity, 0x7f7f0001, null) {
            @Override
            public void onSuccess(Call<Object> call, Object response) {
            }
        };
        // the prompt id is not on this screen, so the message goes to the screen itself
        callback.onFailure(null, new SocketTimeoutException());
        // The expected text is read from the activity's resources rather than written out.
        assertEquals(activity.getString(R.string.netowrk_socket_timeout), ShadowToast.getTextOfLatestToast());
    }
}
