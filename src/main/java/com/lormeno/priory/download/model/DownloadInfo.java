/*
 * Describes one download: source URL, target path, sizes, segments, status and an enabled flag.
 * Its identity rests on taskId alone. The nested Builder sets url and filePath and derives taskId
 * from the URL's hash, so two infos built for the same URL compare equal and hash alike.
 */
package com.lormeno.priory.download.model;

import com.lormeno.priory.download.params.DownloadParams;
import com.lormeno.priory.download.entity.DownloadEntity;
import java.io.Serializable;
import java.util.List;

public class DownloadInfo implements Serializable {
    
    public List<Segment> segments;
    public DownloadParams params;
    public DownloadEntity entity;
    public String url;
    public String filePath;
    public int taskId;
    public long totalSize;
    public long downloadedSize;
    /**
     * Volatile so that a status written on one thread is visible to readers on another, such as
     * isFinished.
     */
    public volatile int status;
    /**
     * Stored inverted: 0 means enabled and any other value means disabled, so a freshly created
     * instance starts enabled.
     */
    public int disabled;
    
    public List<Segment> getSegments() {
        return segments;
    }
    
    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }
    
    public long getTotalSize() {
        return totalSize;
    }
    
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
    
    public long getDownloadedSize() {
        return downloadedSize;
    }
    
    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public int getTaskId() {
        return taskId;
    }
    
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
    
    public DownloadEntity getEntity() {
        return entity;
    }
    
    public void setEntity(DownloadEntity entity) {
        this.entity = entity;
    }
    
    public DownloadParams getParams() {
        return params;
    }
    
    public void setParams(DownloadParams params) {
        this.params = params;
    }
    
    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    public String getFilePath() {
        return filePath;
    }
    
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    
    public boolean isEnabled() {
        return disabled == 0 ;
    }
    
    public void setEnabled(boolean b) {
        this.disabled = b ? 0 : 1;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match rather than instanceof, so an instance of a subclass never equals a
        // DownloadInfo.
        if (obj == null || DownloadInfo.class != obj.getClass()) {
            return false;
        }
        DownloadInfo info = (DownloadInfo) obj;
        return taskId == info.taskId;
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals, which compares only taskId.
        return taskId;
    }

    public boolean isFinished() {
        return status == 5;
    }

    public final static class Builder {
        public String url;
        public String filePath;
        
        public Builder withFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }
        
        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }
        
        public DownloadInfo build() {
            DownloadInfo info = new DownloadInfo();
            info.setUrl(url);
            info.setFilePath(filePath);
            // The url must be set before build, since hashCode is called on it. Two builders given
            // the same url string produce the same taskId and therefore equal infos.
            info.setTaskId(Math.abs(url.hashCode()));
            return info;
        }
    }
}
