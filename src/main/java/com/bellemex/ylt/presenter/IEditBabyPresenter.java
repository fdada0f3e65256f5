/*
 * A contract for a presenter that posts a baby's profile fields as Strings and uploads an image
 * identified by a file string.
 */
package com.bellemex.ylt.presenter;

public interface IEditBabyPresenter {

    void postBabyInfo(String token, String name, String birthday, String height, String weight, String imageUrl, String id, String gender, String relationshipId, String relationshipName);

    void upImg(String file);
}
