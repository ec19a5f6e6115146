/*
 * Holds one transfer request: type code, local path or URL, file id, task id, target file name and
 * header values. The getters for region, operator id and attachment name fall back to session
 * values, or to a name derived from url, when unset. resolveSource must run before getSource
 * serves as the task key; TransferManager.add calls it first.
 */
package com.huawei.gdesoptype.client.attach2;

import com.huawei.gdesoptype.client.Session;
import app.util.StringUtils;
import app.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AttachParams
{

    private String url;
    
    private String region = "";
    
    /**
     * The low four bits pick XML (2) or attachment (1) for downloads; the high four bits pick
     * upload, download or no-op in TransferStrategyFactory.
     */
    private int type;
    
    private String fileName;
    
    private String source;
    
    private String fileId;
    
    private String taskId;
    
    private String operatorId = "";
    
    private String attachInfoName = "";
    
    public String getTaskId()
    {
        return taskId;
    }
    
    public String getAttachInfoName()
    {
        // Example: url "a/b/my file.txt" yields "my file.txt", which URL-encodes to "my+file.txt".
        // url must be non-null on this path, and an encoding failure returns the empty string.
        if (StringUtils.isEmpty(attachInfoName))
        {
            String[] filePaths = url.split("/");
            String temp = "";
            try
            {
                temp = URLEncoder.encode(filePaths[filePaths.length - 1], "utf-8");
            }
            catch (UnsupportedEncodingException e)
            {
                Logger.error(this, e.toString());
            }
            return temp;
        }
        return attachInfoName;
    }
    
    public String getOperatorId()
    {
        if (StringUtils.isEmpty(operatorId))
        {
            return Session.getOperid();
        }
        return operatorId;
    }
    
    public String getUrl()
    {
        return url;
    }
    
    public String getRegion()
    {
        if (StringUtils.isEmpty(region))
        {
            return Session.getRegion();
        }
        return region;
    }
    
    public int getType()
    {
        return type;
    }
    
    public String getFileName()
    {
        return fileName;
    }
    
    public String getSource()
    {
        return source;
    }
    
    public String getFileId()
    {
        return fileId;
    }
    
    /**
     * Priority is taskId, then fileId, then url. If all three are empty, source keeps its previous
     * value, which is null on a new object.
     */
    public void resolveSource()
    {
        if (StringUtils.isNotEmpty(taskId))
        {
            source = taskId;
        }
        else if (StringUtils.isNotEmpty(fileId))
        {
            source = fileId;
        }
        else if (StringUtils.isNotEmpty(url))
        {
            source = url;
        }
    }
    
    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }
    
    public void setUrl(String url)
    {
        this.url = url;
    }
    
    public void setType(int type)
    {
        this.type = type;
    }
    
    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }
}
