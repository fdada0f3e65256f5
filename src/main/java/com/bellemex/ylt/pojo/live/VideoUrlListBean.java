/*
 * Holds a videoUrl, an endTime and an h5Url, and implements Parcelable so instances can be put
 * into an Android Intent or Bundle. writeToParcel writes the fields as String, long, String. The
 * Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package com.bellemex.ylt.pojo.live;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoUrlListBean implements Parcelable {

    private String videoUrl;
    private long endTime;
    private String h5Url;

    public VideoUrlListBean() {
    }

    /**
     * The reads must match writeToParcel's order exactly. Swapping any two would assign values to
     * the wrong fields or misalign the parcel.
     */
    protected VideoUrlListBean(Parcel in) {
        videoUrl = in.readString();
        endTime = in.readLong();
        h5Url = in.readString();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
        dest.writeLong(endTime);
        dest.writeString(h5Url);
    }

    public static final Creator<VideoUrlListBean> CREATOR = new Creator<VideoUrlListBean>() {
        @Override
        public VideoUrlListBean createFromParcel(Parcel in) {
            return new VideoUrlListBean(in);
        }

        @Override
        public VideoUrlListBean[] newArray(int size) {
            // Used by Android to allocate arrays when unparcelling; the slots start null.
            return new VideoUrlListBean[size];
        }
    };
}
