/*
 * Contract UpgradeController drives: init with the info and texts, setListener, execute to show
 * the prompt, then startDownload or cancel from the view.
 */
package com.huawei.gdesoptype.client.upgrade;

import android.content.Context;

public abstract interface UpgradeTask
{
  public abstract void setListener(UpgradeListener listener);

  public abstract void init(Context context, Object upgradeInfo, String appName, String forceMsg, String optionalMsg);

  public abstract void startDownload();

  public abstract void cancel();

  public abstract boolean isForceUpdate();

  public abstract void execute();
}
