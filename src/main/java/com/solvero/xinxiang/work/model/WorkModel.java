package com.solvero.xinxiang.work.model;

import com.solvero.xinxiang.home.model.CCHomeModel;

/**
 * The work screen sends the same requests as the home screen.
 */
public class WorkModel extends CCHomeModel {
}
