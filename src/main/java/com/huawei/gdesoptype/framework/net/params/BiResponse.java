/*
 * Wraps the BI header of a paged response, reporting the header's amount as the page total and
 * returning no list through PageResult.
 */
package com.huawei.gdesoptype.framework.net.params;

import com.huawei.gdesoptype.core.http.model.PageResult;

import java.util.List;

public class BiResponse implements PageResult
{
    private ResponseHeader.BiHeader header;
    
    public ResponseHeader.BiHeader getHeader()
    {
        return header;
    }

    /**
     * Throws NullPointerException if setHeader has not been called.
     */
    @Override
    public String getPageTotal()
    {
        return header.getAmount();
    }



    public void setHeader(ResponseHeader.BiHeader header)
    {
        this.header = header;
    }



    @Override
    public List getList()
    {
        return null;
    }



    public String getRoot()
    {
        return "root";
    }

}
