/*
 * Builds an explicit Intent aimed at an activity, named by its fully qualified class name, inside
 * the package of the given context.
 */
package d.g.a.a.launch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class IntentFactory
{

   protected static Intent createIntent(Context context, String targetId, String defaultActivityName)
   {
      Intent intent = new Intent();

      String activityName = !TextUtils.isEmpty("") ? "" : defaultActivityName;
      intent.setClassName(context, activityName);
      return intent;
   }
}
