/*
 * Base view that shows one attachment transfer and turns clicks into task actions. load stores the
 * TaskInfo and asks AttachLoaderManager for that task's state. An unknown task is checked for
 * saved progress or a local file, while a known task is rebound to this view as its listener. The
 * live AttachLoadTask is kept as the view tag under ViewIds.attach_view_tag, so a reused view can
 * detect and drop a task that belongs to another item. Listener callbacks update the state field,
 * and onClick chooses the next action from it; subclasses draw progress through onProgress(int).
 */
package com.huawei.gdesoptype.client.common.attachloader.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.attachloader.AttachLoadTask;
import com.huawei.gdesoptype.client.common.attachloader.AttachLoaderManager;
import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.attachloader.LoadTaskListener;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;

import java.io.File;

public abstract class AbsAttachView extends FrameLayout implements View.OnClickListener, LoadTaskListener {

  protected TaskInfo taskInfo;



  /**
   * onClick reads this state to choose its action, and executeTask overwrites it with the
   * manager's state on every load.
   */
  protected LoadState state = LoadState.UNKNOWN;

  /**
   * 开启断点续传
   */
  protected boolean brokenPoint = false;

  private AttachLoaderManager taskManager;
  
  protected View clickTarget;

  public AbsAttachView(Context context) {
    super(context);
    this.initManager();
  }

  /**
   * The tag holds the task bound to this view; passing null unbinds it, and isTaskRunning and
   * findBoundTask then see no task.
   */
  private void bindTask(AttachLoadTask task) {
    this.setTag(ViewIds.attach_view_tag, task);
  }

  protected void changeState(final LoadState state) {
    this.state = state;
    Logger.log(this, "changeState=" + state);
  }

  protected abstract boolean isViewReady();
  /**
   * Returns false here, so a task with no saved progress only has its local file checked. A
   * subclass that returns true skips that check and leaves the state UNKNOWN, so the next click
   * starts a task.
   */
  protected boolean canStartTask()
  {
    return false;
  }
  private void executeTask() {
    // The manager's state for this task id replaces the view's own state, so a reused view shows
    // the item it now holds.
    state = this.taskManager.getTaskState(taskInfo.getTaskid());
    AttachLoadTask task = this.findBoundTask();
    Logger.log(this, "executeTask taskid=" + taskInfo.getTaskid() + ";status=" + state);

    if (state == LoadState.UNKNOWN) {
      // 没有加载的任务
      this.resetState();
      
      // 读取进度 , 判断是否有断点续传
      int progress = this.taskManager.getProgress(this.taskInfo);
      // Positive saved progress marks a partial transfer: the state becomes INTERCEPT and the bar
      // jumps to that percent. For example, a stored 40 shows 40, and the next click falls to the
      // default branch and starts a new task.
      if(progress>0)
      {
        this.changeState(LoadState.INTERCEPT);
        this.onPercent(progress);
        return;
      }
      else
      {
        if(!this.canStartTask())
        {
          // 判断文件是否存在
          if (this.isLocalFileExists()) {
            this.markFileExist();
          } else {
            this.markFileNotExist();
          }
        }

      }
    } else {
      // Detaching the previous task's listener stops its callbacks from reaching this view once
      // the manager's task is bound.
      if (task != null) {
        task.setLoadTaskListener(null);
      }
      // 加载中或者暂停状态
      task = this.taskManager.getTask(taskInfo.getTaskid());
      this.bindTask(task);
      task.setLoadTaskListener(this);

      this.changeState(state);
      // The listener is attached before refreshProgress is called, so anything that call reports
      // reaches this view.
      task.refreshProgress();
    }
  }

  private void markFileExist() {
    this.changeState(LoadState.FILE_EXIST);
  }


