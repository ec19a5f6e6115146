/*
 * Builds the Intent that opens AdoWebViewActivity, carrying the URL and the title-bar flag as
 * extras. The title extra is added only when the title is neither null nor empty.
 */
package d.g.a.a.launch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.beegrid.webview.activity.AdoWebViewActivity;

public class WebIntentFactory extends IntentFactory
{

   public static Intent createWebIntent(Context context, String url, boolean hasTitle, String title)
   {
      Intent webIntent = IntentFactory.createIntent(context, "WebActivity", AdoWebViewActivity.class.getName());
      webIntent.putExtra("URL", url);
      webIntent.putExtra("SHOWTITLE", hasTitle);
      if(!TextUtils.isEmpty(title)) {
         webIntent.putExtra("KEY_TITLE_TEXT", title);
      }
      return webIntent;
   }
}
