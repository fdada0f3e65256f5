/*
 * Holds an image URL list and a photo entity list in one shared instance so one screen can store
 * them and another can pick them up. Each getter returns the stored list and then clears its slot,
 * so a second call gets a new empty list instead of the same data.
 */
package com.bellemex.ylt.widget.imagepicker;

import com.bellemex.ylt.pojo.UserPhotoListEntity;

import java.util.ArrayList;
import java.util.List;

public class ImagesDataHolder {

    private List<String> imageUrlList;
    private List<UserPhotoListEntity.ListBean> entityList;

    private ImagesDataHolder(){
    }

    /**
     * The nested holder creates INSTANCE only when getInstance first touches it, and class
     * initialization runs that creation once.
     */
    private static class InstanceHolder{
        private static ImagesDataHolder INSTANCE = new ImagesDataHolder();
    }

    public static ImagesDataHolder getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void holdeImageUrlList(List<String> list){this.imageUrlList = list;}

    public List<String> getImageUrlList(){
        if (imageUrlList == null){return new ArrayList<>();}
        // The slot is cleared before returning, so each stored list is handed out at most once.
        List<String> temp = imageUrlList;
        imageUrlList = null;
        return temp;
    }

    public void holdeEntityList(List<UserPhotoListEntity.ListBean> list){entityList = list;}


    public List<UserPhotoListEntity.ListBean> getEntityList(){
        if (entityList == null){return new ArrayList<>();}
        List<UserPhotoListEntity.ListBean> temp = entityList;
        entityList = null;
        return temp;
    }

}