  private void markFail() {
    this.changeState(LoadState.FAIL);
  }



  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // isViewReady runs before clickTarget is read, so a subclass can assign clickTarget there; its
    // return value is ignored.
    this.isViewReady();
    if(this.clickTarget==null)
    {
        this.clickTarget = this;
    }
    this.clickTarget.setOnClickListener(this);

  }



  private void initManager() {
    taskManager = AttachLoaderManager.getInstance(getContext());
  }

  private boolean isTaskRunning() {
    AttachLoadTask task = (AttachLoadTask) this.getTag(ViewIds.attach_view_tag);
    if (task != null) {
      return task.isRunning();
    } else {
      return false;
    }
  }

  private void markFileNotExist() {
    this.changeState(LoadState.FILE_NOT_EXIST);
  }

  private void markPending() {
    this.changeState(LoadState.PENDING);
  }

  @Override
  public void onProgress(long recv, String speed) {
    
  }

  public abstract void onProgress(int percent);

  /**
   * The tag is cleared after pausing, so later onPercent calls find no running task and no longer
   * switch the state to RUNNING.
   */
  private void pauseTask() {
    this.changeState(LoadState.PAUSE);
    this.taskManager.pauseTask(taskInfo.getTaskid());
    this.bindTask(null);
  }


  private void resetState() {
    this.state = LoadState.UNKNOWN;
    this.onPercent(0);
  }

  private void resumeTask() {
    this.changeState(LoadState.RESUME);
    // When resumeTask returns null, the state stays RESUME with no task bound and no listener
    // attached.
    AttachLoadTask task = this.taskManager.resumeTask(taskInfo.getTaskid());
    if (task != null) {
      task.setLoadTaskListener(this);
      this.bindTask(task);
    }
  }

  /**
   * 开始执行附件下载任务
   */
  protected void startTask() {
    // The state becomes PENDING before the task is queued, so a click while it waits reaches the
    // cancel dialog, or the pause when brokenPoint is set.
    this.markPending();
    AttachLoadTask task = new AttachLoadTask(taskInfo);
    task.setLoadTaskListener(this);
    this.taskManager.addTask(task);
    this.bindTask(task);
  }

  protected void cancelTask() {
    taskManager.cancelTask(taskInfo.getTaskid());
    this.changeState(LoadState.CANCEL);
  }

  @Override
  public void onComplete() {
    // onComplete only returns the state to PENDING; SUCESS or FAIL is set in onResult, which also
    // unbinds the task.
    this.markPending();
  }

  private void markSuccess() {
    this.changeState(LoadState.SUCESS);
  }

  @Override
  public void onResult(boolean success, String tag, String message) {
    if (success) {
      this.markSuccess();
    } else {
      this.markFail();
    }
    this.bindTask(null);
  }

  private AttachLoadTask findBoundTask() {
    AttachLoadTask task = (AttachLoadTask) this.getTag(ViewIds.attach_view_tag);
    // A tag task with a different id belongs to an earlier item, so its listener is removed and
    // the tag cleared. It is still returned, and executeTask detaches it again.
    if (task != null && !task.getTaskid().equals(taskInfo.getTaskid())) {
        
      task.setLoadTaskListener(null);
      this.bindTask(null);
    }
    return task;
  }

  @Override
  public final void onPercent(int percent) {
    // A progress callback switches the state to RUNNING while the bound task reports running, and
    // only then does the subclass draw the percent.
    if (this.isTaskRunning()) {
      this.changeState(LoadState.RUNNING);
    }
    this.onProgress(percent);
  }

  @Override
  public void onClick(View v) {
    switch (this.state) {
      case FINISHED : 
      case FILE_EXIST : 
      case SUCESS : {
          // For downloads the dialog offers open or re-download, and which == -1 is the positive
          // button. Re-download deletes the local file before startTask. Uploads open the file
          // directly.
          if (taskInfo.isDownload()) {
            DialogCustom.Builder builder =  new DialogCustom.Builder(this.getContext());
            builder.setMessage(new StringBuilder().append(taskInfo.getAbsolutePath()).append(" 已下载完成 ").toString());
            builder.setPositiveText("打开");
            builder.setNegativeText("重新下载");
            builder.setOnClickListener(new DialogInterface.OnClickListener() 
            {
             @Override
             public void onClick(DialogInterface dialog, int which) 
             {
              dialog.dismiss();
              if (which == -1) // 按下确定按钮
               openFile();
              else {
               deleteLocalFile();
               startTask();
              }
             }
            });
            builder.show();
           } else {
            this.openFile();
           }
           break;
      }
      case RESUME :
      case PENDING :
      {
          // 断点续传时继续执行下面的暂停
          if(brokenPoint)
          {
              
          }
          else
          {

              DialogCustom.Builder builder =  new DialogCustom.Builder(this.getContext());
              builder.setMessage(new StringBuilder().append(taskInfo.getAbsolutePath()).append("正在下载中，是否取消").toString());
              builder.useDefaultButtons();
              builder.setOnClickListener(new DialogInterface.OnClickListener() 
              {
               @Override
               public void onClick(DialogInterface dialog, int which) 
               {
                  dialog.dismiss();
                  if (which == -1) // 按下确定按钮
                  {
                    cancelTask();
                    deleteLocalFile();
                  }
               }
              });
              builder.show();
              break;
          }
      }
      case RUNNING :{
        this.pauseTask();
        break;
      }
      case PAUSE :{
        this.resumeTask();
        break;
      }
      // Any state not listed above, such as UNKNOWN, INTERCEPT, FAIL, CANCEL or FILE_NOT_EXIST,
      // starts a new task.
      default :{
        this.startTask();
        break;
      }
    }
  }

  protected void openFile() {
    Intent intent = FileUtil2.createOpenFileIntent(taskInfo.getAbsolutePath());
    // The activity starts only when some app can handle the intent, so a file type nothing can
    // open does nothing.
    if (intent.resolveActivity(this.getContext().getPackageManager()) != null) {
      this.getContext().startActivity(intent);
    }
  }

  protected final void refresh() {
    this.invalidate();
  }



  /**
   * Both file helpers act only for downloads and return false for uploads.
   */
  protected boolean deleteLocalFile() {
    if (taskInfo.isDownload()) {
      return new File(taskInfo.getAbsolutePath()).delete();
    } else {
      return false;
    }
  }

  protected boolean isLocalFileExists() {
    if (taskInfo.isDownload()) {
      return new File(taskInfo.getAbsolutePath()).exists();
    } else {
      return false;
    }
  }

  public interface AttachOptions
  {
    
  }
  
  /**
   * load must run before the view handles clicks, because onClick and every task helper read
   * taskInfo.
   */
  public void load(TaskInfo taskInfo , AttachOptions options)
  {
      this.taskInfo = taskInfo;
      this.brokenPoint = taskInfo.isBrokenPoint();
      this.executeTask();
  }
  
  

  public void startLoading(TaskInfo taskInfo)
  {
      this.load(taskInfo, null);
  }

  public AbsAttachView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initManager();
  }
  
  public AbsAttachView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initManager();
  }
  
}
