/*
 * Two void calls: one loads diary data by baby and page, one deletes a note.
 */
package com.bellemex.ylt.presenter;

public interface IGrowthDiaryPresenter {

    void getDiaryData(String babyId, String pageIndex);

    void postDeleteDiary(String noteId, String memberId, String token);

}
