/*
 * Contract for views that reapply their resource-backed drawables when notified.
 */
package com.huawei.gdesoptype.client.common.control;

public interface Subject {
    
    public void notifyObservers();
    
}
