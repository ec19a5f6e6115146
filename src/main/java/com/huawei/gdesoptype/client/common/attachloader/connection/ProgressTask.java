/*
 * Lets a transfer publish percentage progress and check whether it has been cancelled.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

public abstract interface ProgressTask
{
  
  public abstract void onPublishProgress(Integer... progress);
  
  /**
   * @return 任务是否已被取消
   */
  public boolean isCancelled();
  
  
  
}
